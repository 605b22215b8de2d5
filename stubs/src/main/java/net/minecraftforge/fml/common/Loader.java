/*
 * Stand-in for FML's mod loading (Minecraft 1.8.9): creates the @Mod class, fills its
 * @Mod.Instance field, sets its @SidedProxy fields to a new object of the class named for the
 * side, then calls its @Mod.EventHandler methods with pre-init, init and post-init.
 */
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {
    public static Object loadMod(Class<?> modClass, File gameDir, boolean client) throws Exception {
        I18n.load(modClass.getAnnotation(Mod.class).modid());
        Object mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // The annotation's value is ignored here; FML uses it to pick which mod's instance to
            // inject.
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            } else if (proxy != null) {
                field.set(mod, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
            }
        }
        Object[] events = {
                new FMLPreInitializationEvent(new File(gameDir, "config")),
                new FMLInitializationEvent(),
                new FMLPostInitializationEvent()
        };
        for (Object event : events) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
        return mod;
    }
}
