// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.Set;

public record Holder<T>(String id, Set<String> tags) {
  public boolean is(String idOrTag) {
    return idOrTag.startsWith("#") ? tags.contains(idOrTag.substring(1)) : id.equals(idOrTag);
  }
}
