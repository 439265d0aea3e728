// Stand-in for Minecraft 1.21.1's Items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class Items {
    public static final Item AIR = register("air"), BUCKET = register("bucket"), MAGMA_CREAM = register("magma_cream"),
        IRON_INGOT = register("iron_ingot");

    /**
     * This stub registers plain Items, while Minecraft's bucket is a BucketItem that stacks to 16
     * and its air is an AirItem.
     */
    private static Item register(String name) { return Registry.register(BuiltInRegistries.ITEM, name, new Item(new Item.Properties())); }
}
