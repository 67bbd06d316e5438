// Stand-in of Minecraft's LivingEntity: health, effects and two hands.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class LivingEntity extends Entity {
    public float health = 20;
    public boolean invulnerable;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public LivingEntity(Level level) { super(level); }
    // As in the game, an invulnerable entity (creative, hurt frames, a raised shield) takes no damage and posts no damage event.
    public boolean m_6469_(DamageSource source, float amount) {
        if (invulnerable) return false;
        // Cancelling the damage event saves no health here, unlike the game.
        EVENT_BUS.post(new LivingDamageEvent(this, source));
        health -= amount;
        return true;
    }
    /**
     * Replaces any instance of the same effect; the game merges them, keeping the stronger or
     * longer one.
     */
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public void m_21190_(InteractionHand hand) { System.out.println("[sound] " + this + "'s item in " + hand + " breaks"); }
}
