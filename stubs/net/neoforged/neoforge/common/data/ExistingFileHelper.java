// Stand-in for NeoForge 21.1's ExistingFileHelper.
package net.neoforged.neoforge.common.data;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

/** The models made so far in the run; minecraft: ones ship with the game. */
public class ExistingFileHelper {
    private final Set<ResourceLocation> generated = new HashSet<>();

    public void trackGenerated(ResourceLocation model) { generated.add(model); }

    public boolean exists(ResourceLocation model) { return model.getNamespace().equals("minecraft") || generated.contains(model); }
}
