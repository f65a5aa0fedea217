// Stand-in for Minecraft 1.12.2's VertexFormat.
package net.minecraft.client.renderer.vertex;

/**
 * Holds no elements here, unlike the game's class.
 */
public class VertexFormat {
}
