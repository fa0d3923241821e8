// Stand-in for Minecraft's ServerLevel: biome spots; the ground is at 63, or at a higher spot.
package net.minecraft.server.level;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public record ServerLevel(Map<BlockPos, Holder<Biome>> biomes) implements Level {
  /**
   * Ignores both step sizes and height, measuring only horizontal distance to stored spots,
   * whereas Minecraft samples the area at those steps.
   */
  public Pair<BlockPos, Holder<Biome>> m_215069_(Predicate<Holder<Biome>> biome, BlockPos origin, int radius, int horizontalStep, int verticalStep) {
    Pair<BlockPos, Holder<Biome>> closest = null;
    double closestDistance = radius;
    for (Map.Entry<BlockPos, Holder<Biome>> spot : biomes.entrySet()) {
      double distance = Math.hypot(spot.getKey().m_123341_() - origin.m_123341_(), spot.getKey().m_123343_() - origin.m_123343_());
      if (biome.test(spot.getValue()) && distance <= closestDistance) {
        closest = new Pair<>(spot.getKey(), spot.getValue());
        closestDistance = distance;
      }
    }
    return closest;
  }

  public int m_6924_(Heightmap.Types type, int x, int z) {
    return biomes.keySet().stream().filter(pos -> pos.m_123341_() == x && pos.m_123343_() == z).mapToInt(BlockPos::m_123342_).reduce(63, Math::max);
  }

  public Holder<Biome> m_204166_(BlockPos pos) {
    return biomes.get(pos);
  }

  public void m_8615_(long dayTime) {
    System.out.println("* day time " + dayTime);
  }
}
