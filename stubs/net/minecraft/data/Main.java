// Stand-in for Minecraft 1.21.1's data Main.
package net.minecraft.data;

import java.nio.file.Path;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public class Main {
    /** The data run: posts GatherDataEvent on the mod bus, runs the providers into out. */
    public static void run(IEventBus modBus, Path out) {
        DataGenerator generator = new DataGenerator(new PackOutput(out));
        modBus.post(new GatherDataEvent(generator));
        generator.run();
    }
}
