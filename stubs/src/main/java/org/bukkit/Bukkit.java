// Stand-in for the Bukkit API, not the real one.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import standin.Server;

public final class Bukkit
{
  public static Server server;

  public static PluginManager getPluginManager()
  {
    return server.pluginManager;
  }

  public static boolean dispatchCommand(CommandSender sender, String commandLine)
  {
    return server.dispatch(sender, commandLine);
  }
}
