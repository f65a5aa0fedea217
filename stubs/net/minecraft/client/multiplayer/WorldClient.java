// Stand-in for Minecraft 1.12.2's client world.
package net.minecraft.client.multiplayer;

public class WorldClient {
    public void func_72882_A() {
        // Only prints, whereas the game's version ends the connection.
        System.out.println("[game] disconnecting from the world");
    }
}
