// Stand-in for the Bukkit API, not the real one.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityEvent
{
  private final Entity entity;
  private boolean cancelled;

  public EntityEvent(Entity entity)
  {
    this.entity = entity;
  }

  public Entity getEntity()
  {
    return entity;
  }

  public boolean isCancelled()
  {
    return cancelled;
  }

  public void setCancelled(boolean cancelled)
  {
    this.cancelled = cancelled;
  }
}
