// Stand-in of Forge's RegistryObject: get() throws until the entry is made.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation name;
    final Supplier<? extends T> factory;
    T value;

    RegistryObject(ResourceLocation name, Supplier<? extends T> factory) { this.name = name; this.factory = factory; }
    /**
     * Forge's object does not create its value; it only looks it up after registration.
     */
    T make() { return value = factory.get(); }
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
}
