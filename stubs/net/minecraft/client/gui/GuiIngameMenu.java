// Stand-in for Minecraft 1.12.2's own pause menu, which the mod replaces.
package net.minecraft.client.gui;

/**
 * Empty here; the game's pause menu has its own buttons.
 */
public class GuiIngameMenu extends GuiScreen {
}
