// Stand-in for Minecraft 1.21.1's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }

    /**
     * In this stub an empty ingredient matches nothing, while Minecraft's empty ingredient matches
     * an empty stack.
     */
    @Override public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
