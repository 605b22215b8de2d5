/*
 * Hands Forge a new explorer screen on the client for every request, whatever id, player, world or
 * position comes with it.
 */
package com.welrotra.entityexplorer.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * The explorer screen exists only on the client, so the server has no element for it.
 */
public class GuiHandler implements IGuiHandler {
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return new GuiBlockExplorer();
	}
}
