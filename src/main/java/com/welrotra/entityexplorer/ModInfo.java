/*
 * Constants used by the Mod annotation and SidedProxy. The proxy strings must be fully qualified
 * class names for Forge to load them.
 */
package com.welrotra.entityexplorer;

public class ModInfo {
    public static final String ID = "entityexplorer";
    public static final String NAME = "Entity Explorer";
    public static final String VERSION = "1.0";

    public static final String CLIENT_PROXY = "com.welrotra.entityexplorer.proxy.ClientProxy";
    public static final String COMMON_PROXY = "com.welrotra.entityexplorer.proxy.CommonProxy";
}
