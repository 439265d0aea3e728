// Stand-in for Minecraft 1.21.1's Tier.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    float getAttackDamageBonus();
    Ingredient getRepairIngredient();
}
