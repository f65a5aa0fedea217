// Stand-in for Minecraft 1.12.2's ServerPinger: connects to the server's address and times it; no game protocol is spoken.
package net.minecraft.client.network;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import net.minecraft.client.multiplayer.ServerData;

public class ServerPinger {
    public void func_147224_a(ServerData server) throws UnknownHostException {
        String[] address = server.field_78845_b.split(":");
        InetAddress host = InetAddress.getByName(address[0]);
        int port = address.length > 1 ? Integer.parseInt(address[1]) : 25565;
        long start = System.currentTimeMillis();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 5000);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Only the ping time is set here; the game also fills the MOTD, version and player count
        // from the server's reply.
        server.field_78844_e = System.currentTimeMillis() - start;
        System.out.println("[game] pinged " + server.field_78845_b + ": " + server.field_78844_e + " ms");
    }

    // The connection is closed as soon as it is timed, so no network is left pending.
    public void func_147223_a() {
    }

    public void func_147226_b() {
    }
}
