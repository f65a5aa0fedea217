/*
 * Builds the blur shader definition as a one-file resource pack. The resource manager first asks
 * func_110589_b whether a location is here, then opens it through func_110590_a. On its first
 * read, func_110590_a fills in the template and caches the text. Every later read serves that
 * cached text until the reload callback func_110549_a clears it.
 */
package ru.quateria.menumain;

import com.google.common.collect.ImmutableSet;
import com.google.common.io.Resources;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

/**
 * Serves the pause menu's blur, menumain:shaders/post/blur.json: the template beside this class
 * with Main.radius written in. A reload drops what was built, so the next read has the new radius.
 */
public class ShaderResourcePack implements IResourcePack, IResourceManagerReloadListener {
    private static final String DOMAIN = "menumain";
    private static final String PATH = "shaders/post/blur.json";
    /**
     * Null until the first read and again after each reload. While it is set, reads keep the
     * radius of the first one: with 12 cached, setting Main.radius to 5 still serves 12 until a
     * reload.
     */
    private String blurDefinition;

    @Override
    public InputStream func_110590_a(ResourceLocation location) throws IOException {
        // Any other location is refused here, even the same path in another domain such as
        // minecraft:shaders/post/blur.json.
        if (!this.func_110589_b(location)) {
            throw new FileNotFoundException(location.toString());
        }
        if (this.blurDefinition == null) {
            // Every @radius@ in the template is replaced, so with Main.radius 12 the text holds
            // 12. Guava's Resources.getResource throws IllegalArgumentException when the template
            // is not on the classpath.
            this.blurDefinition = Resources.toString(Resources.getResource(ShaderResourcePack.class, "blur.json"), StandardCharsets.UTF_8)
                    .replace("@radius@", Integer.toString(Main.radius));
        }
        // Each call gets a new stream over the cached text, so closing one does not affect later
        // reads.
        return new ByteArrayInputStream(this.blurDefinition.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean func_110589_b(ResourceLocation location) {
        // Domain and path must both match exactly, with no fallback to other shaders.
        return DOMAIN.equals(location.func_110624_b()) && PATH.equals(location.func_110623_a());
    }

    @Override
    public Set<String> func_110587_b() {
        return ImmutableSet.of(DOMAIN);
    }

    @Override
    public <T extends IMetadataSection> T func_135058_a(MetadataSerializer metadataSerializer, String metadataSectionName) {
        // No metadata section and no pack image are offered; both answers are always null.
        return null;
    }

    @Override
    public BufferedImage func_110586_a() {
        return null;
    }

    @Override
    public String func_130077_b() {
        return "menumain shaders";
    }

    @Override
    public void func_110549_a(IResourceManager resourceManager) {
        this.blurDefinition = null;
    }
}
