/*
 * Stand-in for Forge's RenderWorldLastEvent (Minecraft 1.8.9): posted once the world is drawn.
 */
package net.minecraftforge.client.event;

public class RenderWorldLastEvent {
    public final float partialTicks;

    public RenderWorldLastEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }
}
