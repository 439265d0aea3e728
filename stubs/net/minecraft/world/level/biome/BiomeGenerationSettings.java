// Stand-in for Minecraft 1.21.1's BiomeGenerationSettings.
package net.minecraft.world.level.biome;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/** A biome's placed features, whatever their step. */
public class BiomeGenerationSettings {
    private final List<Holder<PlacedFeature>> features = new ArrayList<>();
    public List<Holder<PlacedFeature>> features() { return features; }
}
