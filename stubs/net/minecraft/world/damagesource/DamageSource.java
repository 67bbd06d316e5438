// Stand-in of Minecraft's DamageSource: the entity that hit (m_7640_) and the one to blame (m_7639_), either may be null.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7640_, Entity m_7639_) {}
