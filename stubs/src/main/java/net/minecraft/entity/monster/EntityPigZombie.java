/*
 * Stand-in for Minecraft 1.8.9's EntityPigZombie, a kind of zombie.
 */
package net.minecraft.entity.monster;

public class EntityPigZombie extends EntityZombie {
}
