// Stand-in for Minecraft 1.21.1's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }

    public static class Properties implements Cloneable {
        boolean hasCollision = true, canOcclude = true, isRandomlyTicking, requiresCorrectToolForDrops, ignitedByLava, replaceable, liquid, forceSolidOn;
        public boolean noLootTable;
        public Block dropsLike;
        float destroyTime, explosionResistance;
        MapColor mapColor;
        SoundType soundType;
        NoteBlockInstrument instrument;
        ToIntFunction<BlockState> lightEmission;
        StateArgumentPredicate<EntityType<?>> isValidSpawn;
        StatePredicate isSuffocating, isViewBlocking;
        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(BlockBehaviour block) {
            try { return (Properties) block.properties.clone(); } catch (CloneNotSupportedException e) { throw new AssertionError(e); }
        }

        public Properties mapColor(MapColor v) { mapColor = v; return this; }
        public Properties strength(float destroy, float resistance) { destroyTime = destroy; explosionResistance = resistance; return this; }
        public Properties strength(float both) { return strength(both, both); }
        public Properties instabreak() { return strength(0); }
        public Properties sound(SoundType v) { soundType = v; return this; }
        public Properties noCollission() { hasCollision = canOcclude = false; return this; }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties randomTicks() { isRandomlyTicking = true; return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties ignitedByLava() { ignitedByLava = true; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties noLootTable() { noLootTable = true; return this; }
        public Properties liquid() { liquid = true; return this; }
        public Properties forceSolidOn() { forceSolidOn = true; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> v) { lightEmission = v; return this; }
        public Properties instrument(NoteBlockInstrument v) { instrument = v; return this; }
        public Properties dropsLike(Block v) { dropsLike = v; return this; }
        public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> v) { isValidSpawn = v; return this; }
        public Properties isSuffocating(StatePredicate v) { isSuffocating = v; return this; }
        public Properties isViewBlocking(StatePredicate v) { isViewBlocking = v; return this; }
    }

    public interface StateArgumentPredicate<A> { boolean test(BlockState state, BlockGetter level, BlockPos pos, A value); }
    public interface StatePredicate { boolean test(BlockState state, BlockGetter level, BlockPos pos); }
}
