// Stand-in for LWJGL 2's GL11: the OpenGL constants and calls used; there is no GL context, so nothing is drawn.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_QUADS = 0x7;
    public static final int GL_POINT_SMOOTH = 0xB10;
    public static final int GL_ALPHA_TEST = 0xBC0;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_POINT_SMOOTH_HINT = 0xC51;
    public static final int GL_TEXTURE_2D = 0xDE1;
    public static final int GL_NICEST = 0x1102;
    private static int textures;

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glHint(int target, int mode) {
    }

    public static void glScaled(double x, double y, double z) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    /**
     * Counts up from 1 with no GL context, while OpenGL picks texture names itself.
     */
    public static int glGenTextures() {
        return ++textures;
    }

    public static void glBindTexture(int target, int texture) {
    }
}
