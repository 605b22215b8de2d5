/*
 * Key K toggles ClientProxy.showId and, only when switching it on, tells the player in chat to
 * right-click an entity to see its ID.
 */
package com.welrotra.entityexplorer.key;

import com.welrotra.entityexplorer.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

import org.lwjgl.input.Keyboard;

public class ShowIdKeyHandler extends KeyHandlerBase {

	@Override
	public String getDescription() {
		return "key.entityexplorer.showId";
	}

	@Override
	public int getKey() {
		return Keyboard.KEY_K;
	}

	@Override
	public void onKeyDown() {
		ClientProxy.showId = !ClientProxy.showId;
		if (ClientProxy.showId) {
			Minecraft.func_71410_x().field_71439_g.func_145747_a(new ChatComponentText("Right click on entity to show id."));
		}
	}
}
