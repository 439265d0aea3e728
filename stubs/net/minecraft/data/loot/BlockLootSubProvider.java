// Stand-in for Minecraft 1.21.1's BlockLootSubProvider.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;

/** Tables under each block's getLootTable(); each known block that has one must get one. */
public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected static final float[] NORMAL_LEAVES_SAPLING_CHANCES = {0.05F, 0.0625F, 0.083333336F, 0.1F};
    private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    /**
     * Ignores all three arguments, while Minecraft keeps them and leaves the survives_explosion
     * condition off items in the explosion-resistant set.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) { }

    protected abstract void generate();

    protected Iterable<Block> getKnownBlocks() { return BuiltInRegistries.BLOCK; }

    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        Set<ResourceKey<LootTable>> done = new HashSet<>(); // blocks may share a table (dropsLike)
        for (Block block : getKnownBlocks()) {
            ResourceKey<LootTable> key = block.getLootTable();
            if (!key.equals(BuiltInLootTables.EMPTY) && done.add(key)) {
                LootTable.Builder table = map.remove(key);
                if (table == null) throw new IllegalStateException("No loot table for " + BuiltInRegistries.BLOCK.getKey(block));
                output.accept(key, table);
            }
        }
        if (!map.isEmpty()) throw new IllegalStateException("Loot tables for no known block: " + map.keySet());
    }

    protected void dropSelf(Block block) { dropOther(block, block); }
    public void dropOther(Block block, ItemLike drop) { add(block, b -> createSingleItemTable(drop)); }
    protected void add(Block block, Function<Block, LootTable.Builder> factory) { map.put(block.getLootTable(), factory.apply(block)); }
    public LootTable.Builder createSingleItemTable(ItemLike item) { return table(true, item, ""); }

    protected LootTable.Builder createSlabItemTable(Block slab) {
        return table(false, slab, ",'functions':[{'function':'minecraft:set_count','count':2,'conditions':["
                + when(slab, SlabBlock.TYPE, SlabType.DOUBLE) + "]},{'function':'minecraft:explosion_decay'}]");
    }

    protected LootTable.Builder createDoorTable(Block door) { return createSinglePropConditionTable(door, DoorBlock.HALF, DoubleBlockHalf.LOWER); }

    protected <T extends Comparable<T>> LootTable.Builder createSinglePropConditionTable(Block block, Property<T> property, T value) {
        return table(true, block, ",'conditions':[" + when(block, property, value) + "]");
    }

    /**
     * Gives only the fortune-weighted sapling and never uses leaves, while Minecraft's table also
     * drops the leaves to shears or silk touch, and sticks.
     */
    protected LootTable.Builder createLeavesDrops(Block leaves, Block sapling, float... chances) {
        return table(true, sapling, ",'conditions':[{'condition':'minecraft:table_bonus',"
                + "'enchantment':'minecraft:fortune','chances':" + Arrays.toString(chances) + "}]");
    }

    private static <T extends Comparable<T>> String when(Block block, Property<T> property, T value) {
        return "{'condition':'minecraft:block_state_property','block':'" + BuiltInRegistries.BLOCK.getKey(block)
                + "','properties':{'" + property.getName() + "':'" + property.getName(value) + "'}}";
    }

    /** One roll of the item; more: the entry's conditions or functions. */
    private static LootTable.Builder table(boolean blast, ItemLike item, String more) {
        return new LootTable.Builder("{'pools':[{'rolls':1,'entries':[{'type':'minecraft:item','name':'"
                + BuiltInRegistries.ITEM.getKey(item.asItem()) + "'" + more + "}]"
                + (blast ? ",'conditions':[{'condition':'minecraft:survives_explosion'}]" : "") + "}]}");
    }
}
