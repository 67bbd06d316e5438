/*
 * Registers InjuryNotes and MissingLimbRenderer instances on the Forge event bus as queued work of
 * client setup.
 */
package com.torvoria;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

final class ClientSetup {
    static void init(FMLClientSetupEvent event) {
        event.enqueueWork(() -> { MinecraftForge.EVENT_BUS.register(new InjuryNotes()); MinecraftForge.EVENT_BUS.register(new MissingLimbRenderer()); });
    }
}
