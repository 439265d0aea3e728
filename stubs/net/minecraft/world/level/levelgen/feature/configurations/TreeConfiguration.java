// Stand-in for Minecraft 1.21.1's TreeConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

/** Only the trunk: the block that trunk_provider.state.Name names. */
public record TreeConfiguration(BlockState trunk) implements FeatureConfiguration {
    public static final Codec<TreeConfiguration> CODEC = BuiltInRegistries.BLOCK.byNameCodec().fieldOf("Name").codec().fieldOf("state")
            .codec().fieldOf("trunk_provider").xmap(b -> new TreeConfiguration(b.defaultBlockState()), t -> t.trunk().getBlock()).codec();
}
