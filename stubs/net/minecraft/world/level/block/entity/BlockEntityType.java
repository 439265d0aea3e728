// Stand-in for Minecraft 1.21.1's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T> {
    /**
     * Both start with no valid blocks; Minecraft's list the vanilla signs.
     */
    public static final BlockEntityType<?> SIGN = register("sign"), HANGING_SIGN = register("hanging_sign");
    public final Set<Block> validBlocks = new HashSet<>();

    private static BlockEntityType<?> register(String name) { return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, name, new BlockEntityType<>()); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
}
