/*
 * Stand-in for Minecraft 1.8.9's EntityCow.
 */
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;

public class EntityCow extends Entity {
}
