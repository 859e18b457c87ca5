package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Replaces part of libGDX's old scene2d: takes the actor's alpha to a value over the duration. */
public class FadeTo extends Action {
	private float alpha, start;

	public static FadeTo $ (float alpha, float duration) {
		FadeTo action = new FadeTo();
		action.alpha = alpha;
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin () {
		start = target.color.a;
	}

	@Override
	protected void update (float percent) {
		target.color.a = start + (alpha - start) * percent;
	}
}
