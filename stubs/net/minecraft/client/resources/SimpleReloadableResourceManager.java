// Stand-in for Minecraft 1.12.2's SimpleReloadableResourceManager: finds resources in the game's resource packs, the last pack first.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager {
    private final List<IResourcePack> packs;
    private final List<IResourceManagerReloadListener> field_110546_b = new ArrayList<>();

    // The game hands the packs in on each reload; the stand-in reads the game's list as it is.
    public SimpleReloadableResourceManager(List<IResourcePack> packs) {
        this.packs = packs;
    }

    @Override
    public IResource func_110536_a(ResourceLocation location) throws IOException {
        for (int i = this.packs.size() - 1; i >= 0; --i) {
            if (this.packs.get(i).func_110589_b(location)) {
                InputStream stream = this.packs.get(i).func_110590_a(location);
                return () -> stream;
            }
        }
        throw new FileNotFoundException(location.toString());
    }

    /**
     * Here listeners run only once, on registration; the game calls them again on every reload,
     * which this stub lacks.
     */
    public void func_110542_a(IResourceManagerReloadListener reloadListener) {
        this.field_110546_b.add(reloadListener);
        reloadListener.func_110549_a(this);
    }
}
