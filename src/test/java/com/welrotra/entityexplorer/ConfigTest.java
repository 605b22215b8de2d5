/*
 * Checks that the mod restores saved settings at startup, that Config.save and Config.load give
 * back the same values, and that a state out of range is replaced. All tests share one static game
 * directory and EntityRenderer's static state, so they must run in their @Order: the second edits
 * what the first loaded.
 */
package com.welrotra.entityexplorer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConfigTest {
    @TempDir
    static File gameDir;

    @BeforeAll
    static void startWithSavedSettings() throws Exception {
        // Written before the mod loads so that its startup reads these values; Bad:entry has too
        // few fields and must be dropped, and Cow's final 0 leaves it disabled.
        File saved = new File(gameDir, "config/entityexplorer/entries.cfg");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), Arrays.asList("general {", "I:state=5", "I:searchRadius=7", "I:updateFrequency=0",
                "I:lineWidth=4", "S:entries <", "Zombie:54:255:0:0:1", "Bad:entry", "Cow:92:0:0:255:0", ">", "}"), StandardCharsets.UTF_8);
        new Minecraft();
        Loader.loadMod(Main.class, gameDir, true);
    }

    private static String settings() {
        StringBuilder text = new StringBuilder(String.format("%s %s %s %s", EntityRenderer.state,
                EntityRenderer.searchRadius, EntityRenderer.updateFrequency, EntityRenderer.lineWidth));
        for (EntityEntry entry : EntityRenderer.entries) {
            text.append(String.format(" %s:%s:%s:%s:%s:%s", entry.name, entry.id, entry.red, entry.green, entry.blue, entry.enabled));
        }
        return text.toString();
    }

    @Test
    @Order(1)
    void savedSettingsComeBackAtStartSkippingABadLine() {
        assertEquals("Box 7 0 4 Zombie:54:255:0:0:true Cow:92:0:0:255:false", settings());
    }

    @Test
    @Order(2)
    void whatSaveWritesLoadsBackTheSame() {
        // State, radius, the Zombie's enabled flag and a new entry all change, so the save has to
        // carry each kind of value.
        EntityRenderer.state = EntityRenderer.State.Line;
        EntityRenderer.searchRadius = 2;
        EntityRenderer.entries.get(0).toggle();
        EntityRenderer.addEntry(new EntityEntry("EntityPig", 90, 1, 2, 3, true));
        String saved = settings();
        Config.save();

        // Clearing and changing everything first means only Config.load can bring the saved values
        // back.
        EntityRenderer.clearEntries();
        EntityRenderer.state = EntityRenderer.State.Star;
        EntityRenderer.searchRadius = 3;
        Config.load();
        assertEquals(saved, settings());
    }

    @Test
    @Order(3)
    void aStateOutsideItsBoundsFallsBackToTheDefault() throws Exception {
        File file = new File(gameDir, "other.cfg");
        Files.write(file.toPath(), Arrays.asList("general {", "I:state=6", "}"), StandardCharsets.UTF_8);
        // A separate file leaves entries.cfg untouched; state 6 lies beyond the last state and
        // must come back as Star.
        Config.init(file);
        assertEquals(EntityRenderer.State.Star, EntityRenderer.state);
    }
}
