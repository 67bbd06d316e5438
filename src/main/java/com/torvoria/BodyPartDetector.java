/*
 * Maps a hit to a BodyPart. The choice rests on the height, measured from the target's base, where
 * a five-block ray along the attacker's look direction crosses the target's box.
 */
package com.torvoria;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

final class BodyPartDetector {
    // Picks the body part from the height at which the attacker's line of sight meets the target's box.
    static BodyPart detect(LivingEntity target, LivingEntity attacker) {
        Vec3 start = attacker.m_20299_(1F);
        Vec3 end = start.m_82549_(attacker.m_20154_().m_82490_(5.0D));
        Optional<Vec3> hit = target.m_20191_().m_82371_(start, end);
        // With no intersection, the height falls back to 0.55 of the target's height, which lands
        // in the arm band.
        double y = hit.map(v -> v.f_82480_ - target.m_20186_()).orElse(target.m_20206_() * 0.55D);
        double h = target.m_20206_();
        if (y > h * 0.78) return BodyPart.HEAD;
        if (y < h * 0.34) return target.m_217043_().m_188499_() ? BodyPart.LEFT_LEG : BodyPart.RIGHT_LEG;
        // Bands as fractions of h: above 0.78 gives the head, below 0.34 a random leg, and
        // strictly between 0.42 and 0.72 an arm chosen by the sign of the x offset. The gaps and
        // the exact bounds give the torso; e.g. h 1.8 and y 1.0 is about 0.56h, an arm.
        if (y > h * 0.42 && y < h * 0.72) {
            Vec3 rel = target.m_20182_().m_82546_(attacker.m_20182_());
            return rel.f_82479_ > 0 ? BodyPart.RIGHT_ARM : BodyPart.LEFT_ARM;
        }
        return BodyPart.TORSO;
    }
}
