// Stand-in for Minecraft 1.12.2's ShaderUniform: a program's input; nothing is drawn, so its value goes nowhere.
package net.minecraft.client.shader;

public class ShaderUniform {
    public void func_148090_a(float value) {
    }
}
