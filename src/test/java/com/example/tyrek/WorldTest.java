/*
 * Exercises the mod's blocks, items, fluids and boats by setting states in a ServerLevel and
 * reading the results back as block states and entities. Items are used through a UseOnContext
 * aimed at the top face of POS, so placement results land on the block above. JUnit makes a new
 * instance for each test, so the level field starts empty every time.
 */
package com.example.tyrek;

import static com.example.tyrek.Tyrek.*;
import static com.example.tyrek.item.ModTools.*;
import static org.junit.jupiter.api.Assertions.*;
import com.example.tyrek.block.BananaFruitBlock;
import com.example.tyrek.entity.*;
import com.example.tyrek.fluid.*;
import com.example.tyrek.worldgen.ModOre;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import org.junit.jupiter.api.*;

/** The mod's blocks, items and fluids in a stand-in level. */
class WorldTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Hits the centre of POS on its UP face. Spawn eggs and boats therefore place at POS.above().
     */
    static final BlockHitResult HIT = new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false);
    final ServerLevel level = new ServerLevel();

    @BeforeAll static void boot() { Launcher.boot(Dist.CLIENT); }

    ServerPlayer player(ItemStack held) {
        var player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        return player;
    }

    static InteractionResult useOn(ServerPlayer player) {
        // Calls the held item's useOn directly with the main hand and HIT, the way a click on POS
        // would.
        return player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, HIT));
    }

    <T> List<T> entities(Class<T> type) {
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Item kinds of every item entity, in level order.
     */
    List<Item> drops() { return entities(ItemEntity.class).stream().map(e -> e.getItem().getItem()).toList(); }

    @Test
    void axeStripsLogsAndWoodsKeepingTheAxis() {
        var player = player(new ItemStack(ADAMANTINE_AXE.get()));
        Map.of(VERAWOOD_LOG, STRIPPED_VERAWOOD_LOG, BANANA_WOOD, STRIPPED_BANANA_WOOD).forEach((log, stripped) -> {
            // The block is reset for each log pair, so the unordered Map.of iteration does not
            // matter. The X axis must survive stripping.
            level.setBlock(POS, log.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
            assertEquals(InteractionResult.CONSUME, useOn(player));
            assertEquals(stripped.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), level.getBlockState(POS));
        });
        // Planks have no stripped form, so the axe passes and the block stays unchanged.
        level.setBlock(POS, VERAWOOD_PLANKS.get().defaultBlockState(), 3);
        assertEquals(InteractionResult.PASS, useOn(player));
        assertTrue(level.getBlockState(POS).is(VERAWOOD_PLANKS.get()));
    }

    @Test
    void spawnEggsSpawnTheirMobOnTheClickedFace() {
        useOn(player(new ItemStack(GORILLA_SPAWN_EGG.get())));
        useOn(player(new ItemStack(NETHER_GORILLA_SPAWN_EGG.get())));
        // The gorilla stands in the block above the clicked one.
        assertEquals(POS.above(), BlockPos.containing(entities(GorillaEntity.class).get(0).position()));
        assertEquals(1, entities(NetherGorillaEntity.class).size());
    }

    @Test
    void bananaFruitRipensAndGivesBananasOnlyWhenRipe() {
        var player = player(ItemStack.EMPTY);
        level.setBlock(POS, BANANA_FRUIT.get().defaultBlockState(), 3);
        // MAX_AGE - 1 random ticks leave the fruit one stage short of ripe. Using it then passes
        // and drops nothing.
        for (int i = 1; i < BananaFruitBlock.MAX_AGE; i++) level.randomTick(POS);
        assertEquals(InteractionResult.PASS, level.getBlockState(POS).useWithoutItem(level, player, HIT));
        assertEquals(List.of(), drops());
        level.randomTick(POS);
        // A further random tick on ripe fruit keeps it ripe.
        level.randomTick(POS); // stays ripe
        assertEquals(InteractionResult.CONSUME, level.getBlockState(POS).useWithoutItem(level, player, HIT));
        assertEquals(List.of(BANANA.get()), drops());
        // Harvesting drops one banana and resets the age to 0.
        assertEquals(0, level.getBlockState(POS).getValue(BananaFruitBlock.AGE));
    }

    @Test
    void saplingsGrowIntoTheirTreesTrunks() {
        Map.of(VERAWOOD_SAPLING, VERAWOOD_LOG, BANANA_SAPLING, BANANA_LOG).forEach((sapling, log) -> {
            level.setBlock(POS, sapling.get().defaultBlockState(), 3);
            // Up to 500 random ticks, stopping once the sapling has been replaced by its trunk.
            for (int i = 0; i < 500 && level.getBlockState(POS).is(sapling.get()); i++) level.randomTick(POS);
            assertSame(log.get(), level.getBlockState(POS).getBlock());
        });
    }

    @Test
    void boatItemPlacesItsBoatWhichKeepsItsWoodAndDropsItsItem() {
        var player = player(new ItemStack(BANANA_BOAT_ITEM.get()));
        player.setYRot(90);
        useOn(player);
        // A single boat item is used up when the boat is placed.
        assertTrue(player.getMainHandItem().isEmpty());
        var boat = entities(TyrekBoat.class).get(0);
        // The boat keeps the banana wood, sits at the centre of the block above POS at y 65, and
        // has the player's yaw of 90.
        assertEquals(List.of(TyrekBoat.Wood.BANANA, new Vec3(0.5, 65, 0.5), 90f), List.of(boat.getWood(), boat.position(), boat.getYRot()));
        var loaded = new TyrekBoat(BOAT.get(), level);
        loaded.load(boat.saveWithoutId(new CompoundTag()));
        assertEquals(TyrekBoat.Wood.BANANA, loaded.getWood());
        // A tag without wood data loads as VERAWOOD.
        loaded.load(new CompoundTag());
        assertEquals(TyrekBoat.Wood.VERAWOOD, loaded.getWood());
        // One point of generic damage drops the boat's own banana boat item.
        boat.hurt(level.damageSources().generic(), 1);
        assertEquals(List.of(BANANA_BOAT_ITEM.get()), drops());
    }

    @Test
    void signTypesAcceptExactlyTheirBlocks() {
        for (var holder : BLOCKS.getEntries()) {
            Block b = holder.get();
            // Holds for every registered mod block, so any new sign block must be accepted by the
            // matching sign type, and nothing else may be.
            assertEquals(b instanceof StandingSignBlock || b instanceof WallSignBlock, BlockEntityType.SIGN.isValid(b.defaultBlockState()));
            assertEquals(b instanceof CeilingHangingSignBlock || b instanceof WallHangingSignBlock, BlockEntityType.HANGING_SIGN.isValid(b.defaultBlockState()));
        }
    }

    static double modifier(Item item, Holder<Attribute> attribute) {
        // Sums every default modifier amount for the attribute, or returns 0 when there is none.
        return item.getDefaultAttributeModifiers().modifiers().stream().filter(e -> e.attribute() == attribute).mapToDouble(e -> e.amount()).sum();
    }

    @Test
    void adamantineToolsHaveTheirAttributesAndTierRepairsWithAdamantine() {
        // damage, speed (base 4)
        Map.of(ADAMANTINE_SWORD, new double[] {8, 1.6}, ADAMANTINE_PICKAXE, new double[] {6, 1.2},
                ADAMANTINE_AXE, new double[] {10, 1}, ADAMANTINE_SHOVEL, new double[] {6.5, 1},
                ADAMANTINE_HOE, new double[] {3, 3}).forEach((tool, expected) -> assertArrayEquals(expected, new double[] {
                        modifier(tool.get(), Attributes.ATTACK_DAMAGE), 4 + modifier(tool.get(), Attributes.ATTACK_SPEED)}, 1e-5));
        // Adamantine repairs the tier and runestone does not.
        assertTrue(ADAMANTINE_TIER.getRepairIngredient().test(new ItemStack(ModOre.ADAMANTINE.get())));
        assertFalse(ADAMANTINE_TIER.getRepairIngredient().test(new ItemStack(ModOre.RUNESTONE.get())));
    }

    @Test
    void moltenAdamantineFluidBlockBucketAndTypeAreJoined() {
        var type = ModFluidTypes.MOLTEN_ADAMANTINE_TYPE.get();
        var source = ModFluids.MOLTEN_ADAMANTINE_SOURCE.get();
        // The fluid block, the bucket and the flowing fluid all point to the same source fluid and
        // fluid type.
        assertSame(source, ModFluids.MOLTEN_ADAMANTINE_BLOCK.get().fluid);
        assertSame(source, ((BucketItem) ModFluids.MOLTEN_ADAMANTINE_BUCKET.get()).content);
        assertSame(type, source.getFluidType());
        assertSame(type, ModFluids.MOLTEN_ADAMANTINE_FLOWING.get().getFluidType());
        assertEquals(0xFFF0A030, IClientFluidTypeExtensions.of(type).getTintColor());
        // The fluid gives light level 15 and has a density, viscosity and temperature above 1000.
        assertTrue(type.getLightLevel() == 15 && type.getDensity() > 1000 && type.getViscosity() > 1000 && type.getTemperature() > 1000);
    }

    @Test
    void poopThrownByAPlayerUsesOneItemUnlessCreative() {
        var player = player(new ItemStack(POOP_ITEM.get(), 3));
        // Throwing from a stack of 3 leaves 2, and the thrower becomes the projectile's owner.
        POOP_ITEM.get().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, player.getMainHandItem().getCount());
        var poop = entities(PoopProjectile.class).get(0);
        assertSame(player, poop.getOwner());
        // yRot 0 faces +z
        assertTrue(poop.getDeltaMovement().z > 1 && Math.abs(poop.getDeltaMovement().x) < 0.2);
        // The poop spawns within 2 blocks of the thrower.
        assertTrue(poop.position().distanceTo(player.position()) < 2);
        player.setGameMode(GameType.CREATIVE);
        // In creative a throw leaves the count at 2.
        POOP_ITEM.get().use(level, player, InteractionHand.MAIN_HAND);
        assertEquals(2, player.getMainHandItem().getCount());
    }

    @Test
    void dispenserFiresPoopFromItsFaceAndShrinksTheSlot() {
        var dispenser = (DispenserBlock) Blocks.DISPENSER;
        // Facing north means facing -z.
        level.setBlock(POS, dispenser.defaultBlockState().setValue(DispenserBlock.FACING, Direction.NORTH), 3);
        // Returns the slot's stack after dispensing, so 2 becomes 1.
        var slot = dispenser.dispenseFrom(level, POS, new ItemStack(POOP_ITEM.get(), 2));
        assertEquals(1, slot.getCount());
        var poop = entities(PoopProjectile.class).get(0);
        // The poop spawns 0.7 blocks out from the block centre toward the north face: 0.5 - 0.7 =
        // -0.2.
        assertEquals(0.5 - 0.7, poop.position().z, 1e-9);
        assertTrue(poop.getDeltaMovement().z < -0.9 && Math.abs(poop.getDeltaMovement().x) < 0.3);
        // Dispensing the last item leaves the slot empty.
        assertTrue(dispenser.dispenseFrom(level, POS, slot).isEmpty());
    }
}
