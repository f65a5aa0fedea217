// Stand-in for Minecraft 1.12.2's PositionedSoundRecord: a sound to play.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord implements ISound {
    public static PositionedSoundRecord func_184371_a(SoundEvent soundIn, float pitchIn) {
        // Both arguments are ignored, unlike the game, which builds the record from the sound and
        // pitch.
        return new PositionedSoundRecord();
    }
}
