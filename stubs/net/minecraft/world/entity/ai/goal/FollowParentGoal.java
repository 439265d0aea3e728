// Stand-in for Minecraft 1.21.1's FollowParentGoal.
package net.minecraft.world.entity.ai.goal;

public class FollowParentGoal extends Goal { public FollowParentGoal(net.minecraft.world.entity.animal.Animal animal, double speed) {} }
