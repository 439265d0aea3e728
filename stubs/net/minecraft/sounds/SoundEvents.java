// Stand-in for Minecraft 1.21.1's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only four sounds here, unlike Minecraft's hundreds.
 */
public class SoundEvents {
    public static final SoundEvent FIRECHARGE_USE = of("item.firecharge.use"), RAVAGER_ROAR = of("entity.ravager.roar"),
            STONE_STEP = of("block.stone.step"), SNOWBALL_THROW = of("entity.snowball.throw");

    private static SoundEvent of(String name) {
        return Registry.register(BuiltInRegistries.SOUND_EVENT, name, SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name)));
    }
}
