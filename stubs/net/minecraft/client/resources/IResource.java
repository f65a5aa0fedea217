// Stand-in for Minecraft 1.12.2's IResource: an opened resource.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {
    /**
     * The game's interface declares more than this getter.
     */
    InputStream func_110527_b();
}
