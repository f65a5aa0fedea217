// Replaces the maker's library ru.quateria.librariescore: the pace of the buttons' fades.
package ru.quateria.librariescore.gui.drawmodule;

public class AnimationHelper {
    /** The factor a fade steps by each frame: a tenth of the way, as the stand-in game draws at a steady pace. */
    public static float getAnimationSpeed() {
        return 1.0F;
    }
}
