// Stand-in of Forge's LivingDamageEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Has no damage amount, unlike Forge's, which carries a settable one.
 */
public class LivingDamageEvent extends LivingEvent {
    final DamageSource source;

    public LivingDamageEvent(LivingEntity entity, DamageSource source) { super(entity); this.source = source; }
    public DamageSource getSource() { return source; }
}
