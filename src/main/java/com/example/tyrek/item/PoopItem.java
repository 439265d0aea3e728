package com.example.tyrek.item;

import com.example.tyrek.entity.PoopProjectile;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown the way a snowball is: the projectile is owned by the player, so a hit on a block drops
 * nothing and a hit on the thrower counts as self.
 */
public class PoopItem extends Item {
    public PoopItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide) {
            PoopProjectile poop = new PoopProjectile(level, player);
            poop.setItem(stack);
            poop.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0f, 1.5f, 1.0f);
            level.addFreshEntity(poop);
        }
        // Creative players keep the item.
        stack.consume(1, player);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
