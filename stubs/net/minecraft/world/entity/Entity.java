// Stand-in of Minecraft's Entity: a 0.6 x 1.8 box, eyes at 1.62, persistent data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    final Level level;
    final CompoundTag persistentData = new CompoundTag();
    public Vec3 position = new Vec3(0, 0, 0), look = new Vec3(0, 0, 1);
    public RandomSource random = new RandomSource(System.nanoTime());
    public int f_19797_;

    public Entity(Level level) { this.level = level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public float m_20206_() { return 1.8F; }
    public AABB m_20191_() { return new AABB(position.m_82549_(new Vec3(-0.3, 0, -0.3)), position.m_82549_(new Vec3(0.3, m_20206_(), 0.3))); }
    /**
     * Ignores partialTick and puts the eyes at 1.62 for every entity, where the game interpolates
     * between ticks and sets eye height per entity type.
     */
    public Vec3 m_20299_(float partialTick) { return position.m_82549_(new Vec3(0, 1.62, 0)); }
    public Vec3 m_20154_() { return look; }
    public RandomSource m_217043_() { return random; }
    public DamageSources m_269291_() { return new DamageSources(); }
    @Override public String toString() { return getClass().getSimpleName(); }
}
