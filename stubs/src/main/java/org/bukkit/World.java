// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;

public class World
{
  public final List<Entity> entities = new ArrayList<>();

  // SKELETON is the only type there is.
  public Entity spawnEntity(Location loc, EntityType type)
  {
    Entity entity = new Skeleton(loc);
    entities.add(entity);
    return entity;
  }
}
