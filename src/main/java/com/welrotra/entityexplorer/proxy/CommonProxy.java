/*
 * Lifecycle hooks that do nothing except init, which logs an error naming the mod as client-only;
 * ClientProxy overrides init.
 */
package com.welrotra.entityexplorer.proxy;

import com.welrotra.entityexplorer.Main;
import com.welrotra.entityexplorer.ModInfo;

public class CommonProxy
{
    public void preInit()
    {

    }

    public void init()
    {
        Main.logger.error(String.format("%s is client-only mod!", ModInfo.NAME));
    }

    public void postInit()
    {

    }
}
