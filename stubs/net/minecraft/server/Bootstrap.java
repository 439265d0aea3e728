// Stand-in for Minecraft 1.21.1's Bootstrap.
package net.minecraft.server;

/** Loads the vanilla content classes, whose static initialisers fill the built-in registries. */
public class Bootstrap {
    private static final String[] CONTENT = {
        "net.minecraft.sounds.SoundEvents",
        "net.minecraft.world.level.block.Blocks", "net.minecraft.world.entity.EntityType",
        "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects",
        "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.level.levelgen.feature.Feature"
    };

    public static void bootStrap() {
        for (String name : CONTENT) {
            try {
                Class.forName(name, true, Bootstrap.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
