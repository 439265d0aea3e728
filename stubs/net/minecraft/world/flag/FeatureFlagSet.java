// Stand-in for Minecraft 1.21.1's FeatureFlagSet.
package net.minecraft.world.flag;

public final class FeatureFlagSet {}
