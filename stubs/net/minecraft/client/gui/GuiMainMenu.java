// Stand-in for Minecraft 1.12.2's own main menu, which the mod replaces.
package net.minecraft.client.gui;

/**
 * Empty here; the game's main menu has its own buttons.
 */
public class GuiMainMenu extends GuiScreen {
}
