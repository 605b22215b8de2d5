/*
 * Base for key handlers: subclasses override the description, key and onKeyDown, and KeyHandler
 * attaches the KeyBinding; the defaults null, -1 and an empty action serve only as fallbacks.
 */
package com.welrotra.entityexplorer.key;

import net.minecraft.client.settings.KeyBinding;

public class KeyHandlerBase {
	private KeyBinding keyBinding;

	public KeyBinding getKeybinding() {
		return keyBinding;
	}

	public void setKeybinding(KeyBinding keyBinding) {
		this.keyBinding = keyBinding;
	}

	public String getDescription() {
		return null;
	}

	public int getKey() {
		return -1;
	}

	public void onKeyDown() {

	}
}
