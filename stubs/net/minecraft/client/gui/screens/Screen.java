// Stand-in for Minecraft 1.21.1's Screen.
package net.minecraft.client.gui.screens;

public class Screen {}
