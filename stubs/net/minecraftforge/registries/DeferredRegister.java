// Stand-in of Forge's DeferredRegister: makes its entries on registration.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    final ForgeRegistry<T> registry;
    final String modid;
    final List<RegistryObject<? extends T>> objects = new ArrayList<>();

    DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> factory) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name), factory);
        objects.add(object);
        return object;
    }

    /**
     * Fills the registry on every RegisterEvent; Forge's version handles only the event for its
     * own registry.
     */
    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> objects.forEach(object -> registry.entries.put(object.name, object.make()))); }
}
