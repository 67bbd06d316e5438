/*
 * Turns world hazards into limb injuries. Explosions damage limbs according to the blast's
 * direction, falls damage the legs according to distance, and death sets every body part back to
 * 0.
 */
package com.torvoria;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

final class WorldDamageEvents {
  @SubscribeEvent
  public void explosion(ExplosionEvent.Detonate event) {
    Vec3 center = event.getExplosion().getPosition();
    for (Entity entity : event.getAffectedEntities()) {
      if (entity instanceof LivingEntity living) {
        // Only the horizontal offset counts; height is ignored.
        double dx = living.m_20185_() - center.f_82479_, dz = living.m_20189_() - center.f_82481_;
        // A blast mostly from the side injures only the limbs on that side.
        if (Math.abs(dx) > Math.abs(dz) * 1.35) {
          InjuryData.damage(living, dx > 0 ? BodyPart.RIGHT_ARM : BodyPart.LEFT_ARM, 1);
          InjuryData.damage(living, dx > 0 ? BodyPart.RIGHT_LEG : BodyPart.LEFT_LEG, 1);
        } else {
          InjuryData.damage(living, BodyPart.LEFT_ARM, 1);
          InjuryData.damage(living, BodyPart.RIGHT_ARM, 1);
          InjuryData.damage(living, BodyPart.LEFT_LEG, 1);
          InjuryData.damage(living, BodyPart.RIGHT_LEG, 1);
        }
      }
    }
  }

  @SubscribeEvent
  public void death(LivingDeathEvent event) {
    for (BodyPart p : BodyPart.values()) InjuryData.set(event.getEntity(), p, 0);
  }

  @SubscribeEvent
  public void fall(LivingFallEvent event) {
    LivingEntity entity = event.getEntity();
    float d = event.getDistance();
    // Falls under 4 cause nothing. From 4 up to just under 10, one random leg takes 1 point of
    // damage.
    if (d < 4) return;
    // From 10 to 12.5 inclusive, both legs take the same random 2 or 3. Above 12.5, both legs take
    // 3.
    if (d >= 10 && d <= 12.5f) {
      int level = entity.m_217043_().m_188499_() ? 2 : 3;
      InjuryData.damage(entity, BodyPart.LEFT_LEG, level);
      InjuryData.damage(entity, BodyPart.RIGHT_LEG, level);
    } else if (d > 12.5f) {
      InjuryData.damage(entity, BodyPart.LEFT_LEG, 3);
      InjuryData.damage(entity, BodyPart.RIGHT_LEG, 3);
    } else {
      InjuryData.damage(entity, entity.m_217043_().m_188499_() ? BodyPart.LEFT_LEG : BodyPart.RIGHT_LEG, 1);
    }
  }
}
