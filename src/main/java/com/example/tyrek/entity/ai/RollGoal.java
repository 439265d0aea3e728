package com.example.tyrek.entity.ai;

import com.example.tyrek.entity.NetherGorillaEntity;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * AI goal that makes Nether gorillas roll forward rapidly (passive locomotion)
 */
public class RollGoal extends Goal {
    private final NetherGorillaEntity gorilla;
    private int ticksLeft;
    private double dirX;
    private double dirZ;
    /**
     * 40 ticks is 2 seconds at 20 ticks per second.
     */
    private static final int DURATION = 40; // 2 seconds
    private static final double ROLL_SPEED = 0.28; // Fast roll speed

    public RollGoal(NetherGorillaEntity gorilla) {
        this.gorilla = gorilla;
        // LOOK is not claimed, but tick resets the yaw each tick anyway.
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        // Don't roll if there's a target (let combat take priority)
        if (gorilla.getTarget() != null) {
            return false;
        }
        
        // Make sure the gorilla is on the ground
        if (!gorilla.onGround()) {
            return false;
        }
        
        // Babies don't roll
        if (gorilla.isBaby()) {
            return false;
        }
        
        // Random chance to initiate roll
        return gorilla.getRandom().nextInt(400) == 0; // 1 in 400 per check
    }

    @Override
    public boolean canContinueToUse() {
        // Ends after DURATION ticks, or early as soon as a target appears.
        return ticksLeft > 0 && gorilla.getTarget() == null;
    }

    @Override
    public void start() {
        // Direction is fixed once here, so turning during the roll does not steer it.
        this.ticksLeft = DURATION;
        
        // Lock in the direction based on current facing
        float yaw = gorilla.getYRot() * ((float)Math.PI / 180F);
        // Unit forward vector for the yaw, where 0 faces +Z; a yaw of 90 degrees gives (-1, 0).
        this.dirX = -Math.sin(yaw);
        this.dirZ = Math.cos(yaw);
        
        gorilla.getNavigation().stop();
        gorilla.setRolling(true);
        gorilla.startRollTimer(DURATION);
        
        // Play a rumbling sound for rolling
        gorilla.playSound(SoundEvents.STONE_STEP, 0.6F, 0.8F);
    }

    @Override
    public void stop() {
        gorilla.setRolling(false);
    }

    @Override
    public void tick() {
        ticksLeft--;
        
        // Override normal movement with rolling physics
        Vec3 motion = gorilla.getDeltaMovement();
        // Each tick the horizontal speed is reset to 0.28 blocks per tick, replacing friction and
        // any navigation movement.
        gorilla.setDeltaMovement(
            dirX * ROLL_SPEED,
            motion.y, // Preserve gravity
            dirZ * ROLL_SPEED
        );
        
        // Force rotation to stay aligned with movement direction
        float targetYaw = (float)(Math.atan2(dirZ, dirX) * (180F / Math.PI)) - 90F;
        // atan2 minus 90 turns the stored vector back into the start yaw; (0, 1) gives 90 - 90 =
        // 0.
        gorilla.setYRot(targetYaw);
    }
}
