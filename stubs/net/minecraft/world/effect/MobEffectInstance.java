// Stand-in of Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
    /**
     * Shorter than the game's text, which also gives the duration.
     */
    @Override public String toString() { return effect + " " + amplifier; }
}
