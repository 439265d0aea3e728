package com.example.tyrek.entity.ai;

import com.example.tyrek.entity.NetherGorillaEntity;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * AI goal that makes Nether gorillas sit and raise their arms periodically
 */
public class RaiseArmsGoal extends Goal {
    private final NetherGorillaEntity gorilla;
    private final int durationTicks;
    private int ticksLeft;

    public RaiseArmsGoal(NetherGorillaEntity gorilla, int durationTicks) {
        this.gorilla = gorilla;
        this.durationTicks = durationTicks;
        // Claiming MOVE, LOOK and JUMP keeps goals that use those flags from running while the
        // arms are raised.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        // Don't raise arms if there's a target
        if (gorilla.getTarget() != null) {
            return false;
        }
        
        // Make sure the gorilla is on the ground
        if (!gorilla.onGround()) {
            return false;
        }
        
        // Random chance to raise arms (1 in 300 per check)
        return gorilla.getRandom().nextInt(300) == 0;
    }

    @Override
    public boolean canContinueToUse() {
        // Ends after durationTicks ticks, or early as soon as a target appears.
        return ticksLeft > 0 && gorilla.getTarget() == null;
    }

    @Override
    public void start() {
        this.ticksLeft = durationTicks;
        gorilla.getNavigation().stop();
        gorilla.setRaisingArms(true);
        // Receives the same durationTicks the goal counts down from, so both share one length.
        gorilla.startRaiseArmsTimer(durationTicks);
        
        // Play raise arms sound
        gorilla.playSound(SoundEvents.RAVAGER_ROAR, 1.0F, 1.2F);
    }

    @Override
    public void stop() {
        // Runs on normal end and on interruption alike, so the flag is cleared either way.
        gorilla.setRaisingArms(false);
    }

    @Override
    public void tick() {
        ticksLeft--;
        
        // Stay in place while raising arms
        gorilla.getNavigation().stop();
        // Clears horizontal motion but keeps y so gravity still applies.
        gorilla.setDeltaMovement(0.0, gorilla.getDeltaMovement().y, 0.0);
    }
}
