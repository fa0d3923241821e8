/*
 * Mod entry class, built by the loader through its @Mod annotation; its constructor only logs one
 * startup line, and MOD_ID also keys command registration.
 */
package com.mellevel;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(MelleVel.MOD_ID)
public class MelleVel {
    public static final String MOD_ID = "mellevel";
    private static final Logger LOGGER = LogManager.getLogger();

    public MelleVel() {
        LOGGER.info("MelleVel Mod initialized!");
    }
}
