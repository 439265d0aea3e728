// Stand-in for Minecraft 1.21.1's NeutralMob.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.server.level.ServerLevel;

public interface NeutralMob {
    int getRemainingPersistentAngerTime();
    void setRemainingPersistentAngerTime(int time);
    UUID getPersistentAngerTarget();
    void setPersistentAngerTarget(UUID target);
    void startPersistentAngerTimer();
    LivingEntity getTarget();
    void setTarget(LivingEntity target);

    default void updatePersistentAnger(ServerLevel level, boolean updateAnger) {
        var t = getTarget();
        if (t != null && !t.getUUID().equals(getPersistentAngerTarget())) {
            setPersistentAngerTarget(t.getUUID());
            startPersistentAngerTimer();
        }
        int left = getRemainingPersistentAngerTime();
        // Ticks only if updateAnger, unlike Minecraft, which ticks unless updateAnger holds with a
        // player target.
        if (updateAnger && left > 0) {
            setRemainingPersistentAngerTime(--left);
            if (left == 0) { setPersistentAngerTarget(null); setTarget(null); }
        }
    }
}
