/*
 * Turns damage into body-part injuries and applies per-tick penalties from the stored levels.
 * attack picks the part in one of three ways: falling blocks hit the head, a Monster hurting a
 * Player hits a random limb, and any other living attacker goes through BodyPartDetector. It then
 * raises that part by one and tells a wounded player. tick runs only for players where f_46443_ is
 * false, moving items out of amputated hands and refreshing short effects whose strength follows
 * the leg, arm and head levels.
 */
package com.torvoria;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

final class CombatEvents {

    @SubscribeEvent
    public void attack(LivingDamageEvent event) {
        LivingEntity target = event.getEntity();
        // The falling-block check comes first and returns, so such damage never reaches the
        // attacker checks below.
        if (event.getSource().m_7640_() instanceof FallingBlockEntity) {
            InjuryData.damage(target, BodyPart.HEAD, 1);
            notify(target, BodyPart.HEAD);
            return;
        }
        // Damage whose m_7639_ source is not a LivingEntity leaves injuries unchanged.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;

        if (attacker instanceof Monster && target instanceof Player) {
            // The index from m_188503_(4) selects among the four limbs only, so monster hits on
            // players never injure the head or torso.
            BodyPart random = new BodyPart[]{BodyPart.LEFT_ARM, BodyPart.RIGHT_ARM, BodyPart.LEFT_LEG, BodyPart.RIGHT_LEG}[target.m_217043_().m_188503_(4)];
            InjuryData.damage(target, random, 1);
            notify(target, random);
            return;
        }

        BodyPart part = BodyPartDetector.detect(target, attacker);
        InjuryData.damage(target, part, 1);
        notify(target, part);
        // Fires whenever the part stands at 3 after the hit, and damage caps at 3. So besides the
        // hit that reaches 3, every later hit on that part applies the effect again.
        if (!(target instanceof Player) && InjuryData.get(target, part) == 3) {
            target.m_9236_().m_7605_(target, (byte) 35);
            // Leg hits use amplifier 1 and every other part uses 0, each lasting 1200 ticks.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1200, part == BodyPart.LEFT_LEG || part == BodyPart.RIGHT_LEG ? 1 : 0));
        }
    }

    @SubscribeEvent
    public void tick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Non-player entities keep their stored levels but receive none of the tick penalties
        // below.
        if (entity.m_9236_().f_46443_ || !(entity instanceof Player player)) return;

        // An amputated arm without a prosthesis cannot hold anything.
        if (InjuryData.amputated(player, BodyPart.RIGHT_ARM) && !InjuryData.hasProsthesis(player, BodyPart.RIGHT_ARM) && !player.m_21205_().m_41619_()) {
            // The held stack is passed to the inventory before the hand slot is overwritten.
            player.m_150109_().m_150079_(player.m_21205_().m_41777_());
            player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        }
        // Same rule for the left arm and the off hand.
        if (InjuryData.amputated(player, BodyPart.LEFT_ARM) && !InjuryData.hasProsthesis(player, BodyPart.LEFT_ARM) && !player.m_21206_().m_41619_()) {
            player.m_150109_().m_150079_(player.m_21206_().m_41777_());
            player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        }

        // The worse limb of each pair decides, a prosthesis (4) counting as 0; levels 1 to 3 map to
        // amplifiers 0 to 2.
        int leg = Math.max(InjuryData.get(entity, BodyPart.LEFT_LEG) % 4, InjuryData.get(entity, BodyPart.RIGHT_LEG) % 4);
        // E.g. left arm 2 and right arm 4 give max(2, 0) = 2, which becomes amplifier 1 below.
        int arm = Math.max(InjuryData.get(entity, BodyPart.LEFT_ARM) % 4, InjuryData.get(entity, BodyPart.RIGHT_ARM) % 4);
        // The 10-tick duration is reapplied every tick, so the penalty lasts only about as long as
        // the injury level does.
        if (leg > 0 && leg < 4) entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, Math.min(2, leg - 1), true, false));
        if (arm > 0 && arm < 4) entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, Math.min(2, arm - 1), true, false));
        // A leg at level 3 with no prosthesis adds a third effect at amplifier 250.
        if (leg == 3) entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 250, true, false));
        // The head is read without % 4; levels of 3 or more apply three 40-tick effects, including
        // the mod's HEADACHE.
        int head = InjuryData.get(entity, BodyPart.HEAD);
        if (head >= 3) {
            entity.m_7292_(new MobEffectInstance(TorvoRia.HEADACHE.get(), 40, 0, true, true));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 40, 0, true, true));
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 0, true, true));
            // The f_19797_ % 40 test limits the 1.0 damage to one tick in every 40.
            if (entity.f_19797_ % 40 == 0) entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
        }
    }

    private static void notify(LivingEntity target, BodyPart part) {
        // Only players are told, and only when the part is at 1 or more after the change; a part
        // capped at 3 repeats "3/3" on each hit.
        if (target instanceof Player player && InjuryData.get(target, part) >= 1) {
            player.m_213846_(Component.m_237113_("§eРана: " + display(part) + " §7(уровень " + InjuryData.get(target, part) + "/3)"));
        }
    }

    static String display(BodyPart part) {
        // Labels shown in chat; TORSO falls to the default branch.
        return switch (part) { case RIGHT_ARM -> "правая рука"; case LEFT_ARM -> "левая рука"; case RIGHT_LEG -> "правая нога"; case LEFT_LEG -> "левая нога"; case HEAD -> "голова"; default -> "тело"; };
    }
}
