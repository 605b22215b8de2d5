/*
 * Client-side proxy whose init registers a key handler, a tick handler and an entity renderer on
 * the Forge event bus; preInit and postInit do nothing.
 */
package com.welrotra.entityexplorer.proxy;

import com.welrotra.entityexplorer.EntityRenderer;
import com.welrotra.entityexplorer.TickHandler;
import com.welrotra.entityexplorer.key.KeyHandler;

import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy
{
    @Override
    public void preInit()
    {

    }
    /**
     * Scroll offset that WidgetListbox reads and changes; because it is static, every listbox
     * shares one value.
     */
    public static int scrollIndex = 0;

    public static int red, green, blue;
    public static boolean dev = false;
    public static boolean showId = false;
    @Override
    public void init()
    {
        MinecraftForge.EVENT_BUS.register(new KeyHandler());
        MinecraftForge.EVENT_BUS.register(new TickHandler());
        MinecraftForge.EVENT_BUS.register(new EntityRenderer());
    }

    @Override
    public void postInit()
    {

    }
}
