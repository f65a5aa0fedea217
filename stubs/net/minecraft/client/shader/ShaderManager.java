// Stand-in for Minecraft 1.12.2's ShaderManager: a program's uniforms by name.
package net.minecraft.client.shader;

import java.util.HashMap;
import java.util.Map;

public class ShaderManager {
    private final Map<String, ShaderUniform> field_147998_m = new HashMap<>();

    public ShaderUniform func_147991_a(String name) {
        return this.field_147998_m.get(name);
    }
}
