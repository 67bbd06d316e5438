// Stand-in of Minecraft's MobEffect: named by the effect registry.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    public MobEffect(MobEffectCategory category, int colour) {}
    @Override public String toString() { return String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(this)); }
}
