/*
 * Tests the explorer screen through real pointer and key events on the client, at the coordinates
 * of the layout in the class comment. The game and mod load once for the class. EntityRenderer's
 * entries and ClientProxy's scroll index and colours outlive any screen, so each test first closes
 * the screen and resets them.
 */
package com.welrotra.entityexplorer.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.welrotra.entityexplorer.EntityEntry;
import com.welrotra.entityexplorer.EntityRenderer;
import com.welrotra.entityexplorer.Main;
import com.welrotra.entityexplorer.key.GuiKeyHandler;
import com.welrotra.entityexplorer.proxy.ClientProxy;
import com.welrotra.entityexplorer.widget.WidgetEntry;
import com.welrotra.entityexplorer.widget.WidgetListbox;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

/**
 * The screen as key I opens it at 854x480: the id field at 312,161, the red slider at 312,173,
 * the swatch at 312,211, Add at 362,210, the four combo buttons at 312,244 to 312,283 (100x12,
 * arrows 12 wide at each end) and the list's rows from 418,151, 11 high, 12 apart.
 */
class GuiBlockExplorerTest {
    @TempDir
    static File gameDir;
    static Minecraft mc;

    @BeforeAll
    static void start() throws Exception {
        mc = new Minecraft();
        Loader.loadMod(Main.class, gameDir, true);
    }

    @BeforeEach
    void reset() {
        mc.displayGuiScreen(null);
        EntityRenderer.clearEntries();
        ClientProxy.scrollIndex = 0;
        ClientProxy.red = ClientProxy.green = ClientProxy.blue = 0;
    }

    private static GuiBlockExplorer open() throws Exception {
        mc.displayGuiScreen(null);
        mc.pressKey(Keyboard.KEY_I, (char) 0);
        return (GuiBlockExplorer) mc.field_71462_r;
    }

    private static EntityEntry rowAt(GuiBlockExplorer gui, int y) {
        // x 450 lies inside the list's rows; rows start at y 151, are 11 high and 12 apart, so y
        // 155 hits the first visible row.
        return ((WidgetEntry) gui.listbox.getWidgetAt(450, y)).getEntityEntry();
    }

    @Test
    void keyIOpensTheScreenButNotOverAnother() throws Exception {
        assertTrue(open() instanceof GuiBlockExplorer);
        GuiScreen other = new GuiScreen();
        mc.displayGuiScreen(other);
        new GuiKeyHandler().onKeyDown();
        assertSame(other, mc.field_71462_r);
    }

    @Test
    void addTakesAValidIdWithItsClassNameAndTheSliderColour() throws Exception {
        GuiBlockExplorer gui = open();
        mc.click(320, 164, 0);
        assertEquals("", gui.txtList[1].func_146179_b());
        // After a click focuses the empty id field at 312,161, a non-number and then 99 both leave
        // Add disabled; 54 fills the name field with EntityZombie and enables Add.
        mc.typeText("x");
        assertFalse(gui.widgetButton.enabled);
        mc.pressKey(Keyboard.KEY_BACK, '\b');
        mc.typeText("99");
        assertFalse(gui.widgetButton.enabled);
        mc.pressKey(Keyboard.KEY_BACK, '\b');
        mc.pressKey(Keyboard.KEY_BACK, '\b');
        mc.typeText("54");
        assertEquals("EntityZombie", gui.txtList[0].func_146179_b());
        assertTrue(gui.widgetButton.enabled);

        // Green is set straight on ClientProxy, and the click at 380,220 lands on Add; the entry
        // takes colour 0,128,0 and shows as the first row.
        ClientProxy.green = 128;
        mc.click(380, 220, 0);
        assertEquals(1, EntityRenderer.entries.size());
        EntityEntry entry = EntityRenderer.entries.get(0);
        assertEquals("EntityZombie 54 0 128 0 true", String.format("%s %s %s %s %s %s", entry.name, entry.id, entry.red, entry.green, entry.blue, entry.enabled));
        assertSame(entry, rowAt(gui, 155));
    }

    @Test
    void draggingTheRedSliderSetsTheColourUntilReleased() throws Exception {
        GuiBlockExplorer gui = open();
        // Pressing 4 px into the slider at 312 and dragging to 362, 50 px past its left edge,
        // gives 127 in ClientProxy and on the swatch; after release, a move to 400 changes
        // nothing.
        mc.mouseMove(316, 177);
        mc.mouseButton(0, true);
        mc.mouseMove(362, 177);
        mc.runFrame();
        assertEquals(127, ClientProxy.red);
        assertEquals(127, gui.widgetColorPicker.red);

        mc.mouseButton(0, false);
        mc.mouseMove(400, 177);
        mc.runFrame();
        assertEquals(127, ClientProxy.red);
    }

    @Test
    void comboButtonsStepAndWrapAtBothEnds() throws Exception {
        EntityRenderer.state = EntityRenderer.State.Box;
        EntityRenderer.searchRadius = 3;
        EntityRenderer.updateFrequency = 1;
        EntityRenderer.lineWidth = 0;
        open();
        // With 100-wide buttons at x 312, the right arrow spans 400 to 411 and the left 312 to
        // 323, so x 405 steps forward and 316 back; y 249 to 288 hit the four buttons, 13 apart.
        mc.click(405, 249, 0);
        assertEquals(EntityRenderer.State.None, EntityRenderer.state);
        mc.click(316, 249, 0);
        assertEquals(EntityRenderer.State.Box, EntityRenderer.state);
        mc.click(405, 262, 0);
        mc.click(316, 275, 0);
        mc.click(316, 288, 0);
        // Radius steps from 3 up to 4, frequency from 1 down to 0, and line width below 0 wraps to
        // 4.
        assertEquals(Arrays.asList(4, 0, 4), Arrays.asList(EntityRenderer.searchRadius, EntityRenderer.updateFrequency, EntityRenderer.lineWidth));
    }

    @Test
    void leftClickTogglesARowAndRightClickRemovesIt() throws Exception {
        EntityEntry zombie = new EntityEntry("Zombie", 54, 255, 0, 0, true);
        EntityEntry cow = new EntityEntry("Cow", 92, 0, 0, 255, true);
        EntityRenderer.addEntry(zombie);
        EntityRenderer.addEntry(cow);
        GuiBlockExplorer gui = open();
        // A left click disables the first row's entry, then a right click removes it and the cow
        // moves up to the first row.
        mc.click(450, 155, 0);
        assertFalse(zombie.enabled);
        mc.click(450, 155, 1);
        assertEquals(Arrays.asList(cow), EntityRenderer.entries);
        assertSame(cow, rowAt(gui, 155));
    }

    @Test
    void theWheelScrollsOnlyAListOfMoreThan15() throws Exception {
        for (int i = 0; i < 20; i++) {
            EntityRenderer.addEntry(new EntityEntry("Entry" + i, 54, 0, 0, 0, true));
        }
        GuiBlockExplorer gui = open();
        // With 20 entries and 15 rows shown, the scroll index runs 0 to 5: one notch down moves
        // one row, six more stop at 5 and six up stop at 0; with 15 entries the wheel does
        // nothing.
        mc.mouseMove(450, 200);
        mc.mouseWheel(-1);
        assertSame(EntityRenderer.entries.get(1), rowAt(gui, 155));
        mc.mouseWheel(-6);
        assertEquals(5, ClientProxy.scrollIndex);
        mc.mouseWheel(6);
        assertEquals(0, ClientProxy.scrollIndex);
        assertSame(EntityRenderer.entries.get(0), rowAt(gui, 155));

        EntityRenderer.entries.subList(15, 20).clear();
        open();
        mc.mouseWheel(-1);
        assertEquals(0, ClientProxy.scrollIndex);
    }

    @Test
    void fifteenRowsStayInsideAListboxOfAnotherHeight() {
        WidgetListbox listbox = new WidgetListbox(0, 0, 0, 128, 242);
        WidgetEntry last = null;
        for (int i = 0; i < 15; i++) {
            listbox.addEntry(last = new WidgetEntry(i, "Entry" + i));
        }
        assertTrue(listbox.getBounds().contains(last.getBounds()));
    }

    @Test
    void tooltipsShowSliderValuesTheSwatchColourAndTheRowHelp() throws Exception {
        ClientProxy.red = 255;
        EntityRenderer.addEntry(new EntityEntry("Zombie", 54, 255, 0, 0, true));
        GuiBlockExplorer gui = open();
        assertEquals(Arrays.asList("Red: 255"), gui.widgetManager.getTooltip(320, 177));
        assertEquals(Arrays.asList("Red: 255 Green: 0 Blue: 0"), gui.widgetManager.getTooltip(320, 215));
        assertEquals(Arrays.asList("Left click to toggle.", "Right click to remove."), gui.widgetManager.getTooltip(450, 155));
        assertNull(gui.widgetManager.getTooltip(10, 10));
    }

    @Test
    void escapeSavesOnlyWhenSomethingChanged() throws Exception {
        File config = new File(gameDir, "config/entityexplorer/entries.cfg");
        open();
        // The file is deleted after opening, so its return after escape would mean a save
        // happened.
        assertTrue(config.delete());
        mc.pressKey(Keyboard.KEY_ESCAPE, (char) 27);
        assertNull(mc.field_71462_r);
        assertFalse(config.exists());

        EntityRenderer.state = EntityRenderer.State.Star;
        open();
        // One click steps the state on from Star, and escape then saves it as 2.
        mc.click(405, 249, 0);
        mc.pressKey(Keyboard.KEY_ESCAPE, (char) 27);
        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("state=2"));
    }
}
