/*
 * Stand-in for Forge's MouseEvent (Minecraft 1.8.9); the stand-in client never posts it.
 */
package net.minecraftforge.client.event;

public class MouseEvent {
}
