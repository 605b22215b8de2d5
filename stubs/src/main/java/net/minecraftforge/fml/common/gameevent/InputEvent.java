/*
 * Stand-in for Forge's InputEvent (Minecraft 1.8.9): posted when a key is pressed in the world.
 */
package net.minecraftforge.fml.common.gameevent;

public class InputEvent {
    public static class KeyInputEvent extends InputEvent {
    }
}
