// Stand-in for Minecraft 1.21.1's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final FoodData foodData = new FoodData();
    protected Player(Level level) { super(EntityType.PLAYER, level); }

    public abstract boolean isCreative();
    /**
     * Minecraft reads the instabuild ability here, but this stub ties it to isCreative.
     */
    public boolean hasInfiniteMaterials() { return isCreative(); }
    public FoodData getFoodData() { return foodData; }

    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        foodData.eat(food);
        return super.eat(level, stack, food);
    }
}
