// Stand-in for Minecraft 1.21.1's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public Entity lookAt;
    /**
     * This stub only stores the entity and ignores maxYaw and maxPitch, while Minecraft records
     * the entity's eye position and both turn limits.
     */
    public void setLookAt(Entity entity, float maxYaw, float maxPitch) { lookAt = entity; }
}
