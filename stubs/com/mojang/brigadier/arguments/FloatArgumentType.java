// Stand-in for Brigadier's FloatArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType {
  public static ArgumentType<Float> floatArg(float min, float max) {
    return words -> {
      float value = Float.parseFloat(words.next());
      if (value < min || value > max) {
        throw new CommandSyntaxException("Float must be from " + min + " to " + max + ", found " + value);
      }
      return value;
    };
  }

  public static float getFloat(CommandContext<?> context, String name) {
    return context.getArgument(name, Float.class);
  }
}
