// Stand-in for Minecraft 1.12.2's Tessellator: draws nothing.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator field_178183_a = new Tessellator();
    private final BufferBuilder field_178182_b = new BufferBuilder();

    public static Tessellator func_178181_a() {
        return field_178183_a;
    }

    public BufferBuilder func_178180_c() {
        return this.field_178182_b;
    }

    /**
     * Empty body, unlike the game's Tessellator, which finishes, draws and resets the buffer.
     */
    public void func_78381_a() {
    }
}
