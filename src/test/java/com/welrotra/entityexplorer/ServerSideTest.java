/*
 * Loads the mod with the client flag false and checks that it only logs that it is client-only:
 * the proxy stays the common one and nothing goes on the event bus.
 */
package com.welrotra.entityexplorer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrotra.entityexplorer.proxy.CommonProxy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerSideTest {
    @Test
    void onlyLogsThatTheModIsClientOnly(@TempDir File gameDir) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Autoflush sends the log straight into the buffer, and finally restores System.out even
        // if loading throws.
        System.setOut(new PrintStream(log, true));
        try {
            Loader.loadMod(Main.class, gameDir, false);
        } finally {
            System.setOut(stdout);
        }

        assertTrue(log.toString().contains("Entity Explorer is client-only mod!"), log.toString());
        assertEquals(CommonProxy.class, Main.proxy.getClass());
        assertTrue(MinecraftForge.EVENT_BUS.listeners.isEmpty());
    }
}
