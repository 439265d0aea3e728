// Stand-in for NeoForge 21.1's ModContainer.
package net.neoforged.fml;

import java.util.*;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.common.ModConfigSpec;

/** What the loader keeps for one mod: its id, configs and extension points. */
public class ModContainer {
    private final String modId;
    private final Map<Class<?>, Object> extensionPoints = new HashMap<>();
    private final Map<ModConfig.Type, ModConfigSpec> configs = new HashMap<>();

    public ModContainer(String modId) { this.modId = modId; }

    /** Config files are read once registries are filled (see loadConfigs), as item names are checked there. */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }

    /** Reads config/<modid>-<type>.toml into each registered spec, writing the file with defaults when absent. */
    public void loadConfigs() {
        configs.forEach((type, spec) -> spec.load(Launcher.gameDir().resolve("config").resolve(modId + "-" + type.extension() + ".toml")));
    }

    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> point, T extension) {
        extensionPoints.put(point, extension);
    }

    public <T extends IExtensionPoint> Optional<T> getCustomExtension(Class<T> point) {
        return Optional.ofNullable(point.cast(extensionPoints.get(point)));
    }
}
