/*
 * Stand-in for Minecraft 1.8.9's GuiTextField: a one-line field that a click focuses and that
 * takes printable characters and Backspace (14) while focused. Drawing prints its text.
 */
package net.minecraft.client.gui;

public class GuiTextField {
    private final FontRenderer font;
    private final int x, y, width, height;
    private String text = "";
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146180_a(String text) {
        this.text = text;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146194_f() {
        font.func_175065_a(text, x + 4, y, focused ? 0xffffffff : 0xffe0e0e0, true);
    }

    public void func_146192_a(int mouseX, int mouseY, int button) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    public boolean func_146206_l() {
        return focused;
    }

    /**
     * Only appends at the end or backspaces here; Minecraft also moves a cursor, handles Delete,
     * arrows and clipboard keys, and caps the length.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127) {
            text += typedChar;
        }
        return true;
    }
}
