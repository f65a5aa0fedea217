/*
 * Replaces the vanilla main menu and in-game pause menu with custom screens as either is about to
 * open. It cancels the original event and, for the pause menu, sets the shader flag before
 * refreshing the shader.
 */
package ru.quateria.menumain.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.quateria.menumain.Main;
import ru.quateria.menumain.gui.GuiInGameMenu;

public class ClientEvent {

    @SubscribeEvent
    public void guiOpen(GuiOpenEvent event) {
        if (event.getGui() instanceof GuiMainMenu) {
            // Cancelling stops the vanilla screen from being shown, and the replacement is then
            // opened directly in its place.
            event.setCanceled(true);
            Minecraft.func_71410_x().func_147108_a(new ru.quateria.menumain.gui.GuiMainMenu());
        }
        if (event.getGui() instanceof GuiIngameMenu) {
            event.setCanceled(true);
            Minecraft.func_71410_x().func_147108_a(new GuiInGameMenu());
            Main.renderShader = true;
            Main.updateShader();
        }
    }
}
