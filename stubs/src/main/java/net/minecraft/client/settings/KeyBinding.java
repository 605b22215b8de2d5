/*
 * Stand-in for Minecraft 1.8.9's KeyBinding: a described key in a category, holding the host's
 * press of it until the press is taken.
 */
package net.minecraft.client.settings;

public class KeyBinding {
    public final String description;
    public final int keyCode;
    public final String category;
    public boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** Whether the key was pressed since the last call; the call takes that press. */
    public boolean func_151468_f() {
        // Presses merge into one here; Minecraft counts them, one per call.
        boolean wasPressed = pressed;
        pressed = false;
        return wasPressed;
    }
}
