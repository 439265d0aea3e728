// Stand-in for Minecraft 1.21.1's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", Properties.of().noCollission().noLootTable().replaceable()),
            STONE = register("stone", Properties.of()), GRASS_BLOCK = register("grass_block", Properties.of().randomTicks()),
            DIRT = register("dirt", Properties.of()), NETHERRACK = register("netherrack", Properties.of()),
            OAK_STAIRS = register("oak_stairs", wood()), OAK_SLAB = register("oak_slab", wood()),
            OAK_FENCE = register("oak_fence", wood()), OAK_FENCE_GATE = register("oak_fence_gate", wood()),
            OAK_BUTTON = register("oak_button", wood().noCollission()), OAK_PRESSURE_PLATE = register("oak_pressure_plate", wood().noCollission()),
            OAK_DOOR = register("oak_door", wood().noOcclusion()), OAK_TRAPDOOR = register("oak_trapdoor", wood().noOcclusion()),
            POPPY = register("poppy", plant()), FERN = register("fern", plant()),
            TALL_GRASS = register("tall_grass", plant()), LARGE_FERN = register("large_fern", plant()),
            DISPENSER = Registry.register(BuiltInRegistries.BLOCK, "dispenser", new DispenserBlock(Properties.of()));

    private static Properties wood() { return Properties.of().strength(2f, 3f).sound(SoundType.WOOD).ignitedByLava(); }
    private static Properties plant() { return Properties.of().noCollission().instabreak().replaceable().sound(SoundType.GRASS); }

    private static Block register(String name, Properties properties) {
        return Registry.register(BuiltInRegistries.BLOCK, name, new Block(properties));
    }
}
