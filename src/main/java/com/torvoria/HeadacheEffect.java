/*
 * Mob effect registered as HEADACHE: harmful, with a fixed colour and no behaviour of its own.
 */
package com.torvoria;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

class HeadacheEffect extends MobEffect {
    HeadacheEffect() { super(MobEffectCategory.HARMFUL, 0x6B4E9B); }
}
