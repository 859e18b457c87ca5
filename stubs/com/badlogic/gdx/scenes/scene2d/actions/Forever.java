package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Replaces part of libGDX's old scene2d: runs its action again each time it ends, with no end. */
public class Forever extends Action {
	private Action action;

	public static Forever $ (Action action) {
		Forever forever = new Forever();
		forever.action = action;
		return forever;
	}

	@Override
	public void setTarget (Actor actor) {
		super.setTarget(actor);
		action.setTarget(actor);
	}

	@Override
	public void act (float delta) {
		action.act(delta);
		if (action.isDone()) action.restart();
	}
}
