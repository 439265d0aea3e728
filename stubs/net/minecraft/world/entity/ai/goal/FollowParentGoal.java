// Stand-in for Minecraft 1.21.1's FollowParentGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Animal;

public class FollowParentGoal extends Goal { public FollowParentGoal(Animal animal, double speed) {} }
