/*
 * A thrown poop item projectile. When it hits a player on the server, it sends that player a
 * PoopSplashPayload and fires the HIT_BY_POOP trigger with whether the player threw it. On any
 * server-side impact it may drop a poop item and then removes itself. The one-argument-type
 * constructor serves creation from the entity type, while the shooter constructor fixes the type
 * to the registered POOP.
 */
package com.example.tyrek.entity;

import com.example.tyrek.Tyrek;
import com.example.tyrek.advancement.ModTriggers;
import com.example.tyrek.network.PoopSplashPayload;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.network.PacketDistributor;

public class PoopProjectile extends ThrowableItemProjectile {

    public PoopProjectile(EntityType<? extends PoopProjectile> type, Level level) {
        super(type, level);
    }

    public PoopProjectile(Level level, LivingEntity shooter) {
        super(Tyrek.POOP.get(), shooter, level);
    }

    @Override
    protected Item getDefaultItem() {
        // The item this projectile shows and drops by default.
        return Tyrek.POOP_ITEM.get();
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        super.onHitEntity(result);
        // The ServerPlayer pattern both checks the side and gives the type that the packet and
        // trigger calls need.
        if (result.getEntity() instanceof Player player
                && !this.level().isClientSide
                && player instanceof ServerPlayer serverPlayer) {
            PacketDistributor.sendToPlayer(serverPlayer, new PoopSplashPayload());
            // self is true only when the player hit is the thrower.
            boolean self = getOwner() == player;
            ModTriggers.HIT_BY_POOP.get().trigger(serverPlayer, self);
        }
    }

    @Override
    protected void onHit(HitResult result) {
        // super.onHit passes the hit to onHitEntity, so the payload and trigger are sent before
        // the drop check below.
        super.onHit(result);
        if (!this.level().isClientSide) {
            // L'item n'est déposé que si aucune entité n'est touchée
            // et que le projectile n'a pas été lancé par un joueur.
            boolean thrownByPlayer = getOwner() instanceof Player;
            // An owner that is not a player, or no owner at all, counts as not thrown by a player,
            // so a block hit then drops the item. Any entity hit drops nothing.
            if (result.getType() != HitResult.Type.ENTITY && !thrownByPlayer) {
                this.spawnAtLocation(Tyrek.POOP_ITEM.get());
            }
            // Discarded after every server-side impact, so each projectile can hit only once.
            this.discard();
        }
    }
}
