package com.example.tyrek.entity;

import com.example.tyrek.Tyrek;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * The blazing magma a nether gorilla throws, drawn as magma cream. What it hits takes damage as
 * from a projectile thrown by its owner and is set on fire.
 */
public class MagmaProjectile extends ThrowableItemProjectile {

    private static final float DAMAGE = 4.0F;
    private static final float BURN_SECONDS = 4.0F;

    public MagmaProjectile(EntityType<? extends MagmaProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * The shooter becomes the owner, which the damage source names as the attacker.
     */
    public MagmaProjectile(Level level, LivingEntity shooter) {
        super(Tyrek.MAGMA_PROJECTILE.get(), shooter, level);
    }

    @Override
    protected Item getDefaultItem() {
        return Items.MAGMA_CREAM;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        if (!this.level().isClientSide) {
            Entity target = result.getEntity();
            target.hurt(this.damageSources().thrown(this, this.getOwner()), DAMAGE);
            target.igniteForSeconds(BURN_SECONDS);
        }
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Every server-side hit removes the projectile, whatever it struck.
        if (!this.level().isClientSide) {
            this.discard();
        }
    }
}
