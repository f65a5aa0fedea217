// Replaces the maker's library ru.quateria.librariescore: a button of a GuiExtended screen.
package ru.quateria.librariescore.gui;

public abstract class GuiButtonNew {
    public int id;
    public float x;
    public float y;
    public float width;
    public float height;
    public String text;
    public boolean enabled = true;
    public boolean visible = true;
    public boolean hovered;

    public GuiButtonNew(int id, float x, float y, float width, float height, String text) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
    }

    public boolean isHovered() {
        return this.hovered;
    }

    public abstract void drawButton(int mouseX, int mouseY);
}
