/*
 * Stand-in for Forge's EventBus (Minecraft 1.8.9): an event goes to each registered object's
 * @SubscribeEvent methods whose parameter type takes it.
 */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    public final List<Object> listeners = new ArrayList<Object>();

    public void register(Object target) {
        // Unlike Forge, which ignores an object registered twice, this stub adds it again, so it
        // gets each event twice.
        listeners.add(target);
    }

    public void post(Object event) {
        for (Object target : new ArrayList<Object>(listeners)) {
            for (Method method : target.getClass().getMethods()) {
                // A handler with no parameter throws here at post, where Forge rejects it at
                // register.
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
