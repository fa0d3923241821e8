/*
 * Registers an explode command that makes an explosion of a chosen strength, either at the
 * source's own position or at a given position, then reports both values back. Both command
 * branches lead into explode, which rereads the strength argument from the context, so the
 * argument must be named "strength" in both places.
 */
package com.mellevel.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExplodeCommand {

    public static final String EXPLODE_SUCCESS_KEY = "command.mellevel.explode.success";

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Strength is parsed as a float limited to 0.1 through 100.0, so Brigadier rejects
        // out-of-range input before explode runs; when pos is left out, the source's m_81371_
        // value is used as the position.
        dispatcher.register(Commands.m_82127_("explode")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("strength", FloatArgumentType.floatArg(0.1F, 100.0F))
                        .executes(context -> explode(
                                context,
                                context.getSource().m_81371_()
                        ))
                        .then(Commands.m_82129_("pos", Vec3Argument.m_120841_())
                                .executes(context -> explode(
                                        context,
                                        Vec3Argument.m_120844_(context, "pos")
                                ))
                        )
                )
        );
    }

    private static int explode(CommandContext<CommandSourceStack> context, Vec3 pos) {
        float strength = FloatArgumentType.getFloat(context, "strength");
        CommandSourceStack source = context.getSource();
        Level level = source.m_81372_();

        level.m_254849_(
                source.m_81373_(),
                pos.f_82479_,
                pos.f_82480_,
                pos.f_82481_,
                strength,
                Level.ExplosionInteraction.TNT
        );

        source.m_288197_(() -> Component.m_237110_(
                EXPLODE_SUCCESS_KEY,
                strength, formatVec3(pos)
        ), true);

        // Returns 1 as the success count; this method has no failure path of its own.
        return 1;
    }

    private static String formatVec3(Vec3 pos) {
        // Formats each coordinate to two decimals, so (1.0, 64.5, -3.25) becomes "1.00, 64.50,
        // -3.25".
        return String.format("%.2f, %.2f, %.2f",
                pos.f_82479_,
                pos.f_82480_,
                pos.f_82481_
        );
    }
}
