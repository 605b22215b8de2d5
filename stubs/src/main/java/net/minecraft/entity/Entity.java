/*
 * Stand-in for Minecraft 1.8.9's Entity: a unique id, the world, this and the previous tick's
 * position, and a box 0.6 wide and 1.8 high with its feet at the position.
 */
package net.minecraft.entity;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
    private static int nextId;
    private final int entityId = nextId++;

    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;

    public int func_145782_y() {
        return entityId;
    }

    /**
     * Every kind gets the same box here; Minecraft sizes each kind separately.
     */
    public AxisAlignedBB func_174813_aQ() {
        return new AxisAlignedBB(field_70165_t - 0.3, field_70163_u, field_70161_v - 0.3,
                field_70165_t + 0.3, field_70163_u + 1.8, field_70161_v + 0.3);
    }
}
