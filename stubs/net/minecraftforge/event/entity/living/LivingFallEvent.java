// Stand-in of Forge's LivingFallEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

/**
 * Distance is fixed and there is no damage multiplier, unlike Forge's.
 */
public class LivingFallEvent extends LivingEvent {
    final float distance;

    public LivingFallEvent(LivingEntity entity, float distance) { super(entity); this.distance = distance; }
    public float getDistance() { return distance; }
}
