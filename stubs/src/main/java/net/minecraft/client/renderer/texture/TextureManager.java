/*
 * Stand-in for Minecraft 1.8.9's TextureManager: binding reads assets/<domain>/<path> from the
 * classpath the first time and fails loudly when it is missing. Nothing is uploaded: the stand-in
 * draws no textures.
 */
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Set<String> loaded = new HashSet<String>();

    public void func_110577_a(ResourceLocation resource) {
        String path = "/assets/" + resource.domain + "/" + resource.path;
        if (loaded.contains(path)) {
            return;
        }
        try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
            if (in == null) {
                // Minecraft logs a missing texture and binds its placeholder instead of throwing.
                throw new IllegalStateException("missing texture " + path);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        loaded.add(path);
    }
}
