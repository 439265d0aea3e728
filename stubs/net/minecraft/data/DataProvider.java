// Stand-in for Minecraft 1.21.1's DataProvider.
package net.minecraft.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run();

    static void saveStable(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
