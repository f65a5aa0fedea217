// Replaces the maker's library ru.quateria.librariescore: binds a texture, one GL texture for each location.
package ru.quateria.librariescore.resouces;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CoreAPI {
    private static final Map<ResourceLocation, Integer> textures = new HashMap<>();

    public static void bindTexture(ResourceLocation location) {
        Integer texture = textures.get(location);
        if (texture == null) {
            texture = GL11.glGenTextures();
            textures.put(location, texture);
        }
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }
}
