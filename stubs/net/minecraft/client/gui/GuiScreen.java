// Stand-in for Minecraft 1.12.2's GuiScreen: the base of every screen; Esc closes it.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;

    /**
     * The game also sets fonts, clears the buttons and posts Forge's init events, but here only mc
     * and size are set.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    // Public here (protected in the game) so that the stand-in host can hand on clicks and keys.
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    public void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(null);
            if (this.field_146297_k.field_71462_r == null) {
                this.field_146297_k.func_71381_h();
            }
        }
    }
}
