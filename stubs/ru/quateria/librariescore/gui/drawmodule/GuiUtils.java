// Replaces the maker's library ru.quateria.librariescore: rectangles and images drawn through GL11 and the Tessellator.
package ru.quateria.librariescore.gui.drawmodule;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import ru.quateria.librariescore.resouces.CoreAPI;

public class GuiUtils {
    public static void drawRectS(double x, double y, double width, double height, int color, double alpha) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        renderColor(color, (float) alpha);
        drawQuad(x, y, width, height);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void drawImageNew(ResourceLocation texture, double x, double y, double width, double height, double alpha) {
        CoreAPI.bindTexture(texture);
        GL11.glEnable(GL11.GL_BLEND);
        renderColor(16777215, (float) alpha);
        drawQuad(x, y, width, height);
        GL11.glDisable(GL11.GL_BLEND);
    }

    /** Sets the GL colour from an RGB int and an alpha. */
    public static void renderColor(int color, float alpha) {
        GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, alpha);
    }

    private static void drawQuad(double x, double y, double width, double height) {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(x, y + height, 0.0D).func_187315_a(0, 1).func_181675_d();
        buffer.func_181662_b(x + width, y + height, 0.0D).func_187315_a(1, 1).func_181675_d();
        buffer.func_181662_b(x + width, y, 0.0D).func_187315_a(1, 0).func_181675_d();
        buffer.func_181662_b(x, y, 0.0D).func_187315_a(0, 0).func_181675_d();
        tessellator.func_78381_a();
    }
}
