/*
 * Registers the combat and interaction handlers on the Forge bus once, at class initialization.
 */
package com.torvoria;

import net.minecraftforge.common.MinecraftForge;

final class ModEvents {
  static {
    MinecraftForge.EVENT_BUS.register(new CombatEvents());
    MinecraftForge.EVENT_BUS.register(new InteractionEvents());
  }
}
