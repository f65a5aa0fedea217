// Stand-in for Realms' ChatFormatting: the game's colour codes.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    /**
     * Only DARK_RED exists here; the real enum has every colour and style code.
     */
    DARK_RED('4');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }
}
