/*
 * Exercises the mod inside a client world. Entities are spawned around the player, then the tests
 * run ticks, frames, key presses and right clicks and read EntityRenderer's search result eList,
 * the drawn pixels or the chat printed to standard output. The world and EntityRenderer are static
 * and shared, so reset restores them before each test: only the player, one enabled red Zombie
 * entry, Star, radius 3, update frequency 2 and no search result.
 */
package com.welrotra.entityexplorer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

class InWorldTest {
    @TempDir
    static File gameDir;
    static Minecraft mc;
    static World world;

    @BeforeAll
    static void start() throws Exception {
        mc = new Minecraft();
        Loader.loadMod(Main.class, gameDir, true);
        world = mc.field_71439_g.field_70170_p;
    }

    @BeforeEach
    void reset() {
        world.entities.retainAll(Collections.singleton(mc.field_71439_g));
        EntityRenderer.clearEntries();
        EntityRenderer.addEntry(new EntityEntry("Zombie", 54, 255, 0, 0, true));
        EntityRenderer.state = EntityRenderer.State.Star;
        EntityRenderer.searchRadius = 3;
        EntityRenderer.updateFrequency = 2;
        // Null means no search has run yet, so a test sees whether a refresh happened by whether
        // eList became non-null.
        EntityRenderer.eList = null;
    }

    private static Entity spawn(int id, double x, double z) throws Exception {
        Entity entity = EntityList.createEntity(id);
        world.spawn(entity, x, 64, z);
        return entity;
    }

    /** The entity ids and colours that the highlight holds. */
    private static List<String> highlighted() {
        List<String> found = new ArrayList<String>();
        for (EntityDistanceTuple tuple : EntityRenderer.eList) {
            // The colour is printed in hex with its alpha, so opaque red 255,0,0 reads ffff0000.
            found.add(tuple.entityId + ":" + Integer.toHexString(tuple.rgb));
        }
        return found;
    }

    private static String output(Executable action) throws Throwable {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            action.execute();
        } finally {
            System.setOut(stdout);
        }
        return out.toString();
    }

    private static boolean hasRedPixels() {
        BufferedImage frame = mc.readFrame();
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                // readFrame builds an RGB image, whose getRGB always reports alpha FF, so opaque
                // pure red is exactly 0xFFFF0000.
                if (frame.getRGB(x, y) == 0xFFFF0000) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            mc.runTick();
        }
    }

    @Test
    void timedRefreshComesOnThe15thStartTickAtIndex2() throws Exception {
        spawn(54, 0, -5);
        // Ticks until the first timed refresh, at most 15, so counting below starts right after
        // one; then 14 ticks give none and the 15th does, a period of 15 ticks at frequency 2.
        for (int i = 0; i < 15 && EntityRenderer.eList == null; i++) {
            mc.runTick();
        }
        EntityRenderer.eList = null;
        tick(14);
        assertNull(EntityRenderer.eList);
        tick(1);
        assertNotNull(EntityRenderer.eList);
    }

    @Test
    void noTimedRefreshOnKeyWithStateNoneOrWithoutEntries() {
        // Frequency 0, state None and an empty entry list each get a full 15-tick period, and none
        // of them may start a search.
        EntityRenderer.updateFrequency = 0;
        tick(15);
        EntityRenderer.updateFrequency = 2;
        EntityRenderer.state = EntityRenderer.State.None;
        tick(15);
        EntityRenderer.state = EntityRenderer.State.Star;
        EntityRenderer.clearEntries();
        tick(15);
        assertNull(EntityRenderer.eList);
    }

    @Test
    void keyPRefreshesOnlyOnKey() throws Exception {
        // At frequency 2 the P key does nothing; only at frequency 0 does it search.
        mc.pressKey(Keyboard.KEY_P, (char) 0);
        assertNull(EntityRenderer.eList);
        EntityRenderer.updateFrequency = 0;
        mc.pressKey(Keyboard.KEY_P, (char) 0);
        assertNotNull(EntityRenderer.eList);
    }

    @Test
    void searchFindsEachEnabledEntrysKindWithinTheRadiusAndKeepsTheFirstColour() throws Exception {
        int zombie = spawn(54, 0, -5).func_145782_y();
        spawn(54, 0, -40);
        int pigZombie = spawn(57, 3, 0).func_145782_y();
        spawn(92, 0, 5);
        EntityRenderer.addEntry(new EntityEntry("PigZombie", 57, 0, 0, 255, true));
        EntityRenderer.addEntry(new EntityEntry("Unknown", 1000, 0, 255, 0, true));
        EntityRenderer.eList = EntityRenderer.getMatchingEntities();
        // The zombie at z -40 is outside the radius, the cow has no entry and nothing has id 1000;
        // the pig zombie carries the Zombie entry's red, not its own blue.
        assertEquals(Arrays.asList(zombie + ":ffff0000", pigZombie + ":ffff0000"), highlighted());

        // With the Zombie entry disabled, the pig zombie is found through its own entry and takes
        // its blue.
        EntityRenderer.entries.get(0).toggle();
        EntityRenderer.eList = EntityRenderer.getMatchingEntities();
        assertEquals(Arrays.asList(pigZombie + ":ff0000ff"), highlighted());
    }

    @Test
    void highlightDrawsTheEntryColourAtEachFoundEntityStillInTheWorld() throws Exception {
        Entity zombie = spawn(54, 0, -5);
        EntityRenderer.eList = EntityRenderer.getMatchingEntities();
        mc.runFrame();
        assertTrue(hasRedPixels());

        EntityRenderer.state = EntityRenderer.State.None;
        mc.runFrame();
        assertFalse(hasRedPixels());

        EntityRenderer.state = EntityRenderer.State.Star;
        // eList still holds the removed zombie, so no red pixels means the highlight skips
        // entities no longer in the world.
        world.entities.remove(zombie);
        mc.runFrame();
        assertFalse(hasRedPixels());
    }

    @Test
    void keyKTogglesShowIdModeAndARightClickSaysTheId() throws Throwable {
        Entity zombie = spawn(54, 0, -5);
        assertTrue(output(() -> mc.pressKey(Keyboard.KEY_K, (char) 0)).contains("[CHAT] Right click on entity to show id."));
        assertTrue(output(() -> mc.interact(zombie)).contains("[CHAT] Entity id: 54"));
        // A second K turns the mode off, after which a right click prints no chat line at all.
        mc.pressKey(Keyboard.KEY_K, (char) 0);
        assertFalse(output(() -> mc.interact(zombie)).contains("[CHAT]"));
    }
}
