// Stand-in for Minecraft 1.12.2's world list: a click plays a world.
package net.minecraft.client.gui;

import net.minecraft.client.multiplayer.WorldClient;

public class GuiWorldSelection extends GuiScreen {
    public GuiWorldSelection(GuiScreen screenIn) {
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        // Any click joins a world, whereas the game needs one picked first.
        this.field_146297_k.func_71403_a(new WorldClient());
        this.field_146297_k.func_147108_a(null);
    }
}
