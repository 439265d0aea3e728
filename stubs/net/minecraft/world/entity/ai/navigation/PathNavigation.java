// Stand-in for Minecraft 1.21.1's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public int stops;
    public void stop() { stops++; }
}
