// Stand-in for Minecraft's ServerPlayer, hurt at first.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer {
  public Vec3 position = new Vec3(0.5, 65, 0.5);
  public float health = 8;
  public GameType gameMode = GameType.SURVIVAL;
  public final FoodData foodData = new FoodData();
  public ItemStack mainHandItem = new ItemStack("minecraft:iron_pickaxe", 250);

  public BlockPos m_20183_() {
    return new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_), (int) Math.floor(position.f_82481_));
  }

  public void m_6021_(double x, double y, double z) {
    position = new Vec3(x, y, z);
    System.out.println("* player at " + x + ", " + y + ", " + z);
  }

  /**
   * Caps only at the maximum; Minecraft also clamps negative health to zero.
   */
  public void m_21153_(float health) {
    this.health = Math.min(health, m_21233_());
    System.out.println("* health " + this.health);
  }

  /**
   * Fixed at 20 here; Minecraft reads the max health attribute.
   */
  public float m_21233_() {
    return 20;
  }

  public FoodData m_36324_() {
    return foodData;
  }

  public boolean m_143403_(GameType gameMode) {
    boolean changed = this.gameMode != gameMode;
    this.gameMode = gameMode;
    System.out.println("* game mode " + gameMode);
    return changed;
  }

  public ItemStack m_21205_() {
    return mainHandItem;
  }
}
