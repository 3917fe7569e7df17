// Stand-in for the Bukkit API, not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityTargetEvent
  extends EntityEvent
{
  public EntityTargetEvent(Entity entity)
  {
    super(entity);
  }
}
