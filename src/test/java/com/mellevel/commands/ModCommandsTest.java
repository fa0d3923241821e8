/*
 * Checks the commands the mods register by running lines through the Main stub's dispatcher and
 * comparing exact text. Stub game objects report changes and messages through System.out, which
 * the constructor redirects into out. run then joins a command's int result with those captured
 * lines, so one string covers both the return value and the effects.
 */
package com.mellevel.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.*;

class ModCommandsTest {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  /**
   * JUnit makes a new instance for each test by default, so every test gets a fresh server whose
   * player starts hurt and holding the pickaxe.
   */
  private final Main server = new Main();
  private final CommandSourceStack player = new CommandSourceStack(2, server.level, server.player);

  ModCommandsTest() throws Exception {
    System.setOut(new PrintStream(out));
  }

  /** The result, then each line shown, ended by "|"; or "refused" for a syntax error. */
  private String run(CommandSourceStack source, String line) {
    out.reset();
    try {
      return server.dispatcher.execute(line, source) + ":" + out.toString().replace('\n', '|');
    } catch (CommandSyntaxException e) {
      return "refused";
    }
  }

  /**
   * Each row splits at '=' into the typed line and the expected text. minecraft:mushroom_fields
   * parses because Main adds it to the build context, yet the level has no spot for it, so the
   * command returns 0 with a failure.
   */
  @ParameterizedTest
  @CsvSource(delimiter = '=', value = {
    "explode 4 = 1:* TNT explosion of 4.0 at 0.5, 65.0, 0.5|Explosion of strength 4.0 at 0.50, 65.00, 0.50|",
    "explode 2.5 1.234 64 -3.5 = 1:* TNT explosion of 2.5 at 1.234, 64.0, -3.5|Explosion of strength 2.5 at 1.23, 64.00, -3.50|",
    "explode 0.09 = refused",
    "explode 100.1 = refused",
    "teleportto minecraft:desert = 1:* player at 1200.5, 71.0, -299.5|Teleported to 1200, 71, -300|",
    "teleportto #minecraft:is_forest = 1:* player at -899.5, 73.0, 500.5|Teleported to -900, 73, 500|",
    "teleportto minecraft:lush_caves = 1:* player at 400.5, 30.0, 1600.5|Teleported to 400, 30, 1600|",
    "teleportto minecraft:mushroom_fields = 0:[failure] No such biome nearby|",
    "heal = 1:* health 20.0|* food level 20|§aYou have been healed!|",
    "feed = 1:* food level 20|* saturation 20.0|§aYour hunger has been filled!|",
    "day = 1:* day time 1000|§eSet time to Day.|",
    "night = 1:* day time 13000|§9Set time to Night.|",
    "gmc = 1:* game mode CREATIVE|§bGamemode updated to Creative|",
    "gms = 1:* game mode SURVIVAL|§bGamemode updated to Survival|",
    "repair = 1:* minecraft:iron_pickaxe damage 0|§aItem repaired!|"})
  void runsEachCommand(String line, String shown) {
    assertEquals(shown, run(player, line));
  }

  /**
   * Expects each line to be refused at level 1; the dispatcher stub skips any child whose
   * requirement fails and throws a syntax error when none is left.
   */
  @ParameterizedTest
  @ValueSource(strings = {"explode 4", "teleportto minecraft:desert", "heal", "feed", "day", "night", "gmc", "gms", "repair"})
  void refusesLevelsBelowTwo(String line) {
    assertEquals("refused", run(new CommandSourceStack(1, server.level, server.player), line));
  }

  @Test
  void repairNeedsADamageableItem() {
    // air counts as an empty hand and the stick has no maximum damage, so neither is damageable.
    for (ItemStack item : new ItemStack[] {new ItemStack("minecraft:air", 0), new ItemStack("minecraft:stick", 0)}) {
      server.player.mainHandItem = item;
      assertEquals("0:[failure] §cHold a damageable item to repair it.|", run(player, "repair"));
    }
  }

  @Test
  void needsAPlayerForPlayerCommands() {
    CommandSourceStack console = new CommandSourceStack(2, server.level, null);
    assertEquals("0:[failure] A player is required to run this command here|", run(console, "gmc"));
    // A CommandSyntaxException thrown while a command runs also leaves execute, so it reads as
    // refused; gmc instead expects a failure message and result 0.
    assertEquals("refused", run(console, "heal"));
  }
}
