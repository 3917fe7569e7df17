// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player
  extends Entity
  implements CommandSender
{
  public final List<String> messages = new ArrayList<>();
  private final World world;
  private final Set<String> permissions;

  public Player(World world, Location location, Set<String> permissions)
  {
    super(location);
    this.world = world;
    this.permissions = permissions;
  }

  public World getWorld()
  {
    return world;
  }

  /**
   * Only checks the set given at construction; Bukkit also weighs operator status and permission
   * defaults.
   */
  public boolean hasPermission(String permission)
  {
    return permissions.contains(permission);
  }

  public void sendMessage(String message)
  {
    System.out.println("[to player] " + message);
    messages.add(message);
  }
}
