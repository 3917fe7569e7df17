// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

public class EntityEquipment
{
  private ItemStack helmet;

  public void setHelmet(ItemStack helmet)
  {
    this.helmet = helmet;
  }

  public String toString()
  {
    return String.valueOf(helmet);
  }
}
