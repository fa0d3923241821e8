// Stand-in for Minecraft's CommandSourceStack; no player for the console.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(int permission, ServerLevel m_81372_, ServerPlayer m_81373_) {
  public boolean m_6761_(int level) {
    return permission >= level;
  }

  public Vec3 m_81371_() {
    return m_81373_ == null ? new Vec3(0, 0, 0) : m_81373_.position;
  }

  public ServerPlayer m_81375_() throws CommandSyntaxException {
    if (m_81373_ == null) {
      throw new CommandSyntaxException("A player is required to run this command here");
    }
    return m_81373_;
  }

  /**
   * Ignores broadcast and only prints; Minecraft also relays a broadcast message to operators.
   */
  public void m_288197_(Supplier<Component> message, boolean broadcast) {
    System.out.println(message.get().getString());
  }

  public void m_81352_(Component message) {
    System.out.println("[failure] " + message.getString());
  }
}
