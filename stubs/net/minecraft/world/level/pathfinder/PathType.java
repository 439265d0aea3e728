// Stand-in for Minecraft 1.21.1's PathType.
package net.minecraft.world.level.pathfinder;

public enum PathType { LAVA }
