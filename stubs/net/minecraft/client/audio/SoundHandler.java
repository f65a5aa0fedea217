// Stand-in for Minecraft 1.12.2's SoundHandler: knows which sounds play; nothing is heard.
package net.minecraft.client.audio;

import java.util.HashSet;
import java.util.Set;

public class SoundHandler {
    private final Set<ISound> playing = new HashSet<>();

    public boolean func_147692_c(ISound sound) {
        return this.playing.contains(sound);
    }

    public void func_147682_a(ISound sound) {
        // Here a sound plays until stopped, whereas in the game it also ends when it finishes.
        if (this.playing.add(sound)) {
            System.out.println("[game] sound on");
        }
    }

    public void func_147683_b(ISound sound) {
        if (this.playing.remove(sound)) {
            System.out.println("[game] sound off");
        }
    }
}
