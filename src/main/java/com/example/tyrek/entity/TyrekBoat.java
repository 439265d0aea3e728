/*
 * Boat variant that records which of two woods it is made of as a synced integer, so clients see
 * the same value as the server. The same integer is also written to the save tag under its own
 * key, so it survives reloads. setWood stores the enum ordinal and getWood maps it back through
 * Wood.values(). getDropItem turns that wood into the matching registered boat item.
 */
package com.example.tyrek.entity;

import com.example.tyrek.Tyrek;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class TyrekBoat extends Boat {

    /** All wood types our boat can be made from */
    public enum Wood {
        /**
         * Declaration order is the stored format: VERAWOOD is 0 and BANANA is 1, so reordering or
         * inserting constants changes how already saved boats read back.
         */
        VERAWOOD,
        BANANA
    }

    // Synced data parameter (0 = Verawood, 1 = Banana)
    private static final EntityDataAccessor<Integer> DATA_WOOD = SynchedEntityData.defineId(TyrekBoat.class, EntityDataSerializers.INT);

    public TyrekBoat(EntityType<? extends Boat> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Every boat starts at 0, which getWood reads as VERAWOOD until setWood is called.
        builder.define(DATA_WOOD, 0);
    }

    public void setWood(Wood wood) {
        this.entityData.set(DATA_WOOD, wood.ordinal());
    }

    public Wood getWood() {
        return Wood.values()[this.entityData.get(DATA_WOOD)];
    }

    /**
     * Returns the item that should drop / be picked-up when the boat is destroyed.
     */
    public Item getDropItem() {
        return switch (getWood()) {
            case VERAWOOD -> Tyrek.VERAWOOD_BOAT_ITEM.get();
            case BANANA -> Tyrek.BANANA_BOAT_ITEM.get();
        };
    }

    // ---------------------------------------------------------------------
    // Persistence
    // ---------------------------------------------------------------------

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putInt("TyrekWood", this.entityData.get(DATA_WOOD));
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A tag without this key reads as 0, so such a boat loads as VERAWOOD.
        this.entityData.set(DATA_WOOD, tag.getInt("TyrekWood"));
    }
}
