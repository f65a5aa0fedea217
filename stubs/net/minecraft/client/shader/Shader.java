// Stand-in for Minecraft 1.12.2's Shader: one pass of a shader group.
package net.minecraft.client.shader;

public class Shader {
    private final ShaderManager field_148051_c = new ShaderManager();

    public ShaderManager func_148043_c() {
        return this.field_148051_c;
    }
}
