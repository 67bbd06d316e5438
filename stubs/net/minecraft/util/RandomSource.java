// Stand-in of Minecraft's RandomSource, on java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class on Random here; the game's RandomSource is an interface.
 */
public class RandomSource extends Random {
    public RandomSource(long seed) { super(seed); }
    public boolean m_188499_() { return nextBoolean(); }
    public int m_188503_(int bound) { return nextInt(bound); }
}
