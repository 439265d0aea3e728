// Stand-in for NeoForge 21.1's BlockStateProvider.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Blockstates and the models made for them; variants are left unrotated. */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final ModelProvider<BlockModelBuilder> blockModels;
    private final ModelProvider<ItemModelBuilder> itemModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        blockModels = new ModelProvider<>(modid, "block", BlockModelBuilder::new, exFileHelper);
        itemModels = new ModelProvider<>(modid, "item", ItemModelBuilder::new, exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run() {
        registerStatesAndModels();
        for (ModelProvider<?> models : List.of(blockModels, itemModels)) models.generatedModels.forEach((key, m) -> output.write("assets", "models", key, m.json.toString()));
        return CompletableFuture.completedFuture(null);
    }

    public ModelProvider<BlockModelBuilder> models() { return blockModels; }
    public ModelProvider<ItemModelBuilder> itemModels() { return itemModels; }
    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    public ResourceLocation blockTexture(Block block) { return ResourceLocation.parse(key(block).getNamespace() + ":block/" + name(block)); }

    private static ResourceLocation key(Block block) { return BuiltInRegistries.BLOCK.getKey(block); }
    private static String name(Block block) { return key(block).getPath(); }
    public ModelFile cubeAll(Block block) { return models().cubeAll(name(block), blockTexture(block)); }
    public void simpleBlock(Block block, ModelFile model) { variants(block, s -> model); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        itemModels.getBuilder(name(block)).parent(model);
    }

    public void logBlock(RotatedPillarBlock block) { axisBlock(block, blockTexture(block), ResourceLocation.parse(blockTexture(block) + "_top")); }

    public void axisBlock(RotatedPillarBlock block, ResourceLocation side, ResourceLocation end) {
        variants(block, s -> model(block, s.contains("axis=y") ? "" : "_horizontal", "cube_column", side, "side").texture("end", end), RotatedPillarBlock.AXIS);
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        variants(block, s -> {
            String shape = get(s, "shape").replaceAll("_.*", ""); // inner_left: inner
            return shape.equals("straight") ? model(block, "", "stairs", texture, "bottom", "top", "side")
                    : models().withExistingParent(name(block) + "_" + shape, "block/" + shape + "_stairs").texture("bottom", texture)
                    .texture("top", texture).texture("side", texture);
        }, StairBlock.FACING, StairBlock.HALF, StairBlock.SHAPE);
    }

    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation texture) {
        ModelFile full = models().getExistingFile(doubleslab);
        variants(block, s -> s.contains("=double") ? full : model(block, s.contains("=top") ? "_top" : "", "slab", texture, "bottom", "top", "side"), SlabBlock.TYPE);
    }

    public void fenceBlock(FenceBlock block, ResourceLocation texture) {
        // Every side entry points at the same unrotated side model, unlike NeoForge's fenceBlock,
        // which turns the east, south and west sides by 90, 180 and 270 degrees with uvlock.
        String json = "{'multipart':[{'apply':{'model':'" + model(block, "_post", "fence", texture, "texture").getLocation() + "'}}";
        for (String dir : List.of("north", "east", "south", "west"))
            json += ",{'when':{'" + dir + "':'true'},'apply':{'model':'" + model(block, "_side", "fence", texture, "texture").getLocation() + "'}}";
        output.write("assets", "blockstates", key(block), json + "]}");
    }

    public void fenceGateBlock(FenceGateBlock block, ResourceLocation texture) {
        variants(block, s -> model(block, (s.contains("in_wall=true") ? "_wall" : "") + (s.contains("open=true") ? "_open" : ""),
                "template_fence_gate", texture, "texture"), FenceGateBlock.FACING, FenceGateBlock.IN_WALL, FenceGateBlock.OPEN);
    }

    public void buttonBlock(ButtonBlock block, ResourceLocation texture) {
        variants(block, s -> model(block, s.contains("powered=true") ? "_pressed" : "", "button", texture, "texture"),
                ButtonBlock.FACE, ButtonBlock.FACING, ButtonBlock.POWERED);
    }

    public void pressurePlateBlock(PressurePlateBlock block, ResourceLocation texture) {
        variants(block, s -> s.contains("powered=true") ? model(block, "_down", "pressure_plate", texture, "texture")
                : model(block, "", "pressure_plate_up", texture, "texture"), PressurePlateBlock.POWERED);
    }

    public void doorBlockWithRenderType(DoorBlock block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        variants(block, s -> model(block, (s.contains("half=lower") ? "_bottom_" : "_top_") + get(s, "hinge") + (s.contains("open=true") ? "_open" : ""),
                "door", bottom, "bottom").texture("top", top).renderType(renderType), DoorBlock.FACING, DoorBlock.HALF, DoorBlock.HINGE, DoorBlock.OPEN);
    }

    public void trapdoorBlockWithRenderType(TrapDoorBlock block, ResourceLocation texture, boolean orientable, String renderType) {
        variants(block, s -> model(block, "_" + (s.contains("open=true") ? "open" : get(s, "half")), orientable ? "template_orientable_trapdoor"
                : "template_trapdoor", texture, "texture").renderType(renderType), TrapDoorBlock.FACING, TrapDoorBlock.HALF, TrapDoorBlock.OPEN);
    }

    private static String get(String state, String property) { return state.replaceAll(".*\\b" + property + "=(\\w+).*", "$1"); }

    /** Model "block name + sfx", parent minecraft:block/parent + sfx. */
    private BlockModelBuilder model(Block block, String sfx, String parent, ResourceLocation texture, String... keys) {
        BlockModelBuilder model = models().withExistingParent(name(block) + sfx, "block/" + parent + sfx);
        for (String key : keys) model.texture(key, texture);
        return model;
    }

    /** A variant "a=x,b=y" per combination of the properties' values. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void variants(Block block, Function<String, ModelFile> model, Property... properties) {
        // The variant keys come only from the properties passed in, not from the block's state
        // definition as in NeoForge's variant builder.
        List<String> keys = List.of("");
        for (Property p : properties)
            keys = keys.stream().flatMap(k -> p.getPossibleValues().stream().map(v -> (k.isEmpty() ? "" : k + ",") + p.getName() + "=" + p.getName((Comparable) v))).toList();
        output.write("assets", "blockstates", key(block), "{'variants':{" + String.join(",", keys.stream().map(k -> "'" + k + "':{'model':'" + model.apply(k).getLocation() + "'}").toList()) + "}}");
    }
}
