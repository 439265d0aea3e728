// Stand-in for Minecraft 1.21.1's Boat.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public Boat(EntityType<? extends Boat> type, Level level) { super(type, level); }
    public Item getDropItem() { return Items.AIR; }

    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isRemoved()) return false;
        // In this stub any hit breaks the boat and drops it at once, while Minecraft first builds
        // up damage.
        spawnAtLocation(getDropItem());
        discard();
        return true;
    }
}
