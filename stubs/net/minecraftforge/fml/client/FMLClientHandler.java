// Stand-in for Forge's FMLClientHandler: says where it would connect; no game server is reached.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;

public class FMLClientHandler {
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance() {
        return INSTANCE;
    }

    public void setupServerList() {
    }

    public void connectToServer(GuiScreen guiMultiplayer, ServerData serverEntry) {
        System.out.println("[game] connecting to " + serverEntry.field_78845_b);
    }
}
