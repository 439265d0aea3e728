/*
 * Generates block-state JSON, block models and item models in the tyrek namespace for the verawood
 * and banana wood sets, jungle flora, adamantine tools and the rune block. registerStatesAndModels
 * calls BlockStateProvider helpers that write a block state plus its models, and then gives each
 * block an item model. simpleBlockWithItem does both at once, and blockItemFromBlock parents the
 * item to the block model just generated. Flat sprites or dedicated inventory models are used
 * where no single block model suits the inventory view. Order inside the method matters, because
 * an item model's parent must already exist when it is declared.
 */
package com.example.tyrek.datagen;

import com.example.tyrek.Tyrek;
import com.example.tyrek.worldgen.ModOre;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * NeoForge block-state provider; the data generator calls registerStatesAndModels and writes the
 * collected states and models as JSON.
 */
public class ModBlockStateProvider extends BlockStateProvider {

    /**
     * The mod id sets the namespace of every model written here, which the hard-coded "tyrek"
     * locations in this class also assume.
     */
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "tyrek", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // === VERAWOOD BLOCKS ===

        // Verawood Log (axis)
        logBlock(Tyrek.VERAWOOD_LOG.get());
        // logBlock writes an axis-keyed state from side texture block/verawood_log and end texture
        // block/verawood_log_top. The item then reuses the vertical model named verawood_log.
        blockItemFromBlock("verawood_log");

        // Verawood Wood (both axis texture = log)
        axisBlock(Tyrek.VERAWOOD_WOOD.get(),
                blockTexture(Tyrek.VERAWOOD_LOG.get()),
                blockTexture(Tyrek.VERAWOOD_LOG.get()));
        // Passing the log's side texture as both side and end shows bark on all six faces. The
        // vertical model carries the block's own name, which the item points at.
        blockItemFromBlock("verawood_wood");

        // Stripped Verawood Log (axis)
        logBlock(Tyrek.STRIPPED_VERAWOOD_LOG.get());
        blockItemFromBlock("stripped_verawood_log");

        // Stripped Verawood Wood (same texture for both)
        axisBlock(Tyrek.STRIPPED_VERAWOOD_WOOD.get(),
                blockTexture(Tyrek.STRIPPED_VERAWOOD_LOG.get()),
                blockTexture(Tyrek.STRIPPED_VERAWOOD_LOG.get()));
        // The stripped wood follows the same pattern with the stripped log's side texture.
        blockItemFromBlock("stripped_verawood_wood");

        // Verawood Planks
        simpleBlockWithItem(Tyrek.VERAWOOD_PLANKS.get(), cubeAll(Tyrek.VERAWOOD_PLANKS.get()));

        // Verawood Leaves (vanilla leaf model with leaves texture)
        simpleBlockWithItem(Tyrek.VERAWOOD_LEAVES.get(),
                models().singleTexture("verawood_leaves", mcLoc("block/leaves"), "all",
                        blockTexture(Tyrek.VERAWOOD_LEAVES.get())));

        // Verawood Sapling (cross model, cutout)
        simpleBlock(Tyrek.VERAWOOD_SAPLING.get(),
                models().cross("verawood_sapling", blockTexture(Tyrek.VERAWOOD_SAPLING.get()))
                        .renderType("cutout"));
        // The sapling item is a flat item/generated sprite of the block texture, not the cross
        // model, so it draws as a 2D icon.
        itemModels().withExistingParent("verawood_sapling", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/verawood_sapling"));

        // Verawood Stairs / Slab / Fence / Fence Gate / Button / Pressure Plate
        ResourceLocation vplanks = blockTexture(Tyrek.VERAWOOD_PLANKS.get());
        // All verawood variants share block/verawood_planks, resolved once into vplanks.
        stairsBlock(Tyrek.VERAWOOD_STAIRS.get(), vplanks);
        // stairsBlock names its straight model after the block, so this parent resolves. The same
        // holds for slabBlock's bottom-half model used next.
        blockItemFromBlock("verawood_stairs");
        slabBlock(Tyrek.VERAWOOD_SLAB.get(), vplanks, vplanks);
        blockItemFromBlock("verawood_slab");
        fenceBlock(Tyrek.VERAWOOD_FENCE.get(), vplanks);
        // fenceBlock writes only post and side part models, none under the block's own name. The
        // item therefore needs the dedicated fence inventory model instead of blockItemFromBlock.
        itemModels().fenceInventory("verawood_fence", vplanks);
        fenceGateBlock(Tyrek.VERAWOOD_FENCE_GATE.get(), vplanks);
        blockItemFromBlock("verawood_fence_gate");
        buttonBlock(Tyrek.VERAWOOD_BUTTON.get(), vplanks);
        // The placed button model sits flat against a face, so buttonInventory writes a separate
        // item model shaped for the inventory view.
        itemModels().buttonInventory("verawood_button", vplanks);
        pressurePlateBlock(Tyrek.VERAWOOD_PRESSURE_PLATE.get(), vplanks);
        // pressurePlateBlock names its raised model after the block, so the item can parent to it
        // directly.
        blockItemFromBlock("verawood_pressure_plate");

        // Verawood Door (bottom/top textures, cutout)
        doorBlockWithRenderType(Tyrek.VERAWOOD_DOOR.get(),
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/verawood_door_bottom"),
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/verawood_door_top"), "cutout");
        // Door block models are split into bottom and top halves, so the item uses its own flat
        // sprite from item/verawood_door.
        itemModels().withExistingParent("verawood_door", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "item/verawood_door"));

        // Verawood Trapdoor (orientable, cutout)
        trapdoorBlockWithRenderType(Tyrek.VERAWOOD_TRAPDOOR.get(),
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/verawood_trapdoor"),
                true, "cutout");
        // The orientable trapdoor models are named with _bottom, _top and _open suffixes and none
        // under the plain name, so the item parents to the closed bottom model.
        itemModels().withExistingParent("verawood_trapdoor",
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/verawood_trapdoor_bottom"));

        // === BANANA TREE BLOCKS ===

        // Banana Log (axis)
        logBlock(Tyrek.BANANA_LOG.get());
        blockItemFromBlock("banana_log");

        // The banana set repeats the verawood steps in the same order. A new block in either set
        // needs both its state call and its item call, or it is left without an item model.
        axisBlock(Tyrek.BANANA_WOOD.get(),
                blockTexture(Tyrek.BANANA_LOG.get()),
                blockTexture(Tyrek.BANANA_LOG.get()));
        blockItemFromBlock("banana_wood");

        logBlock(Tyrek.STRIPPED_BANANA_LOG.get());
        blockItemFromBlock("stripped_banana_log");

        axisBlock(Tyrek.STRIPPED_BANANA_WOOD.get(),
                blockTexture(Tyrek.STRIPPED_BANANA_LOG.get()),
                blockTexture(Tyrek.STRIPPED_BANANA_LOG.get()));
        blockItemFromBlock("stripped_banana_wood");

        // simpleBlockWithItem writes a single-variant state and an item model parented to the
        // given model, here cube_all with block/banana_planks on every face.
        simpleBlockWithItem(Tyrek.BANANA_PLANKS.get(), cubeAll(Tyrek.BANANA_PLANKS.get()));

        // Only the all texture of vanilla block/leaves is replaced, so whatever tinting and
        // settings that parent defines carry over.
        simpleBlockWithItem(Tyrek.BANANA_LEAVES.get(),
                models().singleTexture("banana_leaves", mcLoc("block/leaves"), "all",
                        blockTexture(Tyrek.BANANA_LEAVES.get())));

        simpleBlock(Tyrek.BANANA_SAPLING.get(),
                models().cross("banana_sapling", blockTexture(Tyrek.BANANA_SAPLING.get()))
                        .renderType("cutout"));
        itemModels().withExistingParent("banana_sapling", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/banana_sapling"));

        ResourceLocation bplanks = blockTexture(Tyrek.BANANA_PLANKS.get());
        stairsBlock(Tyrek.BANANA_STAIRS.get(), bplanks);
        blockItemFromBlock("banana_stairs");
        slabBlock(Tyrek.BANANA_SLAB.get(), bplanks, bplanks);
        blockItemFromBlock("banana_slab");
        fenceBlock(Tyrek.BANANA_FENCE.get(), bplanks);
        // Same reason as the verawood fence: no model exists under the fence's own name.
        itemModels().fenceInventory("banana_fence", bplanks);
        fenceGateBlock(Tyrek.BANANA_FENCE_GATE.get(), bplanks);
        blockItemFromBlock("banana_fence_gate");
        buttonBlock(Tyrek.BANANA_BUTTON.get(), bplanks);
        itemModels().buttonInventory("banana_button", bplanks);
        pressurePlateBlock(Tyrek.BANANA_PRESSURE_PLATE.get(), bplanks);
        blockItemFromBlock("banana_pressure_plate");

        // Banana Door (bottom/top textures, cutout)
        doorBlockWithRenderType(Tyrek.BANANA_DOOR.get(),
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/banana_door_bottom"),
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/banana_door_top"), "cutout");
        itemModels().withExistingParent("banana_door", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "item/banana_door"));

        // Banana Trapdoor (orientable, cutout)
        trapdoorBlockWithRenderType(Tyrek.BANANA_TRAPDOOR.get(),
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/banana_trapdoor"),
                true, "cutout");
        // Same naming rule as the verawood trapdoor: the closed bottom model is the parent.
        itemModels().withExistingParent("banana_trapdoor",
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/banana_trapdoor_bottom"));

        // === JUNGLE FLORA ===

        // Heliconia (cross model, cutout)
        simpleBlock(Tyrek.HELICONIA.get(),
                models().cross("heliconia", blockTexture(Tyrek.HELICONIA.get()))
                        .renderType("cutout"));
        // Each flower gets a cutout cross model for the block, so the texture's transparent pixels
        // stay see-through, plus a flat item sprite taken from the same block texture.
        itemModels().withExistingParent("heliconia", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/heliconia"));

        // Bromelia (cross model, cutout)
        simpleBlock(Tyrek.BROMELIA.get(),
                models().cross("bromelia", blockTexture(Tyrek.BROMELIA.get()))
                        .renderType("cutout"));
        itemModels().withExistingParent("bromelia", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/bromelia"));

        // Strelitzia (cross model, cutout)
        simpleBlock(Tyrek.STRELITZIA.get(),
                models().cross("strelitzia", blockTexture(Tyrek.STRELITZIA.get()))
                        .renderType("cutout"));
        itemModels().withExistingParent("strelitzia", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/strelitzia"));

        // Rainforest Shrub (cross model, cutout)
        simpleBlock(Tyrek.RAINFOREST_SHRUB.get(),
                models().cross("rainforest_shrub", blockTexture(Tyrek.RAINFOREST_SHRUB.get()))
                        .renderType("cutout"));
        itemModels().withExistingParent("rainforest_shrub", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/rainforest_shrub"));

        // Rainforest Bush (double plant — item uses bottom texture)
        itemModels().withExistingParent("rainforest_bush", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/rainforest_bush_bottom"));

        // Rainforest Fern (double plant — item uses bottom texture)
        itemModels().withExistingParent("rainforest_fern", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/rainforest_fern_bottom"));

        // Nepenthes (double plant — item uses bottom texture)
        itemModels().withExistingParent("nepenthes", "item/generated")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "block/nepenthes_bottom"));

        // Adamantine tool item models
        itemModels().withExistingParent("adamantine_sword", "item/handheld")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "item/adamantine_sword"));
        // Handheld parents hold the tools angled in the hand; each sprite lives under item/, not
        // block/.
        itemModels().withExistingParent("adamantine_pickaxe", "item/handheld")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "item/adamantine_pickaxe"));
        itemModels().withExistingParent("adamantine_axe", "item/handheld")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "item/adamantine_axe"));
        itemModels().withExistingParent("adamantine_shovel", "item/handheld")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "item/adamantine_shovel"));
        itemModels().withExistingParent("adamantine_hoe", "item/handheld")
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("tyrek", "item/adamantine_hoe"));

        // === RUNIC BLOCKS ===

        simpleBlockWithItem(ModOre.RUNE_BLOCK.get(), cubeAll(ModOre.RUNE_BLOCK.get()));
        // basicItem writes a flat item/generated model whose layer0 is item/ followed by the
        // runestone's registry path.
        itemModels().basicItem(ModOre.RUNESTONE.get());
    }

    /**
     * Writes an item model with the given name and parent tyrek:block/<name>. The name must match
     * a block model generated earlier in registerStatesAndModels, because withExistingParent
     * checks the parent through the ExistingFileHelper and an unknown one stops the run.
     */
    private void blockItemFromBlock(String name) {
        itemModels().withExistingParent(name,
                ResourceLocation.fromNamespaceAndPath("tyrek", "block/" + name));
    }
}
