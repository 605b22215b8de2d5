/*
 * Stand-in for Minecraft 1.8.9's ChatComponentText: a plain chat line.
 */
package net.minecraft.util;

public class ChatComponentText {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Minecraft's toString also shows siblings and style.
        return text;
    }
}
