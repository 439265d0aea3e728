package com.example.tyrek;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tyrek.block.BananaFruitBlock;
import com.example.tyrek.entity.*;
import com.example.tyrek.fluid.*;
import com.example.tyrek.item.ModTools;
import com.example.tyrek.worldgen.ModOre;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Wood, plants, boats, adamantine, and the poop item and dispenser, in a stand-in level. */
class WorldTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() {
        Launcher.boot(Dist.CLIENT);
    }

    static ServerPlayer player(ServerLevel level, ItemStack held) {
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        level.addFreshEntity(player);
        return player;
    }

    static UseOnContext useOn(ServerPlayer player, BlockPos pos) {
        return new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
    }

    static <T extends Entity> List<T> entities(ServerLevel level, Class<T> type) {
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Test
    void axeStripsLogsAndWoodsKeepingTheAxis() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = player(level, new ItemStack(ModTools.ADAMANTINE_AXE.get()));
        Supplier<? extends Block>[][] pairs = new Supplier[][]{{Tyrek.VERAWOOD_LOG, Tyrek.STRIPPED_VERAWOOD_LOG},
                {Tyrek.BANANA_WOOD, Tyrek.STRIPPED_BANANA_WOOD}};
        for (Supplier<? extends Block>[] pair : pairs) {
            level.setBlock(POS, pair[0].get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
            assertEquals(InteractionResult.CONSUME, player.getMainHandItem().getItem().useOn(useOn(player, POS)));
            BlockState stripped = level.getBlockState(POS);
            assertSame(pair[1].get(), stripped.getBlock());
            assertEquals(Direction.Axis.X, stripped.getValue(RotatedPillarBlock.AXIS));
        }
        level.setBlock(POS, Tyrek.VERAWOOD_PLANKS.get().defaultBlockState(), 3);
        assertEquals(InteractionResult.PASS, player.getMainHandItem().getItem().useOn(useOn(player, POS)));
        assertSame(Tyrek.VERAWOOD_PLANKS.get(), level.getBlockState(POS).getBlock());
    }

    @Test
    void bananaFruitRipensAndGivesBananasOnlyWhenRipe() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = player(level, ItemStack.EMPTY);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false);
        level.setBlock(POS, Tyrek.BANANA_FRUIT.get().defaultBlockState(), 3);
        for (int i = 0; i < BananaFruitBlock.MAX_AGE - 1; i++) level.randomTick(POS);
        assertEquals(InteractionResult.PASS, level.getBlockState(POS).useWithoutItem(level, player, hit));
        assertTrue(entities(level, ItemEntity.class).isEmpty());
        level.randomTick(POS);
        level.randomTick(POS);
        assertEquals(BananaFruitBlock.MAX_AGE, level.getBlockState(POS).getValue(BananaFruitBlock.AGE));
        assertEquals(InteractionResult.CONSUME, level.getBlockState(POS).useWithoutItem(level, player, hit));
        List<ItemEntity> drops = entities(level, ItemEntity.class);
        assertEquals(1, drops.size());
        assertSame(Tyrek.BANANA.get(), drops.get(0).getItem().getItem());
        assertEquals(0, level.getBlockState(POS).getValue(BananaFruitBlock.AGE));
    }

    @Test
    void saplingsGrowIntoTheirTreesTrunks() {
        ServerLevel level = new ServerLevel();
        for (Supplier<? extends Block>[] pair : new Supplier[][]{{Tyrek.VERAWOOD_SAPLING, Tyrek.VERAWOOD_LOG},
                {Tyrek.BANANA_SAPLING, Tyrek.BANANA_LOG}}) {
            level.setBlock(POS.below(), Blocks.DIRT.defaultBlockState(), 3);
            level.setBlock(POS, pair[0].get().defaultBlockState(), 3);
            for (int i = 0; i < 500 && level.getBlockState(POS).is(pair[0].get()); i++) level.randomTick(POS);
            assertSame(pair[1].get(), level.getBlockState(POS).getBlock());
        }
    }

    @Test
    void boatItemPlacesItsBoatWhichKeepsItsWoodAndDropsItsItem() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = player(level, new ItemStack(Tyrek.BANANA_BOAT_ITEM.get()));
        player.setYRot(90);
        level.setBlock(POS, Blocks.DIRT.defaultBlockState(), 3);
        Tyrek.BANANA_BOAT_ITEM.get().useOn(useOn(player, POS));
        assertTrue(player.getMainHandItem().isEmpty());
        TyrekBoat boat = entities(level, TyrekBoat.class).get(0);
        assertEquals(TyrekBoat.Wood.BANANA, boat.getWood());
        assertEquals(new Vec3(0.5, 65, 0.5), boat.position());
        assertEquals(90, boat.getYRot());

        TyrekBoat loaded = new TyrekBoat(Tyrek.BOAT.get(), level);
        loaded.load(boat.saveWithoutId(new CompoundTag()));
        assertEquals(TyrekBoat.Wood.BANANA, loaded.getWood());
        loaded.load(new CompoundTag());
        assertEquals(TyrekBoat.Wood.VERAWOOD, loaded.getWood());

        boat.hurt(level.damageSources().generic(), 1);
        assertSame(Tyrek.BANANA_BOAT_ITEM.get(), entities(level, ItemEntity.class).get(0).getItem().getItem());
    }

    @Test
    void signTypesAcceptExactlyTheirBlocks() {
        List<Block> signs = List.of(Tyrek.VERAWOOD_SIGN.get(), Tyrek.VERAWOOD_WALL_SIGN.get(), Tyrek.BANANA_SIGN.get(),
                Tyrek.BANANA_WALL_SIGN.get());
        List<Block> hanging = List.of(Tyrek.VERAWOOD_HANGING_SIGN.get(), Tyrek.VERAWOOD_WALL_HANGING_SIGN.get(),
                Tyrek.BANANA_HANGING_SIGN.get(), Tyrek.BANANA_WALL_HANGING_SIGN.get());
        for (Block b : signs) {
            assertTrue(BlockEntityType.SIGN.isValid(b.defaultBlockState()));
            assertFalse(BlockEntityType.HANGING_SIGN.isValid(b.defaultBlockState()));
        }
        for (Block b : hanging) {
            assertTrue(BlockEntityType.HANGING_SIGN.isValid(b.defaultBlockState()));
            assertFalse(BlockEntityType.SIGN.isValid(b.defaultBlockState()));
        }
    }

    static double modifier(Item item, Holder<Attribute> attribute) {
        return item.getDefaultAttributeModifiers().modifiers().stream().filter(e -> e.attribute() == attribute)
                .mapToDouble(e -> e.amount()).sum();
    }

    @Test
    void adamantineToolsHaveTheirAttributesAndTierRepairsWithAdamantine() {
        Object[][] tools = {{ModTools.ADAMANTINE_SWORD, 8.0, 1.6}, {ModTools.ADAMANTINE_PICKAXE, 6.0, 1.2},
                {ModTools.ADAMANTINE_AXE, 10.0, 1.0}, {ModTools.ADAMANTINE_SHOVEL, 6.5, 1.0}, {ModTools.ADAMANTINE_HOE, 3.0, 3.0}};
        for (Object[] tool : tools) {
            Item item = ((Supplier<Item>) tool[0]).get();
            assertEquals((double) tool[1], modifier(item, Attributes.ATTACK_DAMAGE), 1e-5, item.toString());
            assertEquals((double) tool[2], 4 + modifier(item, Attributes.ATTACK_SPEED), 1e-5); // base speed 4
        }
        assertTrue(ModTools.ADAMANTINE_TIER.getRepairIngredient().test(new ItemStack(ModOre.ADAMANTINE.get())));
        assertFalse(ModTools.ADAMANTINE_TIER.getRepairIngredient().test(new ItemStack(ModOre.RUNESTONE.get())));
    }

    @Test
    void moltenAdamantineFluidBlockBucketAndTypeAreJoined() {
        FluidType type = ModFluidTypes.MOLTEN_ADAMANTINE_TYPE.get();
        assertSame(ModFluids.MOLTEN_ADAMANTINE_SOURCE.get(), ((LiquidBlock) ModFluids.MOLTEN_ADAMANTINE_BLOCK.get()).fluid);
        assertSame(ModFluids.MOLTEN_ADAMANTINE_SOURCE.get(), ((BucketItem) ModFluids.MOLTEN_ADAMANTINE_BUCKET.get()).content);
        assertSame(type, ModFluids.MOLTEN_ADAMANTINE_SOURCE.get().getFluidType());
        assertSame(type, ModFluids.MOLTEN_ADAMANTINE_FLOWING.get().getFluidType());
        assertEquals(0xFFF0A030, IClientFluidTypeExtensions.of(type).getTintColor());
        assertEquals(15, type.getLightLevel());
        assertTrue(type.getDensity() > 1000 && type.getViscosity() > 1000 && type.getTemperature() > 1000);
    }

    @Test
    void poopThrownByAPlayerUsesOneItemUnlessCreative() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = player(level, new ItemStack(Tyrek.POOP_ITEM.get(), 3));
        Tyrek.POOP_ITEM.get().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, player.getMainHandItem().getCount());
        PoopProjectile poop = entities(level, PoopProjectile.class).get(0);
        assertSame(player, poop.getOwner());
        // yRot 0 looks south, along +z
        assertTrue(poop.getDeltaMovement().z > 1.0 && Math.abs(poop.getDeltaMovement().x) < 0.2);
        assertTrue(poop.position().distanceTo(player.position()) < 2);

        player.setGameMode(GameType.CREATIVE);
        Tyrek.POOP_ITEM.get().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, player.getMainHandItem().getCount());
        assertEquals(2, entities(level, PoopProjectile.class).size());
    }

    @Test
    void dispenserFiresPoopFromItsFaceAndShrinksTheSlot() {
        ServerLevel level = new ServerLevel();
        DispenserBlock dispenser = (DispenserBlock) Blocks.DISPENSER;
        level.setBlock(POS, dispenser.defaultBlockState().setValue(DispenserBlock.FACING, Direction.NORTH), 3);
        ItemStack slot = dispenser.dispenseFrom(level, POS, new ItemStack(Tyrek.POOP_ITEM.get(), 2));
        assertEquals(1, slot.getCount());
        PoopProjectile poop = entities(level, PoopProjectile.class).get(0);
        assertEquals(0.5 - 0.7, poop.position().z, 1e-9);
        assertTrue(poop.getDeltaMovement().z < -0.9 && Math.abs(poop.getDeltaMovement().x) < 0.3);
        assertTrue(dispenser.dispenseFrom(level, POS, slot).isEmpty());
        assertEquals(2, entities(level, PoopProjectile.class).size());
    }
}
