/*
 * Stand-in for FML's post-init event (Minecraft 1.8.9).
 */
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
