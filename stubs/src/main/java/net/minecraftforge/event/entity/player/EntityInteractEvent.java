/*
 * Stand-in for Forge's EntityInteractEvent (Minecraft 1.8.9): the player right-clicked an entity.
 */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Not cancelable here, unlike Forge's.
 */
public class EntityInteractEvent {
    public final EntityPlayer entityPlayer;
    public final Entity target;

    public EntityInteractEvent(EntityPlayer entityPlayer, Entity target) {
        this.entityPlayer = entityPlayer;
        this.target = target;
    }
}
