// Stand-in for Minecraft 1.12.2's options screen: Esc goes back to the screen that opened it.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen {
    private final GuiScreen field_146441_g;

    /**
     * Settings are ignored here, whereas the game's screen keeps them to show and change.
     */
    public GuiOptions(GuiScreen screenIn, GameSettings settings) {
        this.field_146441_g = screenIn;
    }

    @Override
    public void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(this.field_146441_g);
        }
    }
}
