// Stand-in for Minecraft 1.21.1's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal extends Goal { public MeleeAttackGoal(net.minecraft.world.entity.Mob mob, double speed, boolean followWithoutSight) {} }
