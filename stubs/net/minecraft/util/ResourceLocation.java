// Stand-in for Minecraft 1.12.2's ResourceLocation: a domain and a path, kept as given.
package net.minecraft.util;

import java.util.Objects;

/**
 * Keeps the domain and path as given, where Minecraft lowercases both, so "A:B" and "a:b" are
 * unequal only here.
 */
public class ResourceLocation {
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String resourceName) {
        this(resourceName == null || resourceName.indexOf(':') < 0 ? new String[] {"minecraft", resourceName} : resourceName.split(":", 2));
    }

    private ResourceLocation(String[] domainAndPath) {
        this(domainAndPath[0], domainAndPath[1]);
    }

    public ResourceLocation(String resourceDomainIn, String resourcePathIn) {
        this.field_110626_a = resourceDomainIn;
        this.field_110625_b = resourcePathIn;
    }

    public String func_110624_b() {
        return this.field_110626_a;
    }

    public String func_110623_a() {
        return this.field_110625_b;
    }

    @Override
    public String toString() {
        return this.field_110626_a + ":" + this.field_110625_b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && Objects.equals(this.field_110626_a, ((ResourceLocation) other).field_110626_a)
                && Objects.equals(this.field_110625_b, ((ResourceLocation) other).field_110625_b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.field_110626_a, this.field_110625_b);
    }
}
