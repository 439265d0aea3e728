// Stand-in for Minecraft 1.21.1's WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class WaterAvoidingRandomStrollGoal extends Goal { public WaterAvoidingRandomStrollGoal(Mob mob, double speed) {} }
