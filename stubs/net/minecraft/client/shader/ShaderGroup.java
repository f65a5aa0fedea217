// Stand-in for Minecraft 1.12.2's ShaderGroup: a loaded post-processing shader with no passes to draw.
package net.minecraft.client.shader;

import java.util.ArrayList;
import java.util.List;

public class ShaderGroup {
    private final List<Shader> field_148031_d = new ArrayList<>();
}
