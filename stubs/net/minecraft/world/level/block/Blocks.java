// Stand-in for Minecraft 1.21.1's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/** Only what is read: collision, air's missing loot table. */
public class Blocks {
    /**
     * All but the dispenser are plain Blocks, not Minecraft's stair, door, plant or other
     * subclasses, so their states carry no properties.
     */
    public static final Block AIR = register("air", Properties.of().noCollission().noLootTable()), STONE = solid("stone"),
            GRASS_BLOCK = solid("grass_block"), DIRT = solid("dirt"), NETHERRACK = solid("netherrack"), OAK_STAIRS = solid("oak_stairs"),
            OAK_SLAB = solid("oak_slab"), OAK_FENCE = solid("oak_fence"), OAK_FENCE_GATE = solid("oak_fence_gate"), OAK_DOOR = solid("oak_door"),
            OAK_TRAPDOOR = solid("oak_trapdoor"), OAK_BUTTON = passable("oak_button"), OAK_PRESSURE_PLATE = passable("oak_pressure_plate"),
            POPPY = passable("poppy"), FERN = passable("fern"), TALL_GRASS = passable("tall_grass"), LARGE_FERN = passable("large_fern"),
            DISPENSER = Registry.register(BuiltInRegistries.BLOCK, "dispenser", new DispenserBlock(Properties.of()));

    private static Block solid(String name) { return register(name, Properties.of()); }
    private static Block passable(String name) { return register(name, Properties.of().noCollission()); }
    private static Block register(String name, Properties properties) { return Registry.register(BuiltInRegistries.BLOCK, name, new Block(properties)); }
}
