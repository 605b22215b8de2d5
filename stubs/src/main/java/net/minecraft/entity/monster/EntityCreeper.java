/*
 * Stand-in for Minecraft 1.8.9's EntityCreeper.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;

public class EntityCreeper extends Entity {
}
