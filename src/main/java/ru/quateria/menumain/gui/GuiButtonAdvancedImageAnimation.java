/*
 * Draws a button whose hover image fades in over its base image. Each drawButton call checks the
 * mouse and steps textBlending toward 1 while hovered or toward 0 otherwise. It then paints an
 * optional background colour, the images and the text, in that order. The static drawImageNew
 * helper renders one textured quad through the shared tessellator, tinted with the blend value.
 */
package ru.quateria.menumain.gui;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.quateria.librariescore.gui.GuiButtonAdvanced;
import ru.quateria.librariescore.gui.drawmodule.AnimationHelper;
import ru.quateria.librariescore.gui.drawmodule.GuiUtils;
import ru.quateria.librariescore.resouces.CoreAPI;

public class GuiButtonAdvancedImageAnimation extends GuiButtonAdvanced {

    /**
     * One Tessellator instance is shared by every button and by the static quad helper.
     */
    public static Tessellator tessellator = Tessellator.func_178181_a();

    public GuiButtonAdvancedImageAnimation(int id, float x, float y, float width, float height, String text) {
        super(id, x, y, width, height, text);
    }

    public void drawButton(int mouseX, int mouseY) {
        if (this.enabled && this.visible) {
            // Hover is recomputed every frame and stored in hovered before the animation step uses
            // it.
            boolean over = this.isHovered(mouseX, mouseY);
            this.hovered = over;
            updateAnimation(over);

            // A colour of -1 means no background. The hover colour applies only while not active;
            // otherwise an active colour takes precedence.
            if (this.colorBackground != -1) {
                if (this.isHovered() && colorHoverBackground != -1 && !this.active) {
                    GuiUtils.drawRectS(this.x, this.y, this.width, this.height, colorHoverBackground, 1.0);
                } else if (this.active && colorActiveBackground != -1) {
                    GuiUtils.drawRectS(this.x, this.y, this.width, this.height, colorActiveBackground, 1.0);
                } else {
                    GuiUtils.drawRectS(this.x, this.y, this.width, this.height, this.colorBackground, 1.0);
                }
            }

            if (this.texture != null) {
                // While hovered and not active, the base image is drawn fully opaque, with the
                // hover image laid over it at the current blend.
                if (this.isHovered() && textureHover != null && !this.active) {
                    GuiUtils.drawImageNew(this.texture, this.x, this.y, this.width, this.height, 1.0);
                    drawImageNew(this.textureHover, this.x, this.y, this.width, this.height, 1F, textBlending);
                } else if (this.active && textureActive != null) {
                    // Active buttons show only the active image, with no hover overlay.
                    GuiUtils.drawImageNew(this.textureActive, this.x, this.y, this.width, this.height, 1.0);
                } else {
                    // hover overlay keeps fading out with the current blend value
                    GuiUtils.drawImageNew(this.texture, this.x, this.y, this.width, this.height, 1.0);
                    drawImageNew(this.textureHover, this.x, this.y, this.width, this.height, 1F, textBlending);
                }
            }
            if (this.colorText != -1) {
                drawText();
            }
        }
    }

    /**
     * Moves textBlending by a tenth of the animation speed per call and clamps it to 0..1, so at
     * speed 1 a full fade takes 10 frames.
     */
    protected void updateAnimation(boolean hover){
        if(hover){
            textBlending+= AnimationHelper.getAnimationSpeed() * 0.1F;
            if(textBlending > 1F) textBlending = 1F;
        }else{
            textBlending-= AnimationHelper.getAnimationSpeed() * 0.1F;
            if(textBlending < 0F) textBlending = 0F;
        }
    }

    public static void drawImageNew(ResourceLocation texture, float x, float y, float width, float height, float scale, float blend) {
        CoreAPI.bindTexture(texture);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glEnable(GL11.GL_POINT_SMOOTH);
        GL11.glHint(GL11.GL_POINT_SMOOTH_HINT, GL11.GL_NICEST);

        // Positions are divided by scale and then scaled back, so x and y stay put while width and
        // height grow. For example, scale 2, x 10 and width 20 give vertices at 5..25, which are
        // drawn at 10..50.
        GL11.glScaled(scale, scale, scale);

        // 16777215 is 0xFFFFFF (white), paired with the blend value.
        GuiUtils.renderColor(16777215, blend);

        BufferBuilder tessellatorBuffer = tessellator.func_178180_c();
        // Four vertices run bottom-left, bottom-right, top-right, top-left and map the whole
        // texture onto the rectangle.
        tessellatorBuffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        tessellatorBuffer.func_181662_b(x / scale, y / scale + height, 0.0D).func_187315_a(0, 1).func_181675_d();
        tessellatorBuffer.func_181662_b(x / scale + width, y / scale + height, 0.0D).func_187315_a(1, 1).func_181675_d();
        tessellatorBuffer.func_181662_b(x / scale + width, y / scale, 0.0D).func_187315_a(1, 0).func_181675_d();
        tessellatorBuffer.func_181662_b(x / scale, y / scale, 0.0D).func_187315_a(0, 0).func_181675_d();
        tessellator.func_78381_a();

        // After drawing, blending and point smoothing are switched off and alpha testing is
        // switched on, whatever their state was before the call.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_POINT_SMOOTH);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glPopMatrix();
    }
}
