// Stand-in of Forge's FMLJavaModLoadingContext: the host sets the mod bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    static FMLJavaModLoadingContext current;
    final IEventBus modEventBus;

    FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }
    public static void begin(IEventBus modEventBus) { current = new FMLJavaModLoadingContext(modEventBus); }
    /**
     * Null until begin is called, a method Forge's class lacks.
     */
    public static FMLJavaModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }
}
