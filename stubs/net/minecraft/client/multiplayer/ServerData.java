// Stand-in for Minecraft 1.12.2's ServerData: a server entry and its ping state.
package net.minecraft.client.multiplayer;

public class ServerData {
    public String field_78845_b;
    public String field_78846_c;
    public String field_78843_d;
    public long field_78844_e;
    public boolean field_78841_f;

    public ServerData(String name, String ip, boolean isLan) {
        // Name and LAN flag are dropped here, unlike the game.
        this.field_78845_b = ip;
    }
}
