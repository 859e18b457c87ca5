package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Replaces part of libGDX's old scene2d: a Repeat that runs its action again each time it ends,
 * with no end.
 */
public class Forever extends Repeat {
	public static Forever $ (Action action) {
		Forever forever = new Forever();
		forever.action = action;
		return forever;
	}

	@Override
	public void act (float delta) {
		action.act(delta);
		if (action.isDone()) action.restart();
	}
}
