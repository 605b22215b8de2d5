/*
 * Forge entry point for the mod. preInit creates a per-mod folder under Forge's configuration
 * directory, loads entries.cfg through Config, then hands off to the proxy. init registers the GUI
 * handler, and postInit delegates to the proxy. Forge injects the proxy according to the class
 * names in ModInfo.
 */
package com.welrotra.entityexplorer;

import com.welrotra.entityexplorer.gui.GuiHandler;
import com.welrotra.entityexplorer.proxy.CommonProxy;

import java.io.File;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = ModInfo.ID,
        name = ModInfo.NAME,
        version = ModInfo.VERSION,
        acceptedMinecraftVersions = "[1.8.9]"
)
public class Main {
    @Mod.Instance(ModInfo.ID)
    public static Main instance;

    public File getConfigFolder() {
        return configFolder;
    }

    private File configFolder;

    /**
     * Forge fills this with an instance of the client or server class named in ModInfo, depending
     * on the running side.
     */
    @SidedProxy(clientSide = ModInfo.CLIENT_PROXY, serverSide = ModInfo.COMMON_PROXY)
    public static CommonProxy proxy;

    public static final Logger logger = LogManager.getLogger(ModInfo.ID);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        configFolder = new File(event.getModConfigurationDirectory(), ModInfo.ID);

        if (!configFolder.exists()) {
            configFolder.mkdirs();
        }
        // Config loads before proxy.preInit, so EntityRenderer already holds the saved settings
        // when the proxy runs.
        Config.init(new File(configFolder, "entries.cfg"));

        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
        // The handler is registered against this mod instance.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());

    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit();
    }

}
