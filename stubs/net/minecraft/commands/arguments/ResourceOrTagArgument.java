// Stand-in for Minecraft's ResourceOrTagArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Scanner;
import java.util.function.*;

import net.minecraft.commands.*;
import net.minecraft.core.Holder;

public class ResourceOrTagArgument {
  /**
   * Ignores registry and checks only the context's biomes; Minecraft resolves the named registry.
   */
  public static <T> Function<Scanner, Result<T>> m_247455_(CommandBuildContext context, String registry) {
    return words -> {
      String idOrTag = words.next();
      if (context.biomes().stream().noneMatch(holder -> holder.is(idOrTag))) {
        throw new IllegalArgumentException("unknown " + idOrTag);
      }
      return holder -> holder.is(idOrTag);
    };
  }

  public static <T> Result<T> m_245464_(CommandContext<CommandSourceStack> context, String name, String registry) {
    return context.getArgument(name, Result.class);
  }

  public interface Result<T> extends Predicate<Holder<T>> {
  }
}
