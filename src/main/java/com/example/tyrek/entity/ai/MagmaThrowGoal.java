/*
 * While the nearest survival-mode player stays within range and in sight, the Nether gorilla keeps
 * looking at that player and fires its ranged attack on a countdown. canUse finds and stores the
 * target, and canContinueToUse re-checks it. start primes the countdown at minInterval, and tick
 * counts it down and fires when it reaches zero.
 */
package com.example.tyrek.entity.ai;

import com.example.tyrek.entity.NetherGorillaEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/**
 * AI goal that makes Nether gorillas throw blazing magma at nearby players
 */
public class MagmaThrowGoal extends Goal {
    private final NetherGorillaEntity gorilla;
    private final int minInterval;
    private final int maxInterval;
    private final float maxRangeSqr;

    private Player target;
    private int cooldown;

    public MagmaThrowGoal(NetherGorillaEntity gorilla, int minInterval, int maxInterval, float maxRange) {
        this.gorilla = gorilla;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        // Squared once here so the range checks can compare against distanceToSqr without square
        // roots; a range of 8 gives 64.
        this.maxRangeSqr = maxRange * maxRange;
        this.setFlags(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        // The search uses the unsquared range, or 12 when the range is 0, and the squared check
        // below still applies on top of it.
        Player nearest = gorilla.level().getNearestPlayer(gorilla, 
            maxRangeSqr > 0 ? Math.sqrt(maxRangeSqr) : 12.0);
        
        if (nearest == null || nearest.isCreative() || nearest.isSpectator()) {
            return false;
        }

        if (gorilla.distanceToSqr(nearest) > maxRangeSqr) {
            return false;
        }

        if (!gorilla.hasLineOfSight(nearest)) {
            return false;
        }

        this.target = nearest;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        return target != null && target.isAlive()
                && gorilla.distanceToSqr(target) <= maxRangeSqr
                && gorilla.hasLineOfSight(target);
    }

    @Override
    public void start() {
        this.cooldown = minInterval;
    }

    @Override
    public void stop() {
        this.target = null;
    }

    @Override
    public void tick() {
        if (target == null) {
            return;
        }

        gorilla.getLookControl().setLookAt(target, 30.0F, 30.0F);

        // The first throw therefore comes minInterval ticks after start, and later throws follow
        // each jittered wait.
        if (cooldown > 0) {
            cooldown--;
            return;
        }

        gorilla.performRangedAttack(target, 1.0F);

        // Reset cooldown with jitter
        int delta = this.maxInterval - this.minInterval;
        // nextInt(delta) excludes delta, so with 20 and 60 the next wait is 20 to 59 ticks; equal
        // bounds give exactly minInterval.
        this.cooldown = this.minInterval + (delta > 0 ? gorilla.getRandom().nextInt(delta) : 0);
    }
}
