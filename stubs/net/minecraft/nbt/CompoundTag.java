// Stand-in for Minecraft 1.21.1's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Stores only ints, unlike Minecraft's.
 */
public class CompoundTag {
    private final HashMap<String, Integer> ints = new HashMap<>();

    public void putInt(String key, int value) { ints.put(key, value); }
    public int getInt(String key) { return ints.getOrDefault(key, 0); }
}
