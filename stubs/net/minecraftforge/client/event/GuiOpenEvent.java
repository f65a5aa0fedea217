// Stand-in for Forge's GuiOpenEvent: posted before a screen opens; cancelling it keeps the screen from opening.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GuiOpenEvent extends Event {
    /**
     * Final with no setter, unlike Forge, whose setGui lets a listener swap the screen.
     */
    private final GuiScreen gui;

    public GuiOpenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    public GuiScreen getGui() {
        return this.gui;
    }
}
