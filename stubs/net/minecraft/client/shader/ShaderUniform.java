// Stand-in for Minecraft 1.12.2's ShaderUniform: holds the value it is set to.
package net.minecraft.client.shader;

public class ShaderUniform {
    private float value;

    public void func_148090_a(float value) {
        this.value = value;
    }
}
