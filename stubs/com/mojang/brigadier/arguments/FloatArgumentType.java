// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.Function;

public class FloatArgumentType {
  public static Function<Scanner, Float> floatArg(float min, float max) {
    return words -> {
      float value = Float.parseFloat(words.next());
      if (value < min || value > max) {
        // Brigadier throws CommandSyntaxException here; the dispatcher stub turns this into one.
        throw new IllegalArgumentException("out of bounds");
      }
      return value;
    };
  }

  public static float getFloat(CommandContext<?> context, String name) {
    return context.getArgument(name, Float.class);
  }
}
