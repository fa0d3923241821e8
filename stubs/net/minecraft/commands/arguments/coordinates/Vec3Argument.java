// Stand-in for Minecraft's Vec3Argument.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument {
  public static Function<Scanner, Vec3> m_120841_() {
    // Plain numbers only; Minecraft's Vec3Argument also takes ~ and ^ coordinates.
    return words -> new Vec3(Double.parseDouble(words.next()), Double.parseDouble(words.next()), Double.parseDouble(words.next()));
  }

  public static Vec3 m_120844_(CommandContext<CommandSourceStack> context, String name) {
    return context.getArgument(name, Vec3.class);
  }
}
