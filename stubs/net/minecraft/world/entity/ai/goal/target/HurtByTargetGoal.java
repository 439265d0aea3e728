// Stand-in for Minecraft 1.21.1's HurtByTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Unlike Minecraft's goal, this stub sets no TARGET flag and its canUse stays false, so it never
 * picks a target.
 */
public class HurtByTargetGoal extends Goal { public HurtByTargetGoal(net.minecraft.world.entity.Mob mob, Class<?>... ignored) {} }
