// Stand-in of Minecraft's CompoundTag: ints by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds ints only; the game's tag keeps values of every tag type.
     */
    final Map<String, Integer> ints = new HashMap<>();

    public int m_128451_(String key) { return ints.getOrDefault(key, 0); }
    public void m_128405_(String key, int value) { ints.put(key, value); }
    public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.ints.putAll(ints); return copy; }
}
