/*
 * Stand-in for Minecraft 1.8.9's Gui: textured rectangles draw nothing here (there is no art to
 * show); a filled rectangle is drawn with GL and printed, so a person can read the screen.
 */
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
    /**
     * Corners are used as given here; Minecraft swaps them when left exceeds right or top exceeds
     * bottom.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.println(String.format("rect %d,%d to %d,%d colour %08x", left, top, right, bottom, color));
        GL11.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color, (byte) (color >> 24));
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2i(left, top);
        GL11.glVertex2i(left, bottom);
        GL11.glVertex2i(right, bottom);
        GL11.glVertex2i(right, top);
        GL11.glEnd();
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
