// Stand-in for NeoForge 21.1's ModelBuilder.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

@SuppressWarnings("unchecked")
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();

    protected ModelBuilder(ResourceLocation location) { super(location); }

    /**
     * Records the parent's location without checking that it exists, unlike NeoForge, which
     * asserts the parent's existence here.
     */
    public T parent(ModelFile parent) {
        json.addProperty("parent", parent.getLocation().toString());
        return (T) this;
    }

    /** Fails, as the game's data run does, when no resource on the classpath holds the texture. */
    public T texture(String key, ResourceLocation texture) {
        if (ModelBuilder.class.getResource("/assets/" + texture.getNamespace() + "/textures/" + texture.getPath() + ".png") == null)
            throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.addProperty(key, texture.toString());
        json.add("textures", textures);
        return (T) this;
    }

    public T renderType(String renderType) {
        json.addProperty("render_type", ResourceLocation.parse(renderType).toString());
        return (T) this;
    }
}
