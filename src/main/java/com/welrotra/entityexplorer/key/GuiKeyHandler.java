package com.welrotra.entityexplorer.key;

import com.welrotra.entityexplorer.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

public class GuiKeyHandler extends KeyHandlerBase {

	@Override
	public String getDescription() {
		return "key.entityexplorer.gui";
	}

	@Override
	public int getKey() {
		return Keyboard.KEY_I;
	}

	@Override
	public void onKeyDown() {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71462_r != null) // a screen is already open
			return;
		EntityPlayer player = mc.field_71439_g;
		// The position is truncated to ints because openGui takes block coordinates.
		player.openGui(Main.instance, 1, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
	}

}
