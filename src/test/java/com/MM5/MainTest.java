/*
 * Drives the plug-in through spawn commands from a player with or without mss.spawn and from the
 * console, then through hits and targeting on the skeletons spawned. Each test builds a fresh
 * Server, so no entities or messages carry over between tests.
 */
package com.MM5;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.Test;
import standin.Server;

// Each test loads the plug-in from plugin.yml through the stand-in server and drives it as its console does.
class MainTest
{
  /**
   * Each label names one command, lower-cased with spaces dropped, so Creative Plots gives
   * /spawncreativeplotsserverselector.
   */
  private static final String[] LABELS = { "Prison", "KitPvP", "Survival", "SG", "Skyblock", "Creative Plots", "Towny", "Minigames" };

  @Test
  void eachCommandSpawnsOneSelectorAtThePlayer() throws Exception
  {
    Server server = new Server("mss.spawn");
    for (int i = 0; i < LABELS.length; i++) {
      server.run("/spawn" + LABELS[i].toLowerCase().replace(" ", "") + "serverselector");
      // Each command adds exactly one entity, so after the command for label i there are i + 1.
      assertEquals(i + 1, server.world.entities.size());
      assertEquals("Skeleton at " + server.player.getLocation() + ", name §a§l" + LABELS[i]
        + " Server (shown), effects [SLOW 356000 ticks, amplifier 257], helmet LEATHER_HELMET",
        server.world.entities.get(i).toString());
    }
    // The player gets exactly one message per spawn, each prefixed with Main.Tag.
    assertEquals(Collections.nCopies(LABELS.length, Main.Tag + "§aYou spawned in a Server Selector!"), server.player.messages);
  }

  @Test
  void playersWithoutPermissionAndTheConsoleSpawnNothing() throws Exception
  {
    Server server = new Server();
    server.run("/spawnprisonserverselector");
    // Without the slash the line comes from the console, whose reply carries no Main.Tag.
    server.run("spawnprisonserverselector");
    assertEquals(Arrays.asList(Main.Tag + "§cYou do not have permission!"), server.player.messages);
    assertEquals(Arrays.asList("Only players can spawn server selectors!"), server.consoleMessages);
    assertTrue(server.world.entities.isEmpty());
  }

  // Entities 1 and 2 are the Prison and Creative Plots selectors, 3 a skeleton with no name.
  private Server serverWithSkeletons() throws Exception
  {
    Server server = new Server("mss.spawn");
    server.run("/spawnprisonserverselector");
    server.run("/spawncreativeplotsserverselector");
    server.run("summon");
    // Cleared so later checks see only the messages that hits cause.
    server.player.messages.clear();
    return server;
  }

  @Test
  void hittingASelectorSendsThePlayerToItsServer() throws Exception
  {
    Server server = serverWithSkeletons();
    server.hit(1);
    server.hit(2);
    server.hit(3);
    // The expected server is Creative, only the first word, since microjump:server reads just
    // args[0]; unnamed entity 3 sends nothing.
    assertEquals(Arrays.asList("You are sent to server Prison", "You are sent to server Creative"), server.player.messages);
  }

  @Test
  void onlyNamedSkeletonsTakeNoDamage() throws Exception
  {
    Server server = serverWithSkeletons();
    assertTrue(server.hit(1));
    assertFalse(server.hit(3));
  }

  @Test
  void onlyBillyBobAndSelectorsNeverTarget() throws Exception
  {
    Server server = serverWithSkeletons();
    // Entity 4 is a named skeleton that is not a selector.
    server.run("summon BillyBob");
    assertTrue(server.target(4));
    assertTrue(server.target(1));
    assertFalse(server.target(3));
  }
}
