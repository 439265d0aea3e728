// Stand-in for Minecraft 1.21.1's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }

    @Override public Item asItem() { return this; }
    /**
     * This always passes, while Minecraft starts eating here when the item is food and the player
     * can eat.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public ItemAttributeModifiers getDefaultAttributeModifiers() { return properties.attributes; }

    /** Eating a food item: the entity takes its food and the stack shrinks. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return properties.food != null ? entity.eat(level, stack, properties.food) : stack;
    }

    public static class Properties {
        private FoodProperties food;
        private int maxStackSize = 64;
        private boolean fireResistant;
        private Item craftingRemainingItem;
        private ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;
        public Properties food(FoodProperties v) { food = v; return this; }
        /**
         * Stack size, fire resistance and the remainder are stored but never read in this stub.
         */
        public Properties stacksTo(int v) { maxStackSize = v; return this; }
        public Properties fireResistant() { fireResistant = true; return this; }
        public Properties craftRemainder(Item v) { craftingRemainingItem = v; return this; }
        public Properties attributes(ItemAttributeModifiers v) { attributes = v; return this; }
    }
}
