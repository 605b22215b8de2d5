/*
 * Loads the mod on the client into an empty game directory and checks what startup leaves behind:
 * a config file written with defaults, the mod's key bindings, its event handlers on Forge's bus
 * and its GUI handler.
 */
package com.welrotra.entityexplorer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrotra.entityexplorer.gui.GuiHandler;
import com.welrotra.entityexplorer.key.KeyHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class MainTest {
    @TempDir
    File gameDir;

    @Test
    void loadsOnTheClient() throws Exception {
        Minecraft mc = new Minecraft();
        Loader.loadMod(Main.class, gameDir, true);

        String config = new String(Files.readAllBytes(new File(gameDir, "config/entityexplorer/entries.cfg").toPath()), StandardCharsets.UTF_8);
        // The defaults: state 1, search radius 3, update frequency 1, line width 2 and an entries
        // list.
        for (String setting : new String[] {"state=1", "searchRadius=3", "updateFrequency=1", "lineWidth=2", "entries <"}) {
            assertTrue(config.contains(setting), config);
        }

        List<Integer> keys = new ArrayList<Integer>();
        for (KeyBinding key : mc.keyBindings) {
            assertEquals("Entity Explorer", key.category);
            keys.add(key.keyCode);
        }
        // Compared as lists, so the bindings must be registered in this order: I, then P, then K.
        assertEquals(Arrays.asList(Keyboard.KEY_I, Keyboard.KEY_P, Keyboard.KEY_K), keys);

        List<Class<?>> handlers = new ArrayList<Class<?>>();
        for (Object listener : MinecraftForge.EVENT_BUS.listeners) {
            handlers.add(listener.getClass());
        }
        // Also order-sensitive: key handler, tick handler, then the renderer.
        assertEquals(Arrays.asList(KeyHandler.class, TickHandler.class, EntityRenderer.class), handlers);
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(Main.instance) instanceof GuiHandler);
    }
}
