/*
 * Stand-in for Minecraft 1.8.9's EntityPlayer: chat lines are printed, and openGui shows the client
 * element of the mod's registered gui handler.
 */
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
    public void func_145747_a(ChatComponentText message) {
        System.out.println("[CHAT] " + message);
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        // The world's side is not checked here; Forge opens the server element for a server
        // player.
        Object gui = NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(modGuiId, this, world, x, y, z);
        Minecraft.func_71410_x().displayGuiScreen((GuiScreen) gui);
    }
}
