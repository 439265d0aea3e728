// Stand-in for Minecraft 1.21.1's PlacedFeature.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** Its configured feature; placement modifiers are not read. */
public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature) {
    /**
     * Only an id in the registry resolves here, unlike Minecraft's codec, which also takes a
     * placed feature written inline.
     */
    public static final Codec<PlacedFeature> DIRECT_CODEC = ConfiguredFeature.CODEC.fieldOf("feature").xmap(PlacedFeature::new, PlacedFeature::feature).codec();
    public static final Codec<Holder<PlacedFeature>> CODEC = RegistryAccess.INSTANCE.registryOrThrow(Registries.PLACED_FEATURE).holderByNameCodec();
}
