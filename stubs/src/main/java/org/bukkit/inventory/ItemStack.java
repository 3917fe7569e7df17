// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack
{
  private final Material type;

  public ItemStack(Material type)
  {
    this.type = type;
  }

  public String toString()
  {
    return type.toString();
  }
}
