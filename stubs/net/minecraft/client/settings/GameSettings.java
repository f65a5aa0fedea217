// Stand-in for Minecraft 1.12.2's GameSettings: handed to the options screen.
package net.minecraft.client.settings;

public class GameSettings {
}
