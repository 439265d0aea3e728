// Stand-in for NeoForge 21.1's loader: starts the mod the way the game does, and no more.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.Main;
import net.minecraft.locale.Language;
import net.minecraft.server.*;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.*;

/**
 * Reads META-INF/neoforge.mods.toml, builds the mod bus, finds the @Mod and @EventBusSubscriber
 * classes, constructs the mods and posts the start-up events in the game's order.
 * Run with "client" (default), "server" or "data".
 */
public final class Launcher {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final Map<String, ModContainer> CONTAINERS = new LinkedHashMap<>();
    private static IEventBus modBus;

    public static void main(String[] args) {
        String side = args.length > 0 ? args[0] : "client";
        switch (side) {
            case "client" -> start(Dist.CLIENT, false);
            case "server" -> start(Dist.DEDICATED_SERVER, false);
            case "data" -> start(Dist.CLIENT, true);
            default -> throw new IllegalArgumentException("Unknown side " + side + ": client, server or data");
        }
    }

    /** Boots the mod once per JVM; later calls return at once. */
    public static synchronized void boot(Dist dist) {
        if (modBus == null) { start(dist, false); }
    }

    public static IEventBus modBus() { return modBus; }
    public static ModContainer container(String modId) { return CONTAINERS.get(modId); }

    /** The game folder, holding config/; set with -Dneoforge.gameDir. */
    public static Path gameDir() { return Path.of(System.getProperty("neoforge.gameDir", "run")); }

    private static void start(Dist dist, boolean data) {
        List<String> modIds = readModIds();
        modIds.forEach(Language.getInstance()::load);
        Bootstrap.bootStrap();
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();

        List<Class<?>> classes = scanModClasses();
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(dist)) { subscribe(c); }
        }
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null) { continue; }
            if (!modIds.contains(mod.value())) {
                throw new IllegalStateException("Mod id " + mod.value() + " of " + c.getName() + " is not listed in " + MODS_TOML);
            }
            if (Arrays.asList(mod.dist()).contains(dist)) {
                construct(c, CONTAINERS.computeIfAbsent(mod.value(), ModContainer::new), dist);
            }
        }

        registerAll();
        CONTAINERS.values().forEach(ModContainer::loadConfigs);
        if (data) {
            Main.run(modBus, Path.of("target", "generated-data"));
            printCounts(modIds);
            return;
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new BlockEntityTypeAddBlocksEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        // Listeners and queued work run one after another on this thread, unlike NeoForge, which
        // dispatches setup events to mods in parallel.
        postSetup(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            Minecraft.init(modBus);
            postSetup(new FMLClientSetupEvent());
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
            modBus.post(new BuildCreativeModeTabContentsEvent(tab));
        }
        MinecraftServer.start();
        printCounts(modIds);
    }

    /** One RegisterEvent per registry, in an order where each supplier's get() calls resolve. */
    private static void registerAll() {
        List<Registry<?>> order = new ArrayList<>(List.of(BuiltInRegistries.SOUND_EVENT, NeoForgeRegistries.FLUID_TYPES,
                BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM,
                BuiltInRegistries.FEATURE, BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.TRIGGER_TYPES,
                NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS));
        BuiltInRegistries.REGISTRY.forEach(r -> {
            if (!order.contains(r)) { order.add(r); }
        });
        order.forEach(r -> modBus.post(new RegisterEvent(r)));
    }

    private static void printCounts(List<String> modIds) {
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            long count = registry.keySet().stream().filter(id -> modIds.contains(id.getNamespace())).count();
            System.out.println("Registry " + registry.key().location() + ": " + count + " " + String.join("/", modIds) + " entries");
        }
    }

    private static void postSetup(ParallelDispatchEvent event) {
        modBus.post(event);
        event.runEnqueuedWork();
    }

    private static List<String> readModIds() {
        URL url = Launcher.class.getClassLoader().getResource(MODS_TOML);
        if (url == null) { throw new IllegalStateException("No " + MODS_TOML + " on the classpath"); }
        try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            return mods.stream().map(m -> m.<String>get("modId")).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The mod's own classes: those beside neoforge.mods.toml, less the host's packages. */
    private static List<Class<?>> scanModClasses() {
        try {
            Path root = Path.of(Launcher.class.getClassLoader().getResource(MODS_TOML).toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                List<Class<?>> classes = new ArrayList<>();
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                    if (!name.startsWith("net.minecraft.") && !name.startsWith("net.neoforged.") && !name.startsWith("com.mojang.")) {
                        classes.add(Class.forName(name, false, Launcher.class.getClassLoader()));
                    }
                }
                return classes;
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan the mod's classes", e);
        }
    }

    /** Puts each static @SubscribeEvent method on the mod bus or the game bus, by its event type. */
    private static void subscribe(Class<?> c) {
        for (Method m : c.getDeclaredMethods()) {
            SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
            if (ann != null && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1) {
                @SuppressWarnings("unchecked")
                Class<Event> type = (Class<Event>) m.getParameterTypes()[0];
                IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
                m.setAccessible(true);
                bus.addListener(ann.priority(), ann.receiveCanceled(), type, event -> reflect(() -> m.invoke(null, event)));
            }
        }
    }

    private static void construct(Class<?> c, ModContainer container, Dist dist) {
        Constructor<?> ctor = c.getDeclaredConstructors()[0];
        // A parameter of any other type gets null here, unlike FML, which refuses a mod
        // constructor with an argument type it cannot supply.
        Object[] args = Arrays.stream(ctor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus
                : t == ModContainer.class ? container : t == Dist.class ? dist : null).toArray();
        ctor.setAccessible(true);
        reflect(() -> ctor.newInstance(args));
    }

    /** Runs a reflective call, rethrowing what the called code threw. */
    private static void reflect(ReflectiveCall call) {
        try {
            call.run();
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface ReflectiveCall {
        Object run() throws ReflectiveOperationException;
    }
}
