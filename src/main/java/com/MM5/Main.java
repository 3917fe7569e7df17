/*
 * Spawns named, slowed skeletons as server selectors through player commands, and sends any player
 * who hits one to another server. The custom name is the only link between spawning and routing.
 * onCommand writes a label such as "Prison Server". target reads its " Server" ending to stop the
 * mob from targeting anyone, and protectNamedSkeletons cancels damage to any named skeleton.
 * sendHitterToServer matches keywords in the same name to pick a microjump:server command, which
 * it runs as the hitter. Apart from the logger and the message prefix, the plugin keeps no state;
 * each selector's role lives only in its entity's name.
 */
package com.MM5;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The class is both the plugin and its own event listener, so the three handlers below run only
 * because onEnable registers this instance.
 */
public class Main
  extends JavaPlugin
  implements Listener
{
  public final Logger logger = Logger.getLogger("Minecraft");
  /**
   * Every message to a player starts with this prefix; the § sequences are Minecraft text
   * formatting codes.
   */
  public static String Tag = "§8[§6MobServerSelector§8] ";
  
  public void onEnable()
  {
    // Without this registration none of the @EventHandler methods fire, and selectors would
    // attack, take damage and route no one.
    Bukkit.getPluginManager().registerEvents(this, this);
    this.logger.info("MobserverSelector has been enabled!");
  }
  
  public void onDisable()
  {
    this.logger.severe("MobServerSelector has been disabled!");
  }
  
  /**
   * Every branch returns false on failure: console senders, players without mss.spawn, and command
   * names that match no branch. In Bukkit a false return also shows the command's usage text.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
	    // A selector is spawned at the sender's own location, so a sender without a location, such
	    // as the console, is refused.
	    if (!(sender instanceof Player)) {
	      sender.sendMessage("Only players can spawn server selectors!");
	      return false;
	    }
	    Player p = (Player)sender;
	    if (cmd.getName().equalsIgnoreCase("spawnprisonserverselector")) {
	      if (p.hasPermission("mss.spawn"))
	      {
	        Location loc = p.getLocation();
	        // The cast cannot fail because the entity was spawned with EntityType.SKELETON.
	        Skeleton skeleton = (Skeleton)p.getWorld().spawnEntity(loc, EntityType.SKELETON);
	        // Duration is in ticks; at 20 ticks per second, 356000 ticks is 17800 seconds, roughly
	        // four hours and fifty minutes, after which the effect ends.
	        skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
	        // In vanilla play, a skeleton wearing a helmet does not burn in daylight.
	        skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	        // sendHitterToServer routes by keywords in this name, so each label must keep its
	        // keyword, e.g. "Prison". "Creative Plots" sends players to the server "Creative".
	        skeleton.setCustomName("§a§lPrison Server");
	        skeleton.setCustomNameVisible(true);
	        p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
	        return true;
	      }
	      p.sendMessage(Tag + "§cYou do not have permission!");
	      return false;
	    }
	    // This block and each one below repeat the Prison branch; only the command name and the
	    // label's keyword differ.
	    if (cmd.getName().equalsIgnoreCase("spawnkitpvpserverselector")) {
	        if (p.hasPermission("mss.spawn"))
	        {
	          Location loc = p.getLocation();
	          Skeleton skeleton = (Skeleton)p.getWorld().spawnEntity(loc, EntityType.SKELETON);
	          skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
	          skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          // The keyword here is "KitPvP", matched case-sensitively in sendHitterToServer.
	          skeleton.setCustomName("§a§lKitPvP Server");
	          skeleton.setCustomNameVisible(true);
	          p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
	          return true;
	        }
	        p.sendMessage(Tag + "§cYou do not have permission!");
	        return false;
	    }
	    if (cmd.getName().equalsIgnoreCase("spawnsurvivalserverselector")) {
	        if (p.hasPermission("mss.spawn"))
	        {
	          Location loc = p.getLocation();
	          Skeleton skeleton = (Skeleton)p.getWorld().spawnEntity(loc, EntityType.SKELETON);
	          skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
	          skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          skeleton.setCustomName("§a§lSurvival Server");
	          skeleton.setCustomNameVisible(true);
	          p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
	          return true;
	        }
	        p.sendMessage(Tag + "§cYou do not have permission!");
	        return false;
	    }
	    if (cmd.getName().equalsIgnoreCase("spawnsgserverselector")) {
	        if (p.hasPermission("mss.spawn"))
	        {
	          Location loc = p.getLocation();
	          Skeleton skeleton = (Skeleton)p.getWorld().spawnEntity(loc, EntityType.SKELETON);
	          skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
	          skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          // "SG" is matched as a case-sensitive substring, so it must stay in capitals.
	          skeleton.setCustomName("§a§lSG Server");
	          skeleton.setCustomNameVisible(true);
	          p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
	          return true;
	        }
	        p.sendMessage(Tag + "§cYou do not have permission!");
	        return false;
	    }
	    if (cmd.getName().equalsIgnoreCase("spawnskyblockserverselector")) {
	        if (p.hasPermission("mss.spawn"))
	        {
	          Location loc = p.getLocation();
	          Skeleton skeleton = (Skeleton)p.getWorld().spawnEntity(loc, EntityType.SKELETON);
	          skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
	          skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          skeleton.setCustomName("§a§lSkyblock Server");
	          skeleton.setCustomNameVisible(true);
	          p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
	          return true;
	        }
	        p.sendMessage(Tag + "§cYou do not have permission!");
	        return false;
	    }
	    if (cmd.getName().equalsIgnoreCase("spawncreativeplotsserverselector")) {
	        if (p.hasPermission("mss.spawn"))
	        {
	          Location loc = p.getLocation();
	          Skeleton skeleton = (Skeleton)p.getWorld().spawnEntity(loc, EntityType.SKELETON);
	          skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
	          skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          // The keyword is the two words "Creative Plots", so a label reading only "Creative"
	          // would route no one.
	          skeleton.setCustomName("§a§lCreative Plots Server");
	          skeleton.setCustomNameVisible(true);
	          p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
	          return true;
	        }
	        p.sendMessage(Tag + "§cYou do not have permission!");
	        return false;
	    }
	    if (cmd.getName().equalsIgnoreCase("spawntownyserverselector")) {
	        if (p.hasPermission("mss.spawn"))
	        {
	          Location loc = p.getLocation();
	          Skeleton skeleton = (Skeleton)p.getWorld().spawnEntity(loc, EntityType.SKELETON);
	          skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
	          skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          skeleton.setCustomName("§a§lTowny Server");
	          skeleton.setCustomNameVisible(true);
	          p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
	          return true;
	        }
	        p.sendMessage(Tag + "§cYou do not have permission!");
	        return false;
	    }
	    if (cmd.getName().equalsIgnoreCase("spawnminigamesserverselector")) {
	        if (p.hasPermission("mss.spawn"))
	        {
	          Location loc = p.getLocation();
	          Skeleton skeleton = (Skeleton)p.getWorld().spawnEntity(loc, EntityType.SKELETON);
	          skeleton.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 356000, 257));
	          skeleton.getEquipment().setHelmet(new ItemStack(Material.LEATHER_HELMET));
	          skeleton.setCustomName("§a§lMinigames Server");
	          skeleton.setCustomNameVisible(true);
	          p.sendMessage(Tag + "§aYou spawned in a Server Selector!");
	          return true;
	        }
	        p.sendMessage(Tag + "§cYou do not have permission!");
	        return false;
	    }
	    // Reached only when the command name matches none of the seven spawn commands above.
	    return false;
	  }
  @EventHandler
  public void target(EntityTargetEvent e)
  {
    // The event fires when a mob picks a target. Cancelling it leaves the selector passive even
    // toward players who hit it.
    if (e.getEntity() instanceof Skeleton)
    {
      Skeleton skeleton = (Skeleton)e.getEntity();
      // This is null for an unnamed skeleton, which the check below allows for.
      String name = skeleton.getCustomName();
      // Neither a skeleton named exactly "BillyBob" nor a selector, whose name ends in " Server",
      // targets anyone.
      if ("BillyBob".equals(name) || (name != null && name.endsWith(" Server"))) {
        e.setCancelled(true);
      }
    }
  }
  
  @EventHandler
  public void protectNamedSkeletons(EntityDamageByEntityEvent e)
  {
    // This cancels damage from any damager to named skeletons, such as selectors; unnamed ones are
    // ordinary mobs. sendHitterToServer does not check for cancellation, so it still runs whatever
    // the handler order.
    if ((e.getEntity() instanceof Skeleton) && ((Skeleton)e.getEntity()).getCustomName() != null) {
      e.setCancelled(true);
    }
  }
  
  // Hitting a selector skeleton sends the player to the server named on it
  @EventHandler
  public void sendHitterToServer(EntityDamageByEntityEvent e)
  {
    // Only direct hits by a player count. For an arrow, Bukkit reports the arrow entity as the
    // damager, so a shot selector sends no one.
    if (e.getDamager() instanceof Player)
    {
      Player p = (Player)e.getDamager();
      if (e.getEntity() instanceof Skeleton)
      {
        Skeleton skeleton = (Skeleton)e.getEntity();
        // Ordinary unnamed skeletons stop here, which also keeps the contains calls below from
        // running on null.
        if (skeleton.getCustomName() == null) {
          return;
        }
        // These are separate ifs, not else-ifs, so a name holding several keywords would dispatch
        // several server commands. Each of the seven spawned labels holds exactly one. For
        // example, "Survival Server" contains neither "SG" nor "Prison", so it dispatches only the
        // Survival command.
        if (skeleton.getCustomName().contains("Prison")) {
          // The command runs as the hitting player, so that player's permissions decide whether it
          // succeeds.
          Bukkit.dispatchCommand(p, "microjump:server Prison");
        }
        if (skeleton.getCustomName().contains("Minigames")) {
            Bukkit.dispatchCommand(p, "microjump:server Minigames");
          }
        if (skeleton.getCustomName().contains("Survival")) {
            Bukkit.dispatchCommand(p, "microjump:server Survival");
          }
        if (skeleton.getCustomName().contains("Creative Plots")) {
            // The server name passed on is "Creative", not the label's "Creative Plots".
            Bukkit.dispatchCommand(p, "microjump:server Creative");
          }
        if (skeleton.getCustomName().contains("Towny")) {
            Bukkit.dispatchCommand(p, "microjump:server Towny");
          }
        if (skeleton.getCustomName().contains("Skyblock")) {
            Bukkit.dispatchCommand(p, "microjump:server Skyblock");
          }
        if (skeleton.getCustomName().contains("KitPvP")) {
            Bukkit.dispatchCommand(p, "microjump:server KitPvP");
          }
        // Any name containing a capital "SG" reaches this line, including hand-named skeletons
        // that are not selectors.
        if (skeleton.getCustomName().contains("SG")) {
            Bukkit.dispatchCommand(p, "microjump:server SG");
          }
      }
    }
  }
}
