// Stand-in for Minecraft 1.21.1's BreedGoal.
package net.minecraft.world.entity.ai.goal;

public class BreedGoal extends Goal { public BreedGoal(net.minecraft.world.entity.animal.Animal animal, double speed) {} }
