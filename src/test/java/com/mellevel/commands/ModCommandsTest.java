package com.mellevel.commands;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ModCommandsTest {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private final Main server = new Main();
  private final CommandSourceStack player = new CommandSourceStack(2, server.level, server.player);

  ModCommandsTest() throws Exception {
    System.setOut(new PrintStream(out));
  }

  /** The line's result, then what it showed, each line ended by "|". */
  private String run(CommandSourceStack source, String line) throws Exception {
    out.reset();
    return server.dispatcher.execute(line, source) + ":" + out.toString().replace('\n', '|');
  }

  @ParameterizedTest
  @CsvSource(delimiter = '=', value = {
    "explode 4 = 1:* TNT explosion of strength 4.0 at 0.5, 65.0, 0.5|Created an explosion of strength 4.0 at 0.50, 65.00, 0.50|",
    "explode 2.5 1.234 64 -3.5 = 1:* TNT explosion of strength 2.5 at 1.234, 64.0, -3.5|Created an explosion of strength 2.5 at 1.23, 64.00, -3.50|",
    "teleportto minecraft:desert = 1:* player at 1200.5, 71.0, -299.5|Teleported to the biome at 1200, 71, -300|",
    "teleportto #minecraft:is_forest = 1:* player at -899.5, 73.0, 500.5|Teleported to the biome at -900, 73, 500|",
    "teleportto minecraft:mushroom_fields = 0:[failure] Could not find that biome nearby|",
    "heal = 1:* health 20.0|* food level 20|§aYou have been healed!|",
    "feed = 1:* food level 20|* saturation 20.0|§aYour hunger has been filled!|",
    "day = 1:* day time 1000|§eSet time to Day.|",
    "night = 1:* day time 13000|§9Set time to Night.|",
    "gmc = 1:* game mode CREATIVE|§bGamemode updated to Creative|",
    "gms = 1:* game mode SURVIVAL|§bGamemode updated to Survival|",
    "repair = 1:* minecraft:iron_pickaxe damage 0|§aItem repaired!|"})
  void runsEachCommand(String line, String shown) throws Exception {
    assertEquals(shown, run(player, line));
  }

  @ParameterizedTest
  @CsvSource({"1,explode 4", "1,teleportto minecraft:desert", "1,heal", "1,feed", "1,day", "1,night", "1,gmc", "1,gms", "1,repair",
    "2,explode 0.09", "2,explode 100.1"})
  void refusesLevelsBelowTwoAndStrengthsOutOfRange(int level, String line) {
    assertThrows(CommandSyntaxException.class, () -> run(new CommandSourceStack(level, server.level, server.player), line));
  }

  @Test
  void repairNeedsADamageableItem() throws Exception {
    for (ItemStack item : new ItemStack[] {new ItemStack("minecraft:air", 0, 0), new ItemStack("minecraft:stick", 0, 3)}) {
      server.player.mainHandItem = item;
      assertEquals("0:[failure] §cHold a damageable item to repair it.|", run(player, "repair"));
    }
  }

  @Test
  void needsAPlayerForPlayerCommands() throws Exception {
    CommandSourceStack console = new CommandSourceStack(2, server.level, null);
    assertEquals("0:", run(console, "gmc"));
    assertThrows(CommandSyntaxException.class, () -> run(console, "heal"));
  }
}
