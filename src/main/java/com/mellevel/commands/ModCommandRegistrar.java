/*
 * Registers all of the mod's commands: subscribed to the Forge event bus under MOD_ID, it hands
 * each RegisterCommandsEvent's dispatcher to the three command classes, adding the build context
 * only for the biome teleport, whose argument needs it.
 */
package com.mellevel.commands;

import com.mellevel.MelleVel;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MelleVel.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModCommandRegistrar {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        ExplodeCommand.register(event.getDispatcher());
        TeleportBiomeCommand.register(event.getDispatcher(), event.getBuildContext());
        UtilityCommands.register(event.getDispatcher());
    }
}
