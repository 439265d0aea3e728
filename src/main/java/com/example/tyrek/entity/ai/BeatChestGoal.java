package com.example.tyrek.entity.ai;

import com.example.tyrek.ModSounds;
import com.example.tyrek.entity.GorillaEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * AI goal that makes gorillas beat their chest periodically
 */
public class BeatChestGoal extends Goal {
    private final GorillaEntity gorilla;
    private final int durationTicks;
    private int ticksLeft;
    /**
     * -1 marks "not yet rolled", so the first check draws a full cooldown instead of firing at
     * once.
     */
    private int cooldown = -1;

    public BeatChestGoal(GorillaEntity gorilla, int durationTicks) {
        this.gorilla = gorilla;
        this.durationTicks = durationTicks;
        // Claiming MOVE, LOOK and JUMP keeps goals that use those flags from running during the
        // display.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK, Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        // Don't beat chest if there's a target
        if (gorilla.getTarget() != null) {
            return false;
        }
        
        // Make sure the gorilla is on the ground
        if (!gorilla.onGround()) {
            return false;
        }
        
        // Random chance based on cooldown
        if (this.cooldown < 0) {
            this.cooldown = randomCooldown();
        }
        // Counts down only on checks that pass the target and ground tests, so time spent fighting
        // or airborne does not count.
        this.cooldown--;
        
        if (this.cooldown <= 0) {
            this.cooldown = randomCooldown();
            return true;
        }
        
        return false;
    }

    private int randomCooldown() {
        // Random cooldown between 400 and 1600 checks
        return 400 + gorilla.getRandom().nextInt(1201);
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
        gorilla.setBeatingChest(true);
        
        // Play chest beating sound once at start
        gorilla.playSound(ModSounds.GORILLA_BEAT_CHEST.get(), 1.0F, 1.0F);
    }

    @Override
    public void stop() {
        gorilla.setBeatingChest(false);
    }

    @Override
    public void tick() {
        ticksLeft--;
        
        // Stay in place while beating chest
        gorilla.getNavigation().stop();
        // Clears horizontal motion but keeps y so gravity still applies.
        gorilla.setDeltaMovement(0.0, gorilla.getDeltaMovement().y, 0.0);
    }
}
