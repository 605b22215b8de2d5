/*
 * Stand-in for Minecraft 1.8.9's FontRenderer: there are no glyphs, so each string it is asked to
 * draw is printed, one line each, with its position and colour. Every character is 6 pixels wide.
 */
package net.minecraft.client.gui;

public class FontRenderer {
    /**
     * dropShadow is ignored here; Minecraft draws a shadow when it is true.
     */
    public void func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        System.out.println(String.format("text \"%s\" at %d,%d colour %08x", text, (int) x, (int) y, color));
    }

    public void func_78276_b(String text, int x, int y, int color) {
        func_175065_a(text, x, y, color, false);
    }

    public int func_78256_a(String text) {
        return text.length() * 6;
    }
}
