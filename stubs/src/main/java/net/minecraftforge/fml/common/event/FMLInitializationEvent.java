/*
 * Stand-in for FML's init event (Minecraft 1.8.9).
 */
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
