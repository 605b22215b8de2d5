/*
 * Stand-in for Minecraft 1.8.9's World: a list of entities, found by class and box or by id.
 */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;

public class World {
    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<Entity>();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<T>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.func_174813_aQ().intersects(box)) {
                found.add((T) entity);
            }
        }
        return found;
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : entities) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    /** Host side: puts the entity into this world at that place. */
    public void spawn(Entity entity, double x, double y, double z) {
        entity.field_70170_p = this;
        entity.field_70165_t = entity.field_70169_q = x;
        entity.field_70163_u = entity.field_70167_r = y;
        entity.field_70161_v = entity.field_70166_s = z;
        entities.add(entity);
    }
}
