/*
 * Registers one KeyBinding per Keys constant, using the handler's description and default key
 * under the ModInfo.NAME category. On each key input event it calls onKeyDown for every binding
 * that reports a press. Adding a handler only needs a new constant.
 */
package com.welrotra.entityexplorer.key;

import com.welrotra.entityexplorer.ModInfo;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyHandler {

	enum Keys {
		Gui(new GuiKeyHandler()),
		Update(new UpdateKeyHandler()),
		ShowId(new ShowIdKeyHandler())
		;

		private KeyHandlerBase keyHandler;

		Keys(KeyHandlerBase keyHandler) {
			this.keyHandler = keyHandler;
		}

		public KeyHandlerBase getKeyHandler() {
			return keyHandler;
		}
	}

	public KeyHandler() {
		for (Keys keys : Keys.values()) {
			KeyHandlerBase key = keys.getKeyHandler();
			// The binding is stored on the handler before registration so that KeyInputEvent can
			// poll it.
			KeyBinding keyBinding = new KeyBinding(key.getDescription(), key.getKey(), ModInfo.NAME);
			key.setKeybinding(keyBinding);
			ClientRegistry.registerKeyBinding(keyBinding);
		}
	}

	@SubscribeEvent
	public void KeyInputEvent(InputEvent.KeyInputEvent event) {
		for (Keys keys : Keys.values()) {
			KeyHandlerBase key = keys.getKeyHandler();
			// func_151468_f consumes one queued press per call, so each press fires onKeyDown
			// once.
			if (key.getKeybinding().func_151468_f()) {
				key.onKeyDown();
			}
		}
	}

	@SubscribeEvent
	public void MouseEvent(MouseEvent event) {
	}
}
