// Stand-in for Minecraft 1.21.1's DefaultDispenseItemBehavior.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

/** No sound or particles here; by default it dispenses nothing. */
public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    @Override public final ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }
    protected ItemStack execute(BlockSource source, ItemStack stack) { return stack; }
}
