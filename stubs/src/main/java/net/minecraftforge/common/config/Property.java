/*
 * Stand-in for Forge's Property (Minecraft 1.8.9): one setting, a single value or a list.
 */
package net.minecraftforge.common.config;

public class Property {
    String value;
    String[] list;

    public int getInt() {
        // Non-numbers throw here; Forge returns -1.
        return Integer.parseInt(value);
    }

    public String[] getStringList() {
        return list;
    }
}
