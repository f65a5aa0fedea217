// Stand-in for Minecraft 1.12.2's ISound.
package net.minecraft.client.audio;

/**
 * Declares nothing here, unlike the game's ISound.
 */
public interface ISound {
}
