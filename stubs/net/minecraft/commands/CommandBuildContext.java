// Stand-in for Minecraft's CommandBuildContext.
package net.minecraft.commands;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public record CommandBuildContext(List<Holder<Biome>> biomes) {
}
