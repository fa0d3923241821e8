/*
 * Adds a teleportto command that moves the running player to a nearby biome matching a given biome
 * id or tag. The handler searches outward from the player's block position and lifts the hit onto
 * the surface when the surface there is the same biome. It then teleports the player and reports
 * success; when the search returns null, it sends a failure message and returns 0 instead.
 */
package com.mellevel.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.datafixers.util.Pair;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceOrTagArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;

public class TeleportBiomeCommand {

    public static final String TELEPORT_SUCCESS_KEY = "command.mellevel.teleportto.success";
    public static final String TELEPORT_FAILURE_KEY = "command.mellevel.teleportto.failure";

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext) {
        // The build context passed in from ModCommandRegistrar is needed here to build the biome
        // resource-or-tag argument from the biome registry.
        dispatcher.register(Commands.m_82127_("teleportto")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("biome", ResourceOrTagArgument.m_247455_(buildContext, Registries.f_256952_))
                        .executes(TeleportBiomeCommand::teleportToBiome))
        );
    }

    private static int teleportToBiome(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();
        ServerPlayer player = source.m_81375_();
        ServerLevel level = source.m_81372_();

        ResourceOrTagArgument.Result<Biome> biomeResult = ResourceOrTagArgument.m_245464_(context, "biome", Registries.f_256952_);

        BlockPos playerPos = player.m_20183_();
        // The search returns the found position paired with the matched biome holder, or null,
        // which the else branch treats as failure.
        Pair<BlockPos, Holder<Biome>> result = level.m_215069_(biomeResult, playerPos, 6400, 32, 64);

        if (result != null) {
            // For a hit at (200, 40, 300) with heightmap value 72, the target is (200, 73, 300) if
            // the biome at (200, 72, 300) equals the found one, else (200, 40, 300) itself.
            BlockPos foundPos = result.getFirst();
            // Find a safe Y position using heightmap
            int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, foundPos.m_123341_(), foundPos.m_123343_());
            // Adds one to the heightmap value, with x and z from the found position, where the
            // surface is the found biome; else, as for a cave biome, the found position is kept.
            BlockPos safePos = result.getSecond().equals(level.m_204166_(new BlockPos(foundPos.m_123341_(), y, foundPos.m_123343_())))
                    ? new BlockPos(foundPos.m_123341_(), y + 1, foundPos.m_123343_()) : foundPos;

            // Adding 0.5 to x and z puts the player at the block's centre, so (200, 73, 300)
            // becomes 200.5, 73, 300.5.
            player.m_6021_(safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5);
            source.m_288197_(() -> Component.m_237110_(TELEPORT_SUCCESS_KEY, safePos.m_123344_()), true);
            return 1;
        } else {
            source.m_81352_(Component.m_237115_(TELEPORT_FAILURE_KEY));
            return 0;
        }
    }
}
