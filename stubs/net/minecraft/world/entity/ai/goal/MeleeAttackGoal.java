// Stand-in for Minecraft 1.21.1's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal { public MeleeAttackGoal(Mob mob, double speed, boolean followWithoutSight) {} }
