/*
 * Stand-in for FML's NetworkRegistry (Minecraft 1.8.9): keeps each mod's gui handler.
 */
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        // Takes any object as key, where FML throws unless the object is a registered mod
        // instance.
        guiHandlers.put(mod, handler);
    }

    /** Host side: the gui handler that the mod registered, or null. */
    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }
}
