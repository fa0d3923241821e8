// Stand-in for Minecraft's FoodData, hungry at first.
package net.minecraft.world.food;

public class FoodData {
  public int foodLevel = 6;
  public float saturation = 1.5F;

  public void m_38705_(int foodLevel) {
    this.foodLevel = foodLevel;
    System.out.println("* food level " + foodLevel);
  }

  public void m_38717_(float saturation) {
    this.saturation = saturation;
    System.out.println("* saturation " + saturation);
  }
}
