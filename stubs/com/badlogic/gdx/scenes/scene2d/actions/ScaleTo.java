package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Replaces part of libGDX's old scene2d: scales the actor to a scale over the duration. */
public class ScaleTo extends Action {
	private float scaleX, scaleY, startX, startY;

	public static ScaleTo $ (float scaleX, float scaleY, float duration) {
		ScaleTo action = new ScaleTo();
		action.scaleX = scaleX;
		action.scaleY = scaleY;
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin () {
		startX = target.scaleX;
		startY = target.scaleY;
	}

	@Override
	protected void update (float percent) {
		target.scaleX = startX + (scaleX - startX) * percent;
		target.scaleY = startY + (scaleY - startY) * percent;
	}
}
