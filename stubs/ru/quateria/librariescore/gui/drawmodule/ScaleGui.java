// Replaces the maker's library ru.quateria.librariescore: screens laid out on a 1920x1080 canvas, centred on the display.
package ru.quateria.librariescore.gui.drawmodule;

import net.minecraft.client.Minecraft;

public class ScaleGui {
    /** The factor that lays the whole 1920x1080 canvas on the display. */
    public static final float FULL_HD = 1.0F;
    private static float scale = FULL_HD;

    public static void update(float factor) {
        Minecraft mc = Minecraft.func_71410_x();
        scale = factor * Math.min(mc.field_71443_c / 1920F, mc.field_71440_d / 1080F);
    }

    public static float get(float value) {
        return value * scale;
    }

    public static float getCenterX(float x) {
        return (Minecraft.func_71410_x().field_71443_c - get(1920F)) / 2F + get(x);
    }

    public static float getCenterY(float y) {
        return (Minecraft.func_71410_x().field_71440_d - get(1080F)) / 2F + get(y);
    }
}
