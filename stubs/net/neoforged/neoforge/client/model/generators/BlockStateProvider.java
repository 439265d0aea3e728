// Stand-in for NeoForge 21.1's BlockStateProvider.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;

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
    private final Map<ResourceLocation, JsonElement> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        blockModels = new ModelProvider<>(modid, "block", BlockModelBuilder::new, exFileHelper);
        itemModels = new ModelProvider<>(modid, "item", ItemModelBuilder::new, exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run() {
        registerStatesAndModels();
        states.forEach((key, json) -> save(json, key, "blockstates/"));
        for (ModelProvider<?> models : List.of(blockModels, itemModels)) models.generatedModels.forEach((key, m) -> save(m.json, key, "models/"));
        return CompletableFuture.completedFuture(null);
    }

    private void save(JsonElement json, ResourceLocation key, String dir) {
        DataProvider.saveStable(json, output.getOutputFolder().resolve("assets/" + key.getNamespace() + "/" + dir + key.getPath() + ".json"));
    }

    public ModelProvider<BlockModelBuilder> models() { return blockModels; }
    public ModelProvider<ItemModelBuilder> itemModels() { return itemModels; }
    public ResourceLocation mcLoc(String name) { return ResourceLocation.withDefaultNamespace(name); }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(key.getNamespace(), "block/" + key.getPath());
    }

    private static String name(Block block) { return BuiltInRegistries.BLOCK.getKey(block).getPath(); }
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
        String json = "{'multipart':[{'apply':{'model':'" + model(block, "_post", "fence", texture, "texture").getLocation() + "'}}";
        for (String dir : List.of("north", "east", "south", "west")) {
            json += ",{'when':{'" + dir + "':'true'},'apply':{'model':'" + model(block, "_side", "fence", texture, "texture").getLocation() + "'}}";
        }
        states.put(BuiltInRegistries.BLOCK.getKey(block), JsonParser.parseString(json + "]}"));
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
                : models().withExistingParent(name(block), "block/pressure_plate_up").texture("texture", texture), PressurePlateBlock.POWERED);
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
        List<String> keys = List.of("");
        for (Property p : properties) {
            keys = keys.stream().flatMap(k -> p.getPossibleValues().stream().map(v -> (k.isEmpty() ? "" : k + ",") + p.getName() + "=" + p.getName((Comparable) v))).toList();
        }
        JsonObject variants = new JsonObject(), json = new JsonObject();
        for (String k : keys) variants.add(k, JsonParser.parseString("{'model':'" + model.apply(k).getLocation() + "'}"));
        json.add("variants", variants);
        states.put(BuiltInRegistries.BLOCK.getKey(block), json);
    }
}
