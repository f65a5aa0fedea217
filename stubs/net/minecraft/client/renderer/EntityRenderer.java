// Stand-in for Minecraft 1.12.2's EntityRenderer: the post-processing shader's on/off state; nothing is drawn.
package net.minecraft.client.renderer;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.util.ResourceLocation;

public class EntityRenderer {
    private ShaderGroup field_147707_d;

    public boolean func_147702_a() {
        return this.field_147707_d != null;
    }

    public void func_181022_b() {
        if (this.field_147707_d != null) {
            this.field_147707_d = null;
            System.out.println("[game] shader off");
        }
    }

    public ShaderGroup func_147706_e() {
        return this.field_147707_d;
    }

    // Public here (private in the game); the shader goes on only when its definition resolves.
    public void func_175069_a(ResourceLocation resourceLocationIn) {
        // The definition is opened but never parsed, so any content turns the shader on; in the
        // game, a JSON syntax error turns it off.
        try (InputStream definition = Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocationIn).func_110527_b()) {
            this.field_147707_d = new ShaderGroup();
            System.out.println("[game] shader on: " + resourceLocationIn);
        } catch (IOException e) {
            System.out.println("[game] WARN Failed to load shader: " + resourceLocationIn + " (" + e + ")");
            this.field_147707_d = null;
        }
    }

    public void func_147704_a(int width, int height) {
    }
}
