// Stand-in for Minecraft 1.21.1's PackOutput.
package net.minecraft.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;
    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    /** Writes the JSON text to root/<namespace>/dir/<path>.json under the output folder. */
    public void write(String root, String dir, ResourceLocation id, String json) {
        Path file = outputFolder.resolve(root + "/" + id.getNamespace() + "/" + dir + "/" + id.getPath() + ".json");
        try {
            Files.createDirectories(file.getParent());
            // Keeps object keys in the order given, whereas Minecraft's saveStable sorts them.
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(JsonParser.parseString(json)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
