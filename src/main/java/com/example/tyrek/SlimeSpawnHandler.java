package com.example.tyrek;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

/**
 * Lets natural slime spawns succeed in the Tropical Rainforest biome when
 * they are at or above the surface and the light level is low enough.
 */
@EventBusSubscriber(modid = "tyrek")
public class SlimeSpawnHandler {

    /**
     * Compared against nextFloat(), which lies in [0, 1). At 1.0 the roll always passes, and at
     * 0.0 it never does.
     */
    private static final float SPAWN_CHANCE = 1.0f; // 100% — override to any value 0.0–1.0

    @SubscribeEvent
    public static void onSpawnPlacementCheck(MobSpawnEvent.SpawnPlacementCheck event) {
        if (event.getEntityType() != EntityType.SLIME) return;
        if (event.getSpawnType() != MobSpawnType.NATURAL) return;

        ServerLevelAccessor level = event.getLevel();
        BlockPos pos = event.getPos();

        boolean inTropicalRainforest = level.getBiome(pos)
                .is(ResourceLocation.fromNamespaceAndPath("tyrek", "tropical_rainforest"));
        if (!inTropicalRainforest) return;

        // Only spawn at or above the surface — not underground
        int surfaceY = level.getHeight(Heightmap.Types.WORLD_SURFACE,
                pos.getX(), pos.getZ());
        // Admits one block below the WORLD_SURFACE height. With a surface height of 64, y 63 and
        // above pass.
        if (pos.getY() < surfaceY - 1) return;

        // Light must be dark enough (light level ≤ 7) and chance roll passes
        int blockLight = level.getMaxLocalRawBrightness(pos);
        if (blockLight <= 7 && event.getRandom().nextFloat() < SPAWN_CHANCE) {
            // Only forces success. In every other case the result is left unchanged, so the
            // default placement rules still decide.
            event.setResult(MobSpawnEvent.SpawnPlacementCheck.Result.SUCCEED);
        }
    }
}
