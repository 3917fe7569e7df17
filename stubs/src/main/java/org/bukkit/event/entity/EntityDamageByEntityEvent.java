// Stand-in for the Bukkit API, not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent
  extends EntityEvent
{
  private final Entity damager;

  public EntityDamageByEntityEvent(Entity damager, Entity entity)
  {
    super(entity);
    this.damager = damager;
  }

  public Entity getDamager()
  {
    return damager;
  }
}
