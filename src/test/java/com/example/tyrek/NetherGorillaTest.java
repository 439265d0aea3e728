package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;
import com.example.tyrek.entity.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class NetherGorillaTest {
    @BeforeAll
    static void boot() {
        Launcher.boot(Dist.CLIENT);
    }

    static NetherGorillaEntity gorilla(ServerLevel level) {
        return Tyrek.NETHER_GORILLA.get().spawn(level, BlockPos.ZERO, MobSpawnType.SPAWN_EGG);
    }

    /** Ticks until the level holds magma (at most the limit); returns the ticks taken. */
    static int untilMagma(ServerLevel level, int limit) {
        int t = 0;
        while (t < limit && level.getAllEntities().stream().noneMatch(MagmaProjectile.class::isInstance)) {
            level.tick();
            t++;
        }
        return t;
    }

    @Test
    void throwsMagmaThatHurtsAndBurnsASurvivalPlayerInRange() {
        var level = GorillaTest.level();
        var g = gorilla(level);
        var p = GorillaTest.player(level, 8);
        assertEquals(61, untilMagma(level, 100));
        // The throwing flag is cleared in the 12th tick counting the throw's.
        for (int i = 0; i < 11; i++) {
            assertTrue(g.isThrowing());
            level.tick();
        }
        assertFalse(g.isThrowing());
        // Meanwhile the magma reached the player.
        assertTrue(p.getHealth() < p.getMaxHealth() && p.isOnFire());
        int gap = 11 + untilMagma(level, 200);
        assertTrue(gap >= 61 && gap <= 140, "gap " + gap);
        for (int c = 0; c < 2; c++) {
            ServerLevel other = GorillaTest.level();
            gorilla(other);
            GorillaTest.player(other, c == 0 ? 20 : 8).setGameMode(c == 0 ? GameType.SURVIVAL : GameType.CREATIVE);
            assertEquals(300, untilMagma(other, 300));
        }
    }

    @Test
    void aTargetBringsSpeedTwoUntilItIsLostOrTheAngerRunsOut() {
        var level = GorillaTest.level();
        var g = gorilla(level);
        g.setTarget(GorillaTest.player(level, 30));
        level.tick();
        assertEquals(1, g.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        assertTrue(g.isRunning() && level.sounds.contains(ModSounds.GORILLA_ANGRY.get()));
        g.setTarget(null);
        level.tick();
        assertFalse(g.hasEffect(MobEffects.MOVEMENT_SPEED) || g.isRunning());
        g.setTarget(GorillaTest.player(level, 40));
        int t = 0;
        while (g.getTarget() != null) {
            level.tick();
            t++;
        }
        assertTrue(t >= 400 && t <= 780, "anger " + t);
        level.tick();
        assertFalse(g.hasEffect(MobEffects.MOVEMENT_SPEED));
    }

    @Test
    void rollsAlongItsFacingUntilDoneOrTargetedButNeverAsABaby() {
        var level = GorillaTest.level();
        NetherGorillaEntity g = gorilla(level), baby = gorilla(level);
        baby.setBaby(true);
        baby.setOnGround(true);
        g.setOnGround(true);
        g.setYRot(90);
        while (!g.isRolling()) {
            level.tick();
            assertFalse(baby.isRolling());
        }
        // The goal drives it for 40 ticks; its timer clears the flag in the 40th.
        for (int i = 0; i < 40; i++) {
            assertEquals(i < 39, g.isRolling());
            assertEquals(-0.28, g.getDeltaMovement().x, 1e-9);
            assertEquals(0, g.getDeltaMovement().z, 1e-6);
            if (i < 39) level.tick();
        }
        while (!g.isRolling()) level.tick();
        g.setTarget(GorillaTest.player(level, 30));
        level.tick();
        assertFalse(g.isRolling());
        // A client-side nether gorilla animates from the synced flags.
        var client = Tyrek.NETHER_GORILLA.get().create(new ClientLevel());
        client.setRaisingArms(true);
        client.setRolling(true);
        assertTrue(client.raiseArmsAnimationState.isStarted() && client.rollAnimationState.isStarted());
        client.setRaisingArms(false);
        client.setRolling(false);
        client.tick();
        assertFalse(client.raiseArmsAnimationState.isStarted() || client.rollAnimationState.isStarted());
    }
}
