// Stand-in for Minecraft 1.21.1's data Main.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.RegistryAccess;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
    /** The data run: posts GatherDataEvent on the mod bus, runs the providers, writing under out. */
    public static void run(IEventBus modBus, Path out) {
        DataGenerator generator = new DataGenerator(new PackOutput(out));
        modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(RegistryAccess.INSTANCE)));
        generator.run();
    }
}
