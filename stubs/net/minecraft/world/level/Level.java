// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerPlayer;

public interface Level {
  /**
   * Only prints; no explosion happens.
   */
  default void m_254849_(ServerPlayer source, double x, double y, double z, float strength, ExplosionInteraction interaction) {
    System.out.println("* " + interaction + " explosion of " + strength + " at " + x + ", " + y + ", " + z);
  }

  enum ExplosionInteraction { TNT }
}
