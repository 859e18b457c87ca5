package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Replaces part of libGDX's old scene2d: turns the actor to an angle in degrees over the duration. */
public class RotateTo extends Action {
	private float rotation, start;

	public static RotateTo $ (float rotation, float duration) {
		RotateTo action = new RotateTo();
		action.rotation = rotation;
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin () {
		start = target.rotation;
	}

	@Override
	protected void update (float percent) {
		target.rotation = start + (rotation - start) * percent;
	}
}
