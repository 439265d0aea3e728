// Stand-in for NeoForge 21.1's ModelProvider.
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModelProvider<T extends ModelBuilder<T>> {
    private final String modid, folder;
    private final Function<ResourceLocation, T> factory;
    private final ExistingFileHelper files;
    final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    ModelProvider(String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper files) {
        this.modid = modid; this.folder = folder; this.factory = factory; this.files = files;
    }

    /** The model "name" or "ns:name" in this folder, made on first use. */
    public T getBuilder(String path) {
        // Always puts the folder after the namespace, so "block/stone" in folder item gives
        // modid:item/block/stone, while NeoForge leaves a path that already holds a slash as it
        // is.
        ResourceLocation loc = ResourceLocation.parse((path.contains(":") ? path : modid + ":" + path).replace(":", ":" + folder + "/"));
        files.trackGenerated(loc);
        return generatedModels.computeIfAbsent(loc, factory);
    }

    public ResourceLocation mcLoc(String path) { return ResourceLocation.withDefaultNamespace(path); }

    public ModelFile getExistingFile(ResourceLocation path) {
        if (!files.exists(path)) throw new IllegalStateException("No model " + path);
        return new ModelFile(path);
    }

    public T withExistingParent(String name, String parent) { return withExistingParent(name, mcLoc(parent)); }
    public T withExistingParent(String name, ResourceLocation parent) { return getBuilder(name).parent(getExistingFile(parent)); }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public T cross(String name, ResourceLocation cross) { return singleTexture(name, mcLoc("block/cross"), "cross", cross); }
    public T cubeAll(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/cube_all"), "all", texture); }
    public T fenceInventory(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/fence_inventory"), "texture", texture); }
    public T buttonInventory(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/button_inventory"), "texture", texture); }

    public T basicItem(Item item) {
        String key = BuiltInRegistries.ITEM.getKey(item).toString();
        return singleTexture(key, mcLoc("item/generated"), "layer0", ResourceLocation.parse(key.replace(":", ":item/")));
    }
}
