// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

/**
 * Setters only print, storing nothing.
 */
public class FoodData {
  public void m_38705_(int foodLevel) {
    System.out.println("* food level " + foodLevel);
  }

  public void m_38717_(float saturation) {
    System.out.println("* saturation " + saturation);
  }
}
