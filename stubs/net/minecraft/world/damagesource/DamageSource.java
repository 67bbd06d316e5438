// Stand-in of Minecraft's DamageSource: direct and blamed entity, either null.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7640_, Entity m_7639_) {}
