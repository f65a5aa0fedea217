// Replaces the maker's library ru.quateria.librariescore: a button drawn as colours and images.
package ru.quateria.librariescore.gui;

import net.minecraft.util.ResourceLocation;

import ru.quateria.librariescore.gui.drawmodule.GuiUtils;

public class GuiButtonAdvanced extends GuiButtonNew {
    // -1: none
    public int colorBackground = -1;
    public int colorHoverBackground = -1;
    public int colorActiveBackground = -1;
    public int colorText = -1;
    public ResourceLocation texture;
    public ResourceLocation textureHover;
    public ResourceLocation textureActive;
    public boolean active;
    public float textBlending;

    public GuiButtonAdvanced(int id, float x, float y, float width, float height, String text) {
        super(id, x, y, width, height, text);
    }

    public void setTexture(ResourceLocation texture) {
        this.texture = texture;
    }

    public void setTextureHover(ResourceLocation textureHover) {
        this.textureHover = textureHover;
    }

    @Override
    public void drawButton(int mouseX, int mouseY) {
        this.hovered = this.isHovered(mouseX, mouseY);
        if (this.colorBackground != -1) {
            GuiUtils.drawRectS(this.x, this.y, this.width, this.height, this.hovered && this.colorHoverBackground != -1 ? this.colorHoverBackground : this.colorBackground, 1.0);
        }
        ResourceLocation image = this.hovered && this.textureHover != null ? this.textureHover : this.texture;
        if (image != null) {
            GuiUtils.drawImageNew(image, this.x, this.y, this.width, this.height, 1.0);
        }
        if (this.colorText != -1) {
            drawText();
        }
    }

    /** Text needs the game's font renderer, which the stand-in game does not have: nothing is drawn. */
    public void drawText() {
    }
}
