// Stand-in for Minecraft 1.21.1's WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

public class WaterAvoidingRandomStrollGoal extends Goal { public WaterAvoidingRandomStrollGoal(net.minecraft.world.entity.Mob mob, double speed) {} }
