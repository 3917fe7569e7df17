// Stand-in for a Bukkit server, not a real one: loads the plug-in that plugin.yml names into one
// world with one online player, and runs one console line at a time. It also stands in for the
// command microjump:server of the network's proxy plug-in, which only tells where the player goes.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
  public final PluginManager pluginManager = new PluginManager();
  public final World world = new World();
  public final Player player;
  public final List<String> consoleMessages = new ArrayList<>();
  public final CommandSender console = message -> {
    System.out.println("[to console] " + message);
    consoleMessages.add(message);
  };
  private final JavaPlugin plugin;
  private final Map<String, BiConsumer<CommandSender, String[]>> commands = new HashMap<>();

  // The player holds the permissions given. The plug-in is loaded as a server loads it: the class
  // that plugin.yml names as main, each command it lists routed to onCommand, then onEnable.
  @SuppressWarnings("unchecked")
  public Server(String... permissions) throws Exception
  {
    Bukkit.server = this;
    player = new Player(world, new Location(0, 64, 0), new HashSet<>(Arrays.asList(permissions)));
    Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    plugin = (JavaPlugin)Class.forName((String)yml.get("main")).getDeclaredConstructor().newInstance();
    for (String name : ((Map<String, Object>)yml.get("commands")).keySet()) {
      Command command = new Command(name);
      commands.put(name, (sender, args) -> plugin.onCommand(sender, command, name, args));
    }
    commands.put("microjump:server", (sender, args) -> sender.sendMessage("You are sent to server " + args[0]));
    plugin.onEnable();
  }

  public boolean dispatch(CommandSender sender, String commandLine)
  {
    String[] words = commandLine.trim().split(" +");
    BiConsumer<CommandSender, String[]> command = commands.get(words[0].toLowerCase());
    if (command == null) {
      sender.sendMessage("Unknown command");
      return false;
    }
    command.accept(sender, Arrays.copyOfRange(words, 1, words.length));
    return true;
  }

  // "/command" is typed by the player, "command" by the console; "summon [name]" brings a plain
  // skeleton to the player; "hit <n>" and "target <n>" act on entity n. New entities are printed.
  public void run(String line) throws Exception
  {
    int before = world.entities.size();
    String[] words = line.trim().split(" +", 2);
    if (words[0].equals("summon")) {
      Skeleton skeleton = (Skeleton)world.spawnEntity(player.getLocation(), EntityType.SKELETON);
      if (words.length > 1) {
        skeleton.setCustomName(words[1]);
      }
    } else if (words[0].equals("hit")) {
      System.out.println("damage cancelled: " + hit(Integer.parseInt(words[1])));
    } else if (words[0].equals("target")) {
      System.out.println("targeting cancelled: " + target(Integer.parseInt(words[1])));
    } else if (words[0].startsWith("/")) {
      dispatch(player, line.trim().substring(1));
    } else {
      dispatch(console, line);
    }
    for (int i = before; i < world.entities.size(); i++) {
      System.out.println("entity " + (i + 1) + ": " + world.entities.get(i));
    }
  }

  // The player hits entity n; answers whether the damage was cancelled.
  public boolean hit(int n) throws Exception
  {
    return cancelled(new EntityDamageByEntityEvent(player, world.entities.get(n - 1)));
  }

  // Entity n takes the player as its target; answers whether that was cancelled.
  public boolean target(int n) throws Exception
  {
    return cancelled(new EntityTargetEvent(world.entities.get(n - 1)));
  }

  private boolean cancelled(EntityEvent event) throws Exception
  {
    pluginManager.callEvent(event);
    return event.isCancelled();
  }

  public static void main(String[] permissions) throws Exception
  {
    Server server = new Server(permissions);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      if (!line.trim().isEmpty()) {
        server.run(line);
      }
    }
    server.plugin.onDisable();
  }
}
