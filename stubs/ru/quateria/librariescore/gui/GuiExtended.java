// Replaces the maker's library ru.quateria.librariescore: a screen of GuiButtonNew buttons, drawn in window pixels.
package ru.quateria.librariescore.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;

public class GuiExtended extends GuiScreen {
    public final List<GuiButtonNew> buttons = new ArrayList<>();

    public void setDefaultScale() {
        this.field_146294_l = this.field_146297_k.field_71443_c;
        this.field_146295_m = this.field_146297_k.field_71440_d;
    }

    @Override
    public void func_73866_w_() {
        this.buttons.clear();
    }

    public void addButton(GuiButtonNew button) {
        this.buttons.add(button);
    }

    public void drawButtons(int mouseX, int mouseY, float partialTicks) {
        for (GuiButtonNew button : this.buttons) {
            if (button.visible) {
                button.drawButton(mouseX, mouseY);
            }
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (GuiButtonNew button : new ArrayList<>(this.buttons)) {
            if (button.visible && button.enabled && button.isHovered(mouseX, mouseY)) {
                this.actionPerformedNew(button);
            }
        }
    }

    protected void actionPerformedNew(GuiButtonNew button) {
    }
}
