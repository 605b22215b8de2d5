/*
 * Stand-in for Minecraft 1.8.9's EntityList: a few kinds of entity under the game's ids.
 */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;

public class EntityList {
    private static final Map<Integer, Class<? extends Entity>> classes = new HashMap<Integer, Class<? extends Entity>>();

    static {
        // Only these five kinds are registered here, so any other id gives null or 0 from every
        // lookup, unlike Minecraft.
        classes.put(50, EntityCreeper.class);
        classes.put(54, EntityZombie.class);
        classes.put(57, EntityPigZombie.class);
        classes.put(90, EntityPig.class);
        classes.put(92, EntityCow.class);
    }

    /** The class of that id, or null. */
    public static Class<? extends Entity> func_90035_a(int id) {
        return classes.get(id);
    }

    /** The id of the entity's own class, 0 when it has none. */
    public static int func_75619_a(Entity entity) {
        for (Map.Entry<Integer, Class<? extends Entity>> kind : classes.entrySet()) {
            if (kind.getValue() == entity.getClass()) {
                return kind.getKey();
            }
        }
        return 0;
    }

    /** Host side: a new entity of that id, or null. */
    public static Entity createEntity(int id) throws ReflectiveOperationException {
        Class<? extends Entity> kind = classes.get(id);
        return kind == null ? null : kind.getConstructor().newInstance();
    }
}
