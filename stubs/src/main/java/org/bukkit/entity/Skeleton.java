// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class Skeleton
  extends Entity
{
  private final List<PotionEffect> effects = new ArrayList<>();
  private final EntityEquipment equipment = new EntityEquipment();
  private String customName;
  private boolean customNameVisible;

  public Skeleton(Location location)
  {
    super(location);
  }

  public void addPotionEffect(PotionEffect effect)
  {
    effects.add(effect);
  }

  public EntityEquipment getEquipment()
  {
    return equipment;
  }

  public String getCustomName()
  {
    return customName;
  }

  public void setCustomName(String name)
  {
    customName = name;
  }

  public void setCustomNameVisible(boolean visible)
  {
    customNameVisible = visible;
  }

  /**
   * Bukkit's Skeleton declares no such toString; the tests compare spawned entities by this
   * summary.
   */
  public String toString()
  {
    return "Skeleton at " + getLocation() + ", name " + customName + (customNameVisible ? " (shown)" : "")
      + ", effects " + effects + ", helmet " + equipment;
  }
}
