// Stand-in for Minecraft 1.12.2's ShaderManager: no program is compiled, so it has no uniforms.
package net.minecraft.client.shader;

public class ShaderManager {
    public ShaderUniform func_147991_a(String name) {
        return null;
    }
}
