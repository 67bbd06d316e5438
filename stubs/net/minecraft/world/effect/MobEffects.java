// Stand-in of Minecraft's MobEffects, in the effect registry.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19597_ = of("slowness", MobEffectCategory.HARMFUL), f_19603_ = of("jump_boost", MobEffectCategory.BENEFICIAL),
            f_19604_ = of("nausea", MobEffectCategory.HARMFUL), f_19613_ = of("weakness", MobEffectCategory.HARMFUL), f_19615_ = of("wither", MobEffectCategory.HARMFUL);

    static MobEffect of(String name, MobEffectCategory category) {
        // Colour 0 for every effect here; the game gives each effect its own colour.
        MobEffect effect = new MobEffect(category, 0);
        ForgeRegistries.MOB_EFFECTS.entries.put(new ResourceLocation("minecraft", name), effect);
        return effect;
    }
}
