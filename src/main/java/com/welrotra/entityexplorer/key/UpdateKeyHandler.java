/*
 * Key P refreshes EntityRenderer.eList by hand.
 */
package com.welrotra.entityexplorer.key;

import com.welrotra.entityexplorer.EntityRenderer;

import org.lwjgl.input.Keyboard;

public class UpdateKeyHandler extends KeyHandlerBase {

	@Override
	public String getDescription() {
		return "key.entityexplorer.update";
	}

	@Override
	public int getKey() {
		return Keyboard.KEY_P;
	}

	@Override
	public void onKeyDown() {
		// Runs only when the state is not None, there is at least one entry and updateFrequency is
		// at index 0.
		if (EntityRenderer.getState() != EntityRenderer.State.None && EntityRenderer.entries.size() > 0 && EntityRenderer.updateFrequency == 0) {
			EntityRenderer.eList = EntityRenderer.getMatchingEntities();
		}
	}

}
