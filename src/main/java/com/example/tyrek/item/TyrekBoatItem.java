package com.example.tyrek.item;

import com.example.tyrek.Tyrek;
import com.example.tyrek.entity.TyrekBoat;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Places a TyrekBoat of its wood on top of the block it is used on.
 */
public class TyrekBoatItem extends Item {
    private final TyrekBoat.Wood wood;

    public TyrekBoatItem(TyrekBoat.Wood wood, Properties properties) {
        super(properties);
        this.wood = wood;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (!level.isClientSide) {
            BlockPos pos = context.getClickedPos();
            TyrekBoat boat = new TyrekBoat(Tyrek.BOAT.get(), level);
            boat.setWood(wood);
            boat.setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
            // The boat faces the way the player does.
            boat.setYRot(context.getRotation());
            level.addFreshEntity(boat);
            // Creative players keep the item.
            context.getItemInHand().consume(1, context.getPlayer());
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
