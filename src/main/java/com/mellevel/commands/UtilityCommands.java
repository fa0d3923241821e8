/*
 * Registers seven player and world shortcut commands, each gated by the same requires check and
 * each replying with a literal message whose leading § code sets its colour. Heal, feed and repair
 * act on the player taken from the source, while day and night set the level's time. The two
 * game-mode commands share setGameMode, the one place here that catches exceptions and turns them
 * into an error reply.
 */
package com.mellevel.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class UtilityCommands {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // /heal
        dispatcher.register(Commands.m_82127_("heal")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_81375_();
                    // Heal passes the player's own m_21233_ value to m_21153_, then makes the same
                    // m_38705_(20) call on m_36324_ that /feed starts with.
                    player.m_21153_(player.m_21233_());
                    player.m_36324_().m_38705_(20);
                    context.getSource().m_288197_(() -> Component.m_237113_("§aYou have been healed!"), true);
                    return 1;
                }));

        // /feed
        dispatcher.register(Commands.m_82127_("feed")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_81375_();
                    player.m_36324_().m_38705_(20);
                    // Feed differs from heal by this second call with 20.0F and by leaving
                    // m_21153_ untouched.
                    player.m_36324_().m_38717_(20.0F);
                    context.getSource().m_288197_(() -> Component.m_237113_("§aYour hunger has been filled!"), true);
                    return 1;
                }));

        // /day
        dispatcher.register(Commands.m_82127_("day")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    // Day and night differ only in the fixed value given to m_8615_ and in their
                    // message.
                    context.getSource().m_81372_().m_8615_(1000L);
                    context.getSource().m_288197_(() -> Component.m_237113_("§eSet time to Day."), true);
                    return 1;
                }));

        // /night
        dispatcher.register(Commands.m_82127_("night")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    context.getSource().m_81372_().m_8615_(13000L);
                    context.getSource().m_288197_(() -> Component.m_237113_("§9Set time to Night."), true);
                    return 1;
                }));

        // /gmc
        dispatcher.register(Commands.m_82127_("gmc")
                .requires(source -> source.m_6761_(2))
                .executes(context -> setGameMode(context.getSource(), GameType.CREATIVE, "Creative")));

        // /gms
        dispatcher.register(Commands.m_82127_("gms")
                .requires(source -> source.m_6761_(2))
                .executes(context -> setGameMode(context.getSource(), GameType.SURVIVAL, "Survival")));

        // /repair
        dispatcher.register(Commands.m_82127_("repair")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_81375_();
                    // Both checks on the m_21205_ result must pass, or the command falls through
                    // to the error reply and returns 0; m_21205_ is called again for each use
                    // rather than stored.
                    if (!player.m_21205_().m_41619_() && player.m_21205_().m_41763_()) {
                        player.m_21205_().m_41721_(0);
                        context.getSource().m_288197_(() -> Component.m_237113_("§aItem repaired!"), true);
                        return 1;
                    }
                    context.getSource().m_81352_(Component.m_237113_("§cHold a damageable item to repair it."));
                    return 0;
                }));
    }

    private static int setGameMode(CommandSourceStack source, GameType type, String name) {
        // Unlike the inline lambdas above, the player lookup and mode change sit inside a try, so
        // any Exception becomes an error reply carrying its message and a 0 result rather than
        // escaping to the dispatcher.
        try {
            ServerPlayer player = source.m_81375_();
            player.m_143403_(type);
            // The name parameter is used only in this reply text; the GameType argument alone
            // decides the mode.
            source.m_288197_(() -> Component.m_237113_("§bGamemode updated to " + name), true);
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }
}
