/*
 * Stand-in for Minecraft 1.8.9's ResourceLocation: a resource's domain and path under assets/.
 */
package net.minecraft.util;

public class ResourceLocation {
    public final String domain;
    public final String path;

    /**
     * Minecraft lowercases both; here they are kept as given.
     */
    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }
}
