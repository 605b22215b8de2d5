/*
 * Stand-in for Minecraft 1.8.9's client (net.minecraft.client.Minecraft), not the game: the members
 * the mod calls, under their SRG names, and a plain host side that opens the LWJGL window, keeps a
 * client world with the player, shows screens, runs ticks, presses keys, moves the real X pointer
 * and draws frames.
 */
package net.minecraft.client;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent.KeyInputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p = new FontRenderer();
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final TextureManager textureManager = new TextureManager();

    /** The game's key bindings; ClientRegistry adds the mod's here. */
    public final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
    private final Robot robot = new Robot();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /** Opens the window at 0,0 of the X display and makes the client world with the player at 0,64,0. */
    public Minecraft() throws Exception {
        Display.setDisplayMode(new DisplayMode(field_71443_c, field_71440_d));
        Display.setLocation(0, 0);
        Display.create();
        field_71439_g = new EntityPlayer();
        new World(true).spawn(field_71439_g, 0, 64, 0);
        instance = this;
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) {
            // Unlike the game, this stub gives the screen the raw 854x480 window size, and
            // runFrame gives it raw window mouse coordinates, where the game divides both by the
            // GUI scale. It also posts no GuiOpenEvent and never turns a null screen into the main
            // menu.
            screen.field_146294_l = field_71443_c;
            screen.field_146295_m = field_71440_d;
            screen.field_146297_k = this;
            screen.field_146289_q = field_71466_p;
            screen.func_73866_w_();
        }
    }

    /** One game tick: keeps each entity's previous position, then the player's START and END tick. */
    public void runTick() {
        // Only entity positions and the player's tick events are handled here; the game's tick
        // also posts ClientTickEvent, reads keyboard and mouse, and updates the world and the open
        // screen.
        for (Entity e : field_71439_g.field_70170_p.entities) {
            e.field_70169_q = e.field_70165_t;
            e.field_70167_r = e.field_70163_u;
            e.field_70166_s = e.field_70161_v;
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, field_71439_g));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, field_71439_g));
    }

    /** A key goes to the open screen; without one, its key binding holds the press until it is taken, and the key event is posted. */
    public void pressKey(int keyCode, char typedChar) throws IOException {
        if (field_71462_r != null) {
            field_71462_r.handleKey(typedChar, keyCode);
            return;
        }
        for (KeyBinding key : keyBindings) {
            key.pressed = key.keyCode == keyCode;
        }
        MinecraftForge.EVENT_BUS.post(new KeyInputEvent());
    }

    public void typeText(String text) throws IOException {
        for (char c : text.toCharArray()) {
            pressKey(Keyboard.getKeyIndex(String.valueOf(c).toUpperCase()), c);
        }
    }

    /** Right click on an entity. */
    public void interact(Entity target) {
        MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(field_71439_g, target));
    }

    /** Hands LWJGL's queued mouse events to the open screen and returns how many there were. */
    public int handleMouse() throws IOException {
        Display.processMessages();
        Mouse.poll();
        int events = 0;
        for (; Mouse.next(); events++) {
            if (field_71462_r != null) {
                field_71462_r.func_146274_d();
            }
        }
        return events;
    }

    /** Draws a frame: the world from the player's eyes toward -Z, then the open screen. */
    public void runFrame() throws IOException {
        handleMouse();
        GL11.glViewport(0, 0, field_71443_c, field_71440_d);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(70, (float) field_71443_c / field_71440_d, 0.05F, 256);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0, -1.62F, 0);
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));

        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0, field_71443_c, field_71440_d, 0, -1, 1);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(Mouse.getX(), field_71440_d - Mouse.getY() - 1, 1.0F);
        }
    }

    /** The last frame drawn, as an image. */
    public BufferedImage readFrame() {
        int w = field_71443_c, h = field_71440_d;
        ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
        GL11.glReadPixels(0, 0, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = ((h - 1 - y) * w + x) * 4;
                image.setRGB(x, y, (pixels.get(i) & 255) << 16 | (pixels.get(i + 1) & 255) << 8 | pixels.get(i + 2) & 255);
            }
        }
        return image;
    }

    // Real pointer events on the X display, in window pixels; each returns once LWJGL has the event.

    public void mouseMove(int x, int y) throws Exception {
        robot.mouseMove(x, y);
        awaitMouse(events -> Mouse.getX() == x && Mouse.getY() == field_71440_d - 1 - y);
    }

    /** Button 0 is left, 1 right and 2 middle, as LWJGL counts them. */
    public void mouseButton(int button, boolean down) throws Exception {
        int mask = InputEvent.getMaskForButton(new int[] {1, 3, 2}[button]);
        if (down) {
            robot.mousePress(mask);
        } else {
            robot.mouseRelease(mask);
        }
        awaitMouse(events -> Mouse.isButtonDown(button) == down);
    }

    public void click(int x, int y, int button) throws Exception {
        mouseMove(x, y);
        mouseButton(button, true);
        mouseButton(button, false);
    }

    /** Turns the wheel by that many notches, up when positive. */
    public void mouseWheel(int notches) throws Exception {
        for (int i = 0; i < Math.abs(notches); i++) {
            robot.mouseWheel(notches > 0 ? -1 : 1);
            awaitMouse(events -> events > 0);
        }
    }

    private void awaitMouse(IntPredicate arrived) throws Exception {
        int events = 0;
        for (int tries = 0; tries < 400; tries++) {
            events += handleMouse();
            if (arrived.test(events)) {
                return;
            }
            Thread.sleep(5);
        }
        throw new IllegalStateException("the mouse event did not reach the window");
    }
}
