/*
 * Tests ShaderResourcePack on its own, with no resource manager. Reading the blur gives the radius
 * from Main.radius, and that text stays fixed until the reload callback runs. A location the pack
 * does not hold is refused.
 */
package ru.quateria.menumain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.common.io.CharStreams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class ShaderResourcePackTest {
    private static final ResourceLocation BLUR = new ResourceLocation("menumain:shaders/post/blur.json");

    @Test
    public void servesTheBlurWithTheRadiusAndRebuildsItOnReload() throws IOException {
        ShaderResourcePack pack = new ShaderResourcePack();
        Main.radius = 12;
        assertEquals(12, radius(pack));
        // Changing the radius alone does not change what is served, because the first read cached
        // 12.
        Main.radius = 5;
        assertEquals(12, radius(pack));
        // Passing null is accepted, because the callback never uses its manager.
        pack.func_110549_a(null);
        assertEquals(5, radius(pack));
    }

    @Test
    public void resourcesItDoesNotHoldAreNotFound() {
        ShaderResourcePack pack = new ShaderResourcePack();
        // Same path in a different domain, so only the domain check refuses it.
        ResourceLocation other = new ResourceLocation("minecraft:shaders/post/blur.json");
        assertFalse(pack.func_110589_b(other));
        assertThrows(FileNotFoundException.class, () -> pack.func_110590_a(other));
    }

    private static int radius(ShaderResourcePack pack) throws IOException {
        try (Reader reader = new InputStreamReader(pack.func_110590_a(BLUR), StandardCharsets.UTF_8)) {
            JsonObject blur = new JsonParser().parse(CharStreams.toString(reader)).getAsJsonObject();
            // The radius sits at passes[1].uniforms[1].values[0] of the template. A change to the
            // template's layout breaks this lookup, not the pack.
            return blur.getAsJsonArray("passes").get(1).getAsJsonObject().getAsJsonArray("uniforms").get(1).getAsJsonObject()
                    .getAsJsonArray("values").get(0).getAsInt();
        }
    }
}
