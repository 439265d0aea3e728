// Stand-in for Minecraft 1.21.1's Component.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

/** Text shown to a player: plain, or a key resolved through the lang files. */
public interface Component {
    String getString();

    static Component literal(String text) { return () -> text; }
    static Component translatable(String key) { return () -> Language.getInstance().getOrDefault(key); }
}
