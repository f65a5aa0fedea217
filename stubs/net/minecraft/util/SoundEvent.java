// Stand-in for Minecraft 1.12.2's SoundEvent.
package net.minecraft.util;

public class SoundEvent {
    /**
     * The name is dropped here, whereas Minecraft's SoundEvent keeps it.
     */
    public SoundEvent(ResourceLocation soundNameIn) {
    }
}
