/*
 * Makes a gorilla pick the nearest survival-mode player in range and in sight who has no banana in
 * either hand, face that player, and fire its ranged attack on a countdown. canUse stores the
 * chosen player as the target. canContinueToUse drops that player once they die, leave range or
 * sight, or pick up a banana. start sets the countdown to minInterval, and each tick lowers it
 * until a throw resets it with jitter.
 */
package com.example.tyrek.entity.ai;

import com.example.tyrek.Tyrek;
import com.example.tyrek.entity.GorillaEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/**
 * AI goal that makes gorillas throw poop at nearby players
 */
public class PoopThrowGoal extends Goal {
    private final GorillaEntity gorilla;
    private final int minInterval;
    private final int maxInterval;
    private final float maxRangeSqr;

    private Player target;
    private int cooldown;

    public PoopThrowGoal(GorillaEntity gorilla, int minInterval, int maxInterval, float maxRange) {
        this.gorilla = gorilla;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        // Kept squared so the distance checks avoid square roots; a range of 10 is stored as 100.
        this.maxRangeSqr = maxRange * maxRange;
        this.setFlags(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean canUse() {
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

        // Do not target players who are already holding a banana
        if (holdsBanana(nearest)) {
            return false;
        }

        this.target = nearest;
        return true;
    }

    @Override
    public boolean canContinueToUse() {
        // Re-checking the banana here means a player who takes one out mid-attack stops being
        // targeted on the next check.
        return target != null && target.isAlive() && !holdsBanana(target)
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

        // Until the countdown runs out, the gorilla only keeps its gaze on the target.
        if (cooldown > 0) {
            cooldown--;
            return;
        }

        gorilla.performRangedAttack(target, 1.0F);

        // Reset cooldown with jitter
        int delta = this.maxInterval - this.minInterval;
        // The upper bound is exclusive: minInterval 40 and maxInterval 100 give waits from 40 to
        // 99 ticks.
        this.cooldown = this.minInterval + (delta > 0 ? gorilla.getRandom().nextInt(delta) : 0);
    }

    private boolean holdsBanana(Player player) {
        // Only the item type is compared, so a banana stack of any size in either hand counts.
        return player.getMainHandItem().is(Tyrek.BANANA.get())
            || player.getOffhandItem().is(Tyrek.BANANA.get());
    }
}
