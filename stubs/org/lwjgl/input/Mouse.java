// Stand-in for LWJGL 2's Mouse: the window position (bottom-up) that the stand-in host last set.
package org.lwjgl.input;

public class Mouse {
    private static int x;
    private static int y;

    public static void setCursorPosition(int newX, int newY) {
        x = newX;
        y = newY;
    }

    public static int getEventX() {
        return x;
    }

    public static int getEventY() {
        return y;
    }
}
