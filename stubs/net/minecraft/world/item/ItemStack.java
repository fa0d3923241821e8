// Stand-in for Minecraft's ItemStack; minecraft:air is an empty hand.
package net.minecraft.world.item;

public class ItemStack {
  private final String item;
  private final int maxDamage;

  public ItemStack(String item, int maxDamage) {
    this.item = item;
    this.maxDamage = maxDamage;
  }

  public boolean m_41619_() {
    return item.equals("minecraft:air");
  }

  public boolean m_41763_() {
    return maxDamage > 0;
  }

  /**
   * Only prints; Minecraft stores the damage value.
   */
  public void m_41721_(int damage) {
    System.out.println("* " + item + " damage " + damage);
  }
}
