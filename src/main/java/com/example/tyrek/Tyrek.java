/*
 * Registers the mod's content with NeoForge: two wood families (verawood and banana) with their
 * full block and item sets, flowers and tall plants, two gorilla mobs, two projectiles, a boat
 * entity, signs, spawn eggs and one creative tab listing all of it. Every entry is declared as a
 * static deferred holder, and nothing reaches the game registries until the constructor hands each
 * DeferredRegister to the mod event bus. The constructor also attaches the listeners that later
 * supply entity attributes, spawn rules, a network payload, sign block-entity validity and a
 * dispenser behaviour. Suppliers that call get() on another holder depend on that holder being
 * registered first, either earlier in the same register or in a registry that fires earlier.
 */
package com.example.tyrek;

import com.example.tyrek.advancement.ModTriggers;
import com.example.tyrek.block.BananaFruitBlock;
import com.example.tyrek.block.StrippableLogBlock;
import com.example.tyrek.entity.GorillaEntity;
import com.example.tyrek.entity.MagmaProjectile;
import com.example.tyrek.entity.NetherGorillaEntity;
import com.example.tyrek.entity.PoopProjectile;
import com.example.tyrek.entity.TyrekBoat;
import com.example.tyrek.fluid.ModFluidTypes;
import com.example.tyrek.fluid.ModFluids;
import com.example.tyrek.item.BananaItem;
import com.example.tyrek.item.ModTools;
import com.example.tyrek.item.PoopItem;
import com.example.tyrek.item.TyrekBoatItem;
import com.example.tyrek.network.PoopSplashClient;
import com.example.tyrek.network.PoopSplashPayload;
import com.example.tyrek.worldgen.ModBiomeModifiers;
import com.example.tyrek.worldgen.ModFeatures;
import com.example.tyrek.worldgen.ModOre;
import com.mojang.logging.LogUtils;

import java.util.Optional;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * Mod entry point; the loader matches the annotation value to MODID and constructs this class with
 * the mod bus and container.
 */
@Mod(Tyrek.MODID)
public class Tyrek {

    /**
     * Namespace for every id created here, so "verawood_tree" below becomes tyrek:verawood_tree
     * and "gorilla" becomes tyrek:gorilla.
     */
    public static final String MODID = "tyrek";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Block register; its suppliers run only after BLOCKS.register(modEventBus) in the
     * constructor, so block holders must not be resolved with get() during class initialisation.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(MODID);

    /**
     * Item register; items are registered after blocks, which is why item suppliers below may call
     * get() on block holders.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems(MODID);

    /**
     * Holds the single creative tab, EXAMPLE_TAB.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Entity type register shared by both gorillas, both projectiles and the boat.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, MODID);


    /**
     * Only a key naming a configured feature; VERAWOOD_GROWER reads it while the class
     * initialises, so it must stay declared above the grower.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> VERAWOOD_TREE_KEY =
            ResourceKey.create(Registries.CONFIGURED_FEATURE,
                    ResourceLocation.fromNamespaceAndPath(MODID, "verawood_tree"));

    /**
     * Land mob type: 1.4 blocks wide, 1.8 tall, tracked by clients within 10 chunks; its
     * attributes and spawn rules are supplied by the listeners further down.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GorillaEntity>> GORILLA =
            Tyrek.ENTITY_TYPES.register("gorilla", () ->
                    EntityType.Builder.of(GorillaEntity::new, MobCategory.CREATURE)
                            .sized(1.4f, 1.8f)
                            .clientTrackingRange(10)
                            .build("gorilla")
            );




    /**
     * Thrown projectile type with the same size, tracking range and 10-tick update interval as a
     * vanilla snowball; the dispenser behaviour in commonSetup creates it. Its id "poop" sits in
     * the entity registry, so it does not collide with the item of the same id.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PoopProjectile>> POOP =
            Tyrek.ENTITY_TYPES.register("poop", () ->
                    EntityType.Builder.of(PoopProjectile::new, MobCategory.MISC)
                            .sized(0.25f, 0.25f)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .build("poop")
            );

    /**
     * One entity type serves both boat woods; the wood variant is passed by each boat item
     * instead. The 1.375 by 0.5625 hitbox matches the vanilla boat, and the id tyrek:boat stays
     * distinct from minecraft:boat.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TyrekBoat>> BOAT =
            Tyrek.ENTITY_TYPES.register("boat", () ->
                    EntityType.Builder.of(TyrekBoat::new, MobCategory.MISC)
                            .sized(1.375f, 0.5625f)
                            .clientTrackingRange(10)
                            .build("boat")
            );


    /**
     * The egg receives the GORILLA holder, not the resolved type, because entity types may not
     * exist yet when items are created; the two hex values are the egg colours.
     */
    public static final DeferredItem<Item> GORILLA_SPAWN_EGG = Tyrek.ITEMS.register("gorilla_spawn_egg", () ->
            new DeferredSpawnEggItem(
                    Tyrek.GORILLA,
                    0x2B2B2B,   // egg background color
                    0x555555,   // spots
                    new Item.Properties()
            )
    );

    /**
     * Eating restores 4 hunger points; saturation is nutrition times modifier times two, so 4 ×
     * 0.1 × 2 = 0.8 saturation.
     */
    public static final DeferredItem<Item> BANANA = Tyrek.ITEMS.register("banana", () ->
            new BananaItem(
                    new Item.Properties().food(
                            new FoodProperties.Builder()
                                    .nutrition(4)
                                    .saturationModifier(0.1f)
                                    .build()
                    )
            )
    );
    /**
     * Boats are limited to one per stack; the Wood argument is what tells this item apart from
     * BANANA_BOAT_ITEM.
     */
    public static final DeferredItem<Item> VERAWOOD_BOAT_ITEM =
            Tyrek.ITEMS.register("verawood_boat", () ->
                    new TyrekBoatItem(TyrekBoat.Wood.VERAWOOD, new Item.Properties().stacksTo(1))
            );


    public static final DeferredItem<Item> BANANA_BOAT_ITEM =
            Tyrek.ITEMS.register("banana_boat", () ->
                    new TyrekBoatItem(TyrekBoat.Wood.BANANA, new Item.Properties().stacksTo(1))
            );
    /**
     * Grows only a regular tree from VERAWOOD_TREE_KEY; the first and last Optionals leave out the
     * mega and flowering variants, and the sapling can grow only if a configured feature with that
     * id is loaded.
     */
    public static final TreeGrower VERAWOOD_GROWER =
            new TreeGrower("tyrek:verawood",
                    Optional.empty(),
                    Optional.of(VERAWOOD_TREE_KEY),
                    Optional.empty());


    /**
     * Must stay above BANANA_GROWER, which reads it during class initialisation.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> BANANA_TREE_KEY =
            ResourceKey.create(Registries.CONFIGURED_FEATURE,
                    ResourceLocation.fromNamespaceAndPath(MODID, "banana_tree"));

    public static final TreeGrower BANANA_GROWER =
            new TreeGrower(
                    "tyrek:banana",
                    Optional.empty(),     // no mega tree
                    Optional.of(BANANA_TREE_KEY),     // normal tree
                    Optional.empty()      // no flowering tree
            );

    /**
     * Plain axis-rotatable log that VERAWOOD_LOG turns into; strength(2.0f) sets hardness and
     * blast resistance both to 2.
     */
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_VERAWOOD_LOG =
            Tyrek.BLOCKS.register("stripped_verawood_log", () ->
                    new RotatedPillarBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .strength(2.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    /**
     * Stripped counterpart handed to VERAWOOD_WOOD; same properties as the stripped log.
     */
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_VERAWOOD_WOOD =
            Tyrek.BLOCKS.register("stripped_verawood_wood", () ->
                    new RotatedPillarBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .strength(2.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );
    /**
     * Receives the stripped log as an unresolved holder rather than a block, so constructing this
     * block does not force the stripped one into existence first.
     */
    public static final DeferredBlock<StrippableLogBlock> VERAWOOD_LOG =
            Tyrek.BLOCKS.register("verawood_log",
                    () -> new StrippableLogBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .strength(2.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava(),
                            STRIPPED_VERAWOOD_LOG
                    )
            );
    /**
     * Six-sided wood block paired with STRIPPED_VERAWOOD_WOOD the same way the log is paired with
     * its stripped log.
     */
    public static final DeferredBlock<StrippableLogBlock> VERAWOOD_WOOD =
            Tyrek.BLOCKS.register("verawood_wood",
                    () -> new StrippableLogBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .strength(2.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava(),
                            STRIPPED_VERAWOOD_WOOD
                    )
            );

    /**
     * strength(2.0f, 3.0f) gives hardness 2 and blast resistance 3, unlike the logs whose
     * resistance is also 2.
     */
    public static final DeferredBlock<Block> VERAWOOD_PLANKS =
            Tyrek.BLOCKS.registerSimpleBlock("verawood_planks",
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.WOOD)
                            .strength(2.0f, 3.0f)
                            .sound(SoundType.WOOD)
                            .ignitedByLava()
            );

    /**
     * Random ticks drive the leaf decay of LeavesBlock; the three false predicates stop mob
     * spawning on the leaves, stop them suffocating entities inside and stop them blocking view,
     * and noOcclusion keeps neighbouring faces rendered through them.
     */
    public static final DeferredBlock<LeavesBlock> VERAWOOD_LEAVES =
            Tyrek.BLOCKS.register("verawood_leaves", () ->
                    new LeavesBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.PLANT)
                                    .strength(0.2f)
                                    .randomTicks()
                                    .sound(SoundType.GRASS)
                                    .noOcclusion()
                                    .isValidSpawn((s, g, p, e) -> false)
                                    .isSuffocating((s, g, p) -> false)
                                    .isViewBlocking((s, g, p) -> false)
                                    .ignitedByLava()
                    )
            );

    /**
     * Random ticks are what advance sapling growth through VERAWOOD_GROWER; no collision and
     * instant breaking let players walk through and pick it in one hit.
     */
    public static final DeferredBlock<SaplingBlock> VERAWOOD_SAPLING =
            Tyrek.BLOCKS.register("verawood_sapling", () ->
                    new SaplingBlock(
                            VERAWOOD_GROWER,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.PLANT)
                                    .noCollission()
                                    .randomTicks()
                                    .instabreak()
                                    .sound(SoundType.GRASS)
                    )
            );

    /**
     * Resolves the planks' default state inside the supplier, which works only because
     * VERAWOOD_PLANKS is registered earlier in BLOCKS; moving this field above the planks breaks
     * that order.
     */
    public static final DeferredBlock<StairBlock> VERAWOOD_STAIRS =
            Tyrek.BLOCKS.register("verawood_stairs", () ->
                    new StairBlock(
                            VERAWOOD_PLANKS.get().defaultBlockState(),
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
                    )
            );

    /**
     * Copies every property of the oak slab, so hardness, sounds and flammability follow it.
     */
    public static final DeferredBlock<SlabBlock> VERAWOOD_SLAB =
            Tyrek.BLOCKS.register("verawood_slab", () ->
                    new SlabBlock(
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
                    )
            );

    public static final DeferredBlock<FenceBlock> VERAWOOD_FENCE =
            Tyrek.BLOCKS.register("verawood_fence", () ->
                    new FenceBlock(
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
                    )
            );

    /**
     * WoodType.OAK supplies the open and close sounds of the gate.
     */
    public static final DeferredBlock<FenceGateBlock> VERAWOOD_FENCE_GATE =
            Tyrek.BLOCKS.register("verawood_fence_gate", () ->
                    new FenceGateBlock(
                            WoodType.OAK,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
                    )
            );

    public static final DeferredBlock<ButtonBlock> VERAWOOD_BUTTON =
            Tyrek.BLOCKS.register("verawood_button", () ->
                    new ButtonBlock(
                            BlockSetType.OAK,           // same set type as oak → same sounds
                            30,                         // 30 ticks press duration (same as oak)
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
                    )
            );

    public static final DeferredBlock<PressurePlateBlock> VERAWOOD_PRESSURE_PLATE =
            Tyrek.BLOCKS.register("verawood_pressure_plate", () ->
                    new PressurePlateBlock(
                            BlockSetType.OAK,           // same set type as oak → same sounds
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
                    )
            );
    /**
     * BlockSetType.OAK makes the door open by hand and use oak sounds; the copied properties give
     * oak hardness.
     */
    public static final DeferredBlock<DoorBlock> VERAWOOD_DOOR =
            Tyrek.BLOCKS.register("verawood_door", () ->
                    new DoorBlock(
                            BlockSetType.OAK,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
                    )
            );
    public static final DeferredBlock<TrapDoorBlock> VERAWOOD_TRAPDOOR =
            Tyrek.BLOCKS.register("verawood_trapdoor", () ->
                    new TrapDoorBlock(
                            BlockSetType.OAK,        // same sounds as oak
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
                    )
            );
    /**
     * The banana family below repeats the verawood pattern block for block: stripped variants
     * first, then the strippable log and wood that point to them.
     */
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_BANANA_LOG =
            Tyrek.BLOCKS.register("stripped_banana_log", () ->
                    new RotatedPillarBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .strength(2.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_BANANA_WOOD =
            Tyrek.BLOCKS.register("stripped_banana_wood", () ->
                    new RotatedPillarBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .strength(2.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    /**
     * Points at STRIPPED_BANANA_LOG through its holder, exactly as VERAWOOD_LOG does.
     */
    public static final DeferredBlock<StrippableLogBlock> BANANA_LOG =
            Tyrek.BLOCKS.register("banana_log",
                    () -> new StrippableLogBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .strength(2.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava(),
                            STRIPPED_BANANA_LOG
                    )
            );

    public static final DeferredBlock<StrippableLogBlock> BANANA_WOOD =
            Tyrek.BLOCKS.register("banana_wood",
                    () -> new StrippableLogBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .strength(2.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava(),
                            STRIPPED_BANANA_WOOD
                    )
            );

    /**
     * Must stay above BANANA_STAIRS, whose supplier reads its default state.
     */
    public static final DeferredBlock<Block> BANANA_PLANKS =
            Tyrek.BLOCKS.registerSimpleBlock("banana_planks",
                    BlockBehaviour.Properties.of()
                            .mapColor(MapColor.WOOD)
                            .strength(2.0f, 3.0f)
                            .sound(SoundType.WOOD)
                            .ignitedByLava()
            );

    /**
     * Same leaf behaviour as VERAWOOD_LEAVES: no spawning, no suffocation, transparent rendering
     * and decay through random ticks.
     */
    public static final DeferredBlock<LeavesBlock> BANANA_LEAVES =
            Tyrek.BLOCKS.register("banana_leaves", () ->
                    new LeavesBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.PLANT)
                                    .strength(0.2f)
                                    .randomTicks()
                                    .sound(SoundType.GRASS)
                                    .noOcclusion()
                                    .isValidSpawn((s, g, p, e) -> false)
                                    .isSuffocating((s, g, p) -> false)
                                    .isViewBlocking((s, g, p) -> false)
                                    .ignitedByLava()
                    )
            );

    /**
     * Grows through BANANA_GROWER and so depends on a configured feature with the id in
     * BANANA_TREE_KEY.
     */
    public static final DeferredBlock<SaplingBlock> BANANA_SAPLING =
            Tyrek.BLOCKS.register("banana_sapling", () ->
                    new SaplingBlock(
                            BANANA_GROWER,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.PLANT)
                                    .noCollission()
                                    .randomTicks()
                                    .instabreak()
                                    .sound(SoundType.GRASS)
                    )
            );

    /**
     * Depends on BANANA_PLANKS being registered first, as VERAWOOD_STAIRS does on its planks.
     */
    public static final DeferredBlock<StairBlock> BANANA_STAIRS =
            Tyrek.BLOCKS.register("banana_stairs", () ->
                    new StairBlock(
                            BANANA_PLANKS.get().defaultBlockState(),
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
                    )
            );

    public static final DeferredBlock<SlabBlock> BANANA_SLAB =
            Tyrek.BLOCKS.register("banana_slab", () ->
                    new SlabBlock(
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
                    )
            );

    public static final DeferredBlock<FenceBlock> BANANA_FENCE =
            Tyrek.BLOCKS.register("banana_fence", () ->
                    new FenceBlock(
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
                    )
            );

    public static final DeferredBlock<FenceGateBlock> BANANA_FENCE_GATE =
            Tyrek.BLOCKS.register("banana_fence_gate", () ->
                    new FenceGateBlock(
                            WoodType.OAK,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
                    )
            );

    public static final DeferredBlock<ButtonBlock> BANANA_BUTTON =
            Tyrek.BLOCKS.register("banana_button", () ->
                    new ButtonBlock(
                            BlockSetType.OAK,
                            30,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
                    )
            );

    public static final DeferredBlock<PressurePlateBlock> BANANA_PRESSURE_PLATE =
            Tyrek.BLOCKS.register("banana_pressure_plate", () ->
                    new PressurePlateBlock(
                            BlockSetType.OAK,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
                    )
            );

    public static final DeferredBlock<DoorBlock> BANANA_DOOR =
            Tyrek.BLOCKS.register("banana_door", () ->
                    new DoorBlock(
                            BlockSetType.OAK,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
                    )
            );

    public static final DeferredBlock<TrapDoorBlock> BANANA_TRAPDOOR =
            Tyrek.BLOCKS.register("banana_trapdoor", () ->
                    new TrapDoorBlock(
                            BlockSetType.OAK,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
                    )
            );

    /**
     * Fruit block with yellow map colour, instant breaking and random ticks; what a tick does is
     * decided inside BananaFruitBlock.
     */
    public static final DeferredBlock<BananaFruitBlock> BANANA_FRUIT =
            Tyrek.BLOCKS.register("banana_fruit",
                    () -> new BananaFruitBlock(
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.COLOR_YELLOW)
                                    .instabreak()
                                    .randomTicks()
                                    .noOcclusion()
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );
    /**
     * The effect and the 5.0 seconds are what a suspicious stew brewed from this flower gives; the
     * other properties are copied from the poppy.
     */
    public static final DeferredBlock<FlowerBlock> HELICONIA =
            Tyrek.BLOCKS.register("heliconia",
                    () -> new FlowerBlock(MobEffects.SATURATION, 5.0f,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY))
            );

    public static final DeferredBlock<FlowerBlock> BROMELIA =
            Tyrek.BLOCKS.register("bromelia",
                    () -> new FlowerBlock(MobEffects.SATURATION, 5.0f,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY))
            );

    public static final DeferredBlock<FlowerBlock> STRELITZIA =
            Tyrek.BLOCKS.register("strelitzia",
                    () -> new FlowerBlock(MobEffects.SATURATION, 5.0f,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY))
            );

    /**
     * Uses the flower block class but copies fern properties, so it carries the same stew effect
     * as the three flowers above.
     */
    public static final DeferredBlock<FlowerBlock> RAINFOREST_SHRUB =
            Tyrek.BLOCKS.register("rainforest_shrub",
                    () -> new FlowerBlock(MobEffects.SATURATION, 5.0f,
                            BlockBehaviour.Properties.ofFullCopy(Blocks.FERN))
            );

    /**
     * Two-block-tall plant; DoublePlantBlock places and removes its upper half together with the
     * lower one.
     */
    public static final DeferredBlock<DoublePlantBlock> RAINFOREST_BUSH =
            Tyrek.BLOCKS.register("rainforest_bush", () ->
                    new DoublePlantBlock(
                            BlockBehaviour.Properties.ofFullCopy(Blocks.TALL_GRASS)
                    )
            );

    public static final DeferredBlock<DoublePlantBlock> RAINFOREST_FERN =
            Tyrek.BLOCKS.register("rainforest_fern", () ->
                    new DoublePlantBlock(
                            BlockBehaviour.Properties.ofFullCopy(Blocks.LARGE_FERN)
                    )
            );

    /**
     * Copies tall grass properties, like RAINFOREST_BUSH, while RAINFOREST_FERN copies the large
     * fern.
     */
    public static final DeferredBlock<DoublePlantBlock> NEPENTHES =
            Tyrek.BLOCKS.register("nepenthes", () ->
                    new DoublePlantBlock(
                            BlockBehaviour.Properties.ofFullCopy(Blocks.TALL_GRASS)
                    )
            );

    /**
     * Item thrown by dispensers through the behaviour registered in commonSetup; its own use
     * behaviour lives in PoopItem.
     */
    public static final DeferredItem<Item> POOP_ITEM =
            Tyrek.ITEMS.register("poop", () ->
                    new PoopItem(new Item.Properties())
            );


    /**
     * Item with no behaviour of its own, used as the icon of EXAMPLE_TAB.
     */
    public static final DeferredItem<Item> TYREK_ICON =
            Tyrek.ITEMS.register("tyrek_icon", () ->
                    new Item(new Item.Properties())

            );

    /**
     * Standing sign of the VERAWOOD wood type; the item VERAWOOD_SIGN_ITEM places either this or
     * the wall variant.
     */
    public static final DeferredBlock<StandingSignBlock> VERAWOOD_SIGN =
            Tyrek.BLOCKS.register("verawood_sign", () ->
                    new StandingSignBlock(
                            ModWoodTypes.VERAWOOD,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .forceSolidOn()
                                    .instrument(NoteBlockInstrument.BASS)
                                    .noCollission()
                                    .strength(1.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    /**
     * dropsLike makes the wall sign use the standing sign's drops, and it resolves VERAWOOD_SIGN
     * with get(), so the standing sign must be registered earlier in BLOCKS.
     */
    public static final DeferredBlock<WallSignBlock> VERAWOOD_WALL_SIGN =
            Tyrek.BLOCKS.register("verawood_wall_sign", () ->
                    new WallSignBlock(
                            ModWoodTypes.VERAWOOD,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .forceSolidOn()
                                    .instrument(NoteBlockInstrument.BASS)
                                    .noCollission()
                                    .strength(1.0f)
                                    .sound(SoundType.WOOD)
                                    .dropsLike(VERAWOOD_SIGN.get())
                                    .ignitedByLava()
                    )
            );

    /**
     * Ceiling-hung sign; VERAWOOD_WALL_HANGING_SIGN takes its drops from this block, so it must
     * stay registered first.
     */
    public static final DeferredBlock<CeilingHangingSignBlock> VERAWOOD_HANGING_SIGN =
            Tyrek.BLOCKS.register("verawood_hanging_sign", () ->
                    new CeilingHangingSignBlock(
                            ModWoodTypes.VERAWOOD,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .forceSolidOn()
                                    .instrument(NoteBlockInstrument.BASS)
                                    .noCollission()
                                    .strength(1.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    /**
     * Resolves VERAWOOD_HANGING_SIGN for its drops, which relies on that block's earlier position
     * in the register.
     */
    public static final DeferredBlock<WallHangingSignBlock> VERAWOOD_WALL_HANGING_SIGN =
            Tyrek.BLOCKS.register("verawood_wall_hanging_sign", () ->
                    new WallHangingSignBlock(
                            ModWoodTypes.VERAWOOD,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .forceSolidOn()
                                    .instrument(NoteBlockInstrument.BASS)
                                    .noCollission()
                                    .strength(1.0f)
                                    .sound(SoundType.WOOD)
                                    .dropsLike(VERAWOOD_HANGING_SIGN.get())
                                    .ignitedByLava()
                    )
            );
    /**
     * Banana signs mirror the verawood ones with ModWoodTypes.BANANA; each wall variant again
     * drops like the block declared just before it.
     */
    public static final DeferredBlock<StandingSignBlock> BANANA_SIGN =
            Tyrek.BLOCKS.register("banana_sign", () ->
                    new StandingSignBlock(
                            ModWoodTypes.BANANA,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .forceSolidOn()
                                    .instrument(NoteBlockInstrument.BASS)
                                    .noCollission()
                                    .strength(1.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    /**
     * Reads BANANA_SIGN for its drops, so the declaration order of the two fields must be kept.
     */
    public static final DeferredBlock<WallSignBlock> BANANA_WALL_SIGN =
            Tyrek.BLOCKS.register("banana_wall_sign", () ->
                    new WallSignBlock(
                            ModWoodTypes.BANANA,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .forceSolidOn()
                                    .instrument(NoteBlockInstrument.BASS)
                                    .noCollission()
                                    .strength(1.0f)
                                    .sound(SoundType.WOOD)
                                    .dropsLike(BANANA_SIGN.get())
                                    .ignitedByLava()
                    )
            );

    public static final DeferredBlock<CeilingHangingSignBlock> BANANA_HANGING_SIGN =
            Tyrek.BLOCKS.register("banana_hanging_sign", () ->
                    new CeilingHangingSignBlock(
                            ModWoodTypes.BANANA,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .forceSolidOn()
                                    .instrument(NoteBlockInstrument.BASS)
                                    .noCollission()
                                    .strength(1.0f)
                                    .sound(SoundType.WOOD)
                                    .ignitedByLava()
                    )
            );

    /**
     * Reads BANANA_HANGING_SIGN for its drops, so that block must be registered first.
     */
    public static final DeferredBlock<WallHangingSignBlock> BANANA_WALL_HANGING_SIGN =
            Tyrek.BLOCKS.register("banana_wall_hanging_sign", () ->
                    new WallHangingSignBlock(
                            ModWoodTypes.BANANA,
                            BlockBehaviour.Properties.of()
                                    .mapColor(MapColor.WOOD)
                                    .forceSolidOn()
                                    .instrument(NoteBlockInstrument.BASS)
                                    .noCollission()
                                    .strength(1.0f)
                                    .sound(SoundType.WOOD)
                                    .dropsLike(BANANA_HANGING_SIGN.get())
                                    .ignitedByLava()
                    )
            );
    /**
     * SignItem places the wall sign when used on a block's side and the standing sign otherwise;
     * signs stack to 16. Both blocks are resolved here because items are registered after all
     * blocks.
     */
    public static final DeferredItem<Item> VERAWOOD_SIGN_ITEM =
            Tyrek.ITEMS.register("verawood_sign", () ->
                    new SignItem(
                            new Item.Properties().stacksTo(16),
                            VERAWOOD_SIGN.get(),
                            VERAWOOD_WALL_SIGN.get()
                    )
            );

    /**
     * HangingSignItem takes its blocks first and its properties last, the reverse of SignItem's
     * argument order.
     */
    public static final DeferredItem<Item> VERAWOOD_HANGING_SIGN_ITEM =
            Tyrek.ITEMS.register("verawood_hanging_sign", () ->
                    new HangingSignItem(
                            VERAWOOD_HANGING_SIGN.get(),
                            VERAWOOD_WALL_HANGING_SIGN.get(),
                            new Item.Properties().stacksTo(16)
                    )
            );
    /**
     * Banana counterpart of VERAWOOD_SIGN_ITEM with the same stack limit of 16.
     */
    public static final DeferredItem<Item> BANANA_SIGN_ITEM =
            Tyrek.ITEMS.register("banana_sign", () ->
                    new SignItem(
                            new Item.Properties().stacksTo(16),
                            BANANA_SIGN.get(),
                            BANANA_WALL_SIGN.get()
                    )
            );

    public static final DeferredItem<Item> BANANA_HANGING_SIGN_ITEM =
            Tyrek.ITEMS.register("banana_hanging_sign", () ->
                    new HangingSignItem(
                            BANANA_HANGING_SIGN.get(),
                            BANANA_WALL_HANGING_SIGN.get(),
                            new Item.Properties().stacksTo(16)
                    )
            );

    /**
     * Hostile variant in the MONSTER category, immune to fire, sharing the overworld gorilla's 1.4
     * by 1.8 size; attributes and spawn rules are supplied below.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NetherGorillaEntity>> NETHER_GORILLA =
            Tyrek.ENTITY_TYPES.register("nether_gorilla", () ->
                    EntityType.Builder.of(NetherGorillaEntity::new, MobCategory.MONSTER)
                            .sized(1.4f, 1.8f)
                            .clientTrackingRange(10)
                            .fireImmune()
                            .build("nether_gorilla")
            );

    /**
     * Projectile type built with the same size, tracking range and update interval as POOP.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MagmaProjectile>> MAGMA_PROJECTILE =
            Tyrek.ENTITY_TYPES.register("magma_projectile", () ->
                    EntityType.Builder.of(MagmaProjectile::new, MobCategory.MISC)
                            .sized(0.25f, 0.25f)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .build("magma_projectile")
            );




    /**
     * Each block item below takes the block's holder, so the block itself is resolved only when
     * the item is created after block registration; the item id matches the block id.
     */
    public static final DeferredItem<BlockItem> VERAWOOD_DOOR_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_door", VERAWOOD_DOOR);

    public static final DeferredItem<BlockItem> VERAWOOD_TRAPDOOR_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_trapdoor", VERAWOOD_TRAPDOOR);

    public static final DeferredItem<BlockItem> VERAWOOD_STAIRS_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_stairs", VERAWOOD_STAIRS);

    public static final DeferredItem<BlockItem> VERAWOOD_SLAB_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_slab", VERAWOOD_SLAB);

    public static final DeferredItem<BlockItem> VERAWOOD_FENCE_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_fence", VERAWOOD_FENCE);

    public static final DeferredItem<BlockItem> VERAWOOD_FENCE_GATE_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_fence_gate", VERAWOOD_FENCE_GATE);

    public static final DeferredItem<BlockItem> VERAWOOD_BUTTON_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_button", VERAWOOD_BUTTON);

    public static final DeferredItem<BlockItem> VERAWOOD_PRESSURE_PLATE_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_pressure_plate", VERAWOOD_PRESSURE_PLATE);

    /**
     * Log and wood items cover both the strippable blocks and the stripped ones, giving each block
     * in the families its own item.
     */
    public static final DeferredItem<BlockItem> VERAWOOD_LOG_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_log", VERAWOOD_LOG);

    public static final DeferredItem<BlockItem> VERAWOOD_WOOD_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_wood", VERAWOOD_WOOD);

    public static final DeferredItem<BlockItem> STRIPPED_VERAWOOD_LOG_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("stripped_verawood_log", STRIPPED_VERAWOOD_LOG);

    public static final DeferredItem<BlockItem> STRIPPED_VERAWOOD_WOOD_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("stripped_verawood_wood", STRIPPED_VERAWOOD_WOOD);

    public static final DeferredItem<BlockItem> VERAWOOD_PLANKS_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_planks", VERAWOOD_PLANKS);

    public static final DeferredItem<BlockItem> VERAWOOD_LEAVES_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_leaves", VERAWOOD_LEAVES);

    public static final DeferredItem<BlockItem> VERAWOOD_SAPLING_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("verawood_sapling", VERAWOOD_SAPLING);

    public static final DeferredItem<BlockItem> BANANA_LOG_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_log", BANANA_LOG);

    public static final DeferredItem<BlockItem> BANANA_WOOD_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_wood", BANANA_WOOD);

    public static final DeferredItem<BlockItem> STRIPPED_BANANA_LOG_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("stripped_banana_log", STRIPPED_BANANA_LOG);

    public static final DeferredItem<BlockItem> STRIPPED_BANANA_WOOD_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("stripped_banana_wood", STRIPPED_BANANA_WOOD);

    public static final DeferredItem<BlockItem> BANANA_PLANKS_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_planks", BANANA_PLANKS);

    public static final DeferredItem<BlockItem> BANANA_LEAVES_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_leaves", BANANA_LEAVES);

    public static final DeferredItem<BlockItem> BANANA_SAPLING_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_sapling", BANANA_SAPLING);

    public static final DeferredItem<BlockItem> BANANA_STAIRS_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_stairs", BANANA_STAIRS);

    public static final DeferredItem<BlockItem> BANANA_SLAB_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_slab", BANANA_SLAB);

    public static final DeferredItem<BlockItem> BANANA_FENCE_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_fence", BANANA_FENCE);

    public static final DeferredItem<BlockItem> BANANA_FENCE_GATE_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_fence_gate", BANANA_FENCE_GATE);

    public static final DeferredItem<BlockItem> BANANA_BUTTON_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_button", BANANA_BUTTON);

    public static final DeferredItem<BlockItem> BANANA_PRESSURE_PLATE_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_pressure_plate", BANANA_PRESSURE_PLATE);

    public static final DeferredItem<BlockItem> BANANA_DOOR_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_door", BANANA_DOOR);

    public static final DeferredItem<BlockItem> BANANA_TRAPDOOR_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("banana_trapdoor", BANANA_TRAPDOOR);

    /**
     * Flower and plant items; the two-tall plants are placed through plain block items, so no
     * extra half-placing logic is added here.
     */
    public static final DeferredItem<BlockItem> HELICONIA_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("heliconia", HELICONIA);

    public static final DeferredItem<BlockItem> BROMELIA_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("bromelia", BROMELIA);

    public static final DeferredItem<BlockItem> STRELITZIA_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("strelitzia", STRELITZIA);

    public static final DeferredItem<BlockItem> RAINFOREST_SHRUB_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("rainforest_shrub", RAINFOREST_SHRUB);

    public static final DeferredItem<BlockItem> RAINFOREST_BUSH_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("rainforest_bush", RAINFOREST_BUSH);

    public static final DeferredItem<BlockItem> RAINFOREST_FERN_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("rainforest_fern", RAINFOREST_FERN);

    public static final DeferredItem<BlockItem> NEPENTHES_ITEM =
            Tyrek.ITEMS.registerSimpleBlockItem("nepenthes", NEPENTHES);
    /**
     * Receives the NETHER_GORILLA holder for the same reason as GORILLA_SPAWN_EGG; the existing
     * comments describe the two colours.
     */
    public static final DeferredItem<Item> NETHER_GORILLA_SPAWN_EGG =
            Tyrek.ITEMS.register("nether_gorilla_spawn_egg", () ->
                    new DeferredSpawnEggItem(
                            NETHER_GORILLA,     // your entity type
                            0x7A1F1F,           // dark red background (nether vibe)
                            0xFF8800,           // orange spots (lava vibe)
                            new Item.Properties()
                    )
            );

    /**
     * Tab placed after the vanilla combat tab; its title comes from the translation key
     * itemGroup.tyrek and its icon is TYREK_ICON, and the field itself is reached only through the
     * register.
     */
    @SuppressWarnings("unused")
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXAMPLE_TAB =
            Tyrek.CREATIVE_MODE_TABS.register("example_tab", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.tyrek"))
                    .icon(() -> new ItemStack(TYREK_ICON.get()))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .displayItems((parameters, output) -> {
                        // displayItems runs when tab contents are built, after registration, so
                        // every get() here resolves; the order of accept calls is the order shown
                        // in the tab.
                        output.accept(GORILLA_SPAWN_EGG.get());
                        output.accept(BANANA.get());
                        output.accept(VERAWOOD_LOG_ITEM.get());
                        output.accept(VERAWOOD_WOOD_ITEM.get());
                        output.accept(STRIPPED_VERAWOOD_LOG_ITEM.get());
                        output.accept(STRIPPED_VERAWOOD_WOOD_ITEM.get());
                        output.accept(VERAWOOD_PLANKS_ITEM.get());
                        output.accept(VERAWOOD_LEAVES_ITEM.get());
                        output.accept(VERAWOOD_SAPLING_ITEM.get());
                        output.accept(VERAWOOD_STAIRS_ITEM.get());
                        output.accept(VERAWOOD_SLAB_ITEM.get());
                        output.accept(VERAWOOD_PRESSURE_PLATE_ITEM.get());
                        output.accept(VERAWOOD_FENCE_ITEM.get());
                        output.accept(VERAWOOD_FENCE_GATE_ITEM.get());
                        output.accept(VERAWOOD_BUTTON_ITEM.get());
                        output.accept(VERAWOOD_TRAPDOOR_ITEM.get());
                        output.accept(VERAWOOD_DOOR_ITEM.get());
                        output.accept(BANANA_LOG_ITEM.get());
                        output.accept(BANANA_WOOD_ITEM.get());
                        output.accept(STRIPPED_BANANA_LOG_ITEM.get());
                        output.accept(STRIPPED_BANANA_WOOD_ITEM.get());
                        output.accept(BANANA_PLANKS_ITEM.get());
                        output.accept(BANANA_LEAVES_ITEM.get());
                        output.accept(BANANA_SAPLING_ITEM.get());
                        output.accept(BANANA_STAIRS_ITEM.get());
                        output.accept(BANANA_SLAB_ITEM.get());
                        output.accept(BANANA_FENCE_ITEM.get());
                        output.accept(BANANA_FENCE_GATE_ITEM.get());
                        output.accept(BANANA_BUTTON_ITEM.get());
                        output.accept(BANANA_PRESSURE_PLATE_ITEM.get());
                        output.accept(BANANA_DOOR_ITEM.get());
                        output.accept(BANANA_TRAPDOOR_ITEM.get());
                        output.accept(HELICONIA_ITEM.get());
                        output.accept(BROMELIA_ITEM.get());
                        output.accept(STRELITZIA_ITEM.get());
                        output.accept(RAINFOREST_BUSH_ITEM.get());
                        output.accept(RAINFOREST_SHRUB_ITEM.get());
                        output.accept(RAINFOREST_FERN_ITEM.get());
                        output.accept(NEPENTHES_ITEM.get());
                        output.accept(POOP_ITEM.get());
                        output.accept(VERAWOOD_BOAT_ITEM.get());
                        output.accept(BANANA_BOAT_ITEM.get());
                        output.accept(BANANA_HANGING_SIGN_ITEM.get());
                        output.accept(VERAWOOD_HANGING_SIGN_ITEM.get());
                        output.accept(BANANA_SIGN_ITEM.get());
                        output.accept(VERAWOOD_SIGN_ITEM.get());
                        output.accept(NETHER_GORILLA_SPAWN_EGG.get());
                        // Entries from here on come from ModFluids, ModOre and ModTools, which are
                        // set up in the constructor; dropping that setup would leave these holders
                        // empty when the tab is built.
                        output.accept(ModFluids.MOLTEN_ADAMANTINE_BUCKET.get());
                        output.accept(ModOre.ADAMANTINE_ORE_ITEM.get());
                        output.accept(ModOre.ADAMANTINE.get());
                        output.accept(ModOre.ADAMANTINE_NUGGET.get());
                        output.accept(ModOre.ADAMANTINE_BLOCK_ITEM.get());
                        output.accept(ModTools.ADAMANTINE_SWORD.get());
                        output.accept(ModTools.ADAMANTINE_PICKAXE.get());
                        output.accept(ModTools.ADAMANTINE_AXE.get());
                        output.accept(ModTools.ADAMANTINE_SHOVEL.get());
                        output.accept(ModTools.ADAMANTINE_HOE.get());
                        output.accept(ModOre.RUNE_BLOCK_ITEM.get());
                        output.accept(ModOre.RUNESTONE.get());
                    }).build());

    /**
     * Runs once at mod load; all registrations and listeners must be attached here, because the
     * registry and setup events fire only after construction finishes.
     */
    public Tyrek(IEventBus modEventBus, ModContainer modContainer)
    {

        // Listener for the parallel setup phase; the work that has to run on the main thread is
        // queued from inside it.
        modEventBus.addListener(this::commonSetup);

        // Hands each register to the mod bus; until these calls run, none of the holder fields
        // above can be resolved.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        Tyrek.ENTITY_TYPES.register(modEventBus);
        ModSounds.register(modEventBus);
        ModTriggers.register(modEventBus);
        ModFluidTypes.register(modEventBus);
        ModFluids.register(modEventBus);
        ModFeatures.register(modEventBus);

        // These two are called directly rather than given the bus, and they must run during
        // construction so the holders the creative tab reads are ready.
        ModOre.init();
        ModTools.init();

        // Attribute and spawn placement events fire on the mod bus, so their listeners are
        // attached here rather than on the game bus.
        modEventBus.addListener(this::registerEntityAttributes);
        modEventBus.addListener(this::registerSpawnPlacements);
        // Registers this instance on the game bus, which picks up only methods annotated with
        // SubscribeEvent, here onServerStarting; the private listeners are attached individually
        // with addListener.
        NeoForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::registerPayloads);
        modEventBus.addListener(this::addSignBlockEntities);

        // Registers the common config spec that commonSetup later reads.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        ModBiomeModifiers.register(modEventBus);
    }

    /**
     * Logs config values, then queues the main-thread registrations; it runs during the parallel
     * setup phase, so only logging happens directly in its body.
     */
    private void commonSetup(FMLCommonSetupEvent event) {

        LOGGER.info("HELLO FROM COMMON SETUP");

        // The dirt block's registry key is logged only when the boolean config option is on.
        if (Config.LOG_DIRT_BLOCK.getAsBoolean()) {
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));
        }

        // The two config values are joined with no separator, so an introduction ending in a space
        // reads naturally before the number.
        LOGGER.info("{}{}", Config.MAGIC_NUMBER_INTRODUCTION.get(), Config.MAGIC_NUMBER.getAsInt());

        // Each configured string is logged on its own line; an empty list logs nothing.
        Config.ITEM_STRINGS.get().forEach(item -> {
            LOGGER.info("ITEM >> {}", item);
        });
        // Setup listeners of different mods run in parallel, so writes to shared vanilla state
        // such as the dispenser behaviour map are deferred with enqueueWork to run on the main
        // thread.
        event.enqueueWork(() -> {
            // Runs on the main thread together with the dispenser registration, before the world
            // is loaded.
            ModWoodTypes.register();

            // Replaces the default dispense action (dropping the item) with launching a
            // projectile; the parent class still plays the dispense sound and particles after
            // execute returns.
            DispenseItemBehavior poopBehavior = new DefaultDispenseItemBehavior() {
                @Override
                protected ItemStack execute(BlockSource source, ItemStack stack) {
                    Level level = source.level();
                    // The dispenser's facing decides the launch direction; a dispenser facing
                    // north gives steps (0, 0, -1).
                    Direction direction = source.state().getValue(DispenserBlock.FACING);

                    // Starting point in front of the dispenser face, so the projectile does not
                    // spawn inside the dispenser block.
                    Position pos = DispenserBlock.getDispensePosition(source);

                    // Builds the projectile from the POOP entity type and attaches the dispensed
                    // stack before adding it to the level.
                    PoopProjectile poop = new PoopProjectile(POOP.get(), level);
                    poop.setPos(pos.x(), pos.y(), pos.z());
                    poop.setItem(stack);
                    // Adding 0.1 to the vertical step tilts the shot slightly upward, so a
                    // north-facing dispenser aims along (0, 0.1, -1); 1.1 is the speed and 6.0 the
                    // random spread.
                    poop.shoot(direction.getStepX(), direction.getStepY() + 0.1f, direction.getStepZ(), 1.1f, 6.0f);
                    level.addFreshEntity(poop);

                    // One item is used per shot, and the returned stack, one smaller, stays in the
                    // dispenser slot; an empty stack empties the slot.
                    stack.shrink(1);
                    return stack;
                }
            };
            // Bound to POOP_ITEM, so the behaviour applies only to that item in vanilla
            // dispensers.
            DispenserBlock.registerBehavior(POOP_ITEM.get(), poopBehavior);
        });
    }
    /**
     * Declares the mod's network protocol; the string "1" is the version that client and server
     * must agree on during connection negotiation.
     */
    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        final var registrar = event.registrar("1");

        // Server-to-client payload only: the stream codec decodes it on the client and
        // PoopSplashClient::handle processes it there.
        registrar.playToClient(PoopSplashPayload.TYPE,
                PoopSplashPayload.STREAM_CODEC,
                PoopSplashClient::handle);
    }

    /**
     * Living entity types must have an attribute set before any instance can be created; without
     * these two entries the gorillas cannot spawn.
     */
    private void registerEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(GORILLA.get(), GorillaEntity.createAttributes().build());
        event.put(NETHER_GORILLA.get(), NetherGorillaEntity.createAttributes().build());
    }
    /**
     * REPLACE makes the overworld gorilla use only the vanilla animal spawn check, meaning a
     * spawnable ground block and enough light, while OR combines the nether gorilla's own check
     * with any existing rules, so either passing allows a spawn; ON_GROUND requires solid footing
     * whereas NO_RESTRICTIONS imposes none.
     */
    private void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Gorilla spawn rules
        event.register(
                GORILLA.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Animal::checkAnimalSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        // Nether gorilla spawn rules
        event.register(
                Tyrek.NETHER_GORILLA.get(),
                SpawnPlacementTypes.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                NetherGorillaEntity::checkNetherGorillaSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.OR
        );


    }

    /**
     * Listener with an empty body; nothing is added to vanilla tabs, since every entry is listed
     * in EXAMPLE_TAB.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    /**
     * The vanilla sign and hanging-sign block entity types accept only blocks in their valid set,
     * so the custom sign blocks must be added here or their block entities, which hold the text,
     * cannot be created.
     */
    private void addSignBlockEntities(BlockEntityTypeAddBlocksEvent event) {

        // Standing and wall sign blocks of both woods belong to the regular sign type.
        event.modify(
                BlockEntityType.SIGN,
                VERAWOOD_SIGN.get(),
                VERAWOOD_WALL_SIGN.get(),
                BANANA_SIGN.get(),
                BANANA_WALL_SIGN.get()
        );
        // Hanging signs use a separate block entity type, so the ceiling and wall hanging variants
        // of both woods are added to it in a second call.
        event.modify(
                BlockEntityType.HANGING_SIGN,
                VERAWOOD_HANGING_SIGN.get(),
                VERAWOOD_WALL_HANGING_SIGN.get(),
                BANANA_HANGING_SIGN.get(),
                BANANA_WALL_HANGING_SIGN.get()
        );

    }

    /**
     * Found through NeoForge.EVENT_BUS.register(this) in the constructor, so it runs on the game
     * bus once each time a server starts.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

}
