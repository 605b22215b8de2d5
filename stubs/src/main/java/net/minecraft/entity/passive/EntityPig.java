/*
 * Stand-in for Minecraft 1.8.9's EntityPig.
 */
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;

public class EntityPig extends Entity {
}
