// Stand-in for NeoForge 21.1's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    /**
     * Both arguments are ignored and the screen is empty, unlike NeoForge's, which lists the mod's
     * configs.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) {}
}
