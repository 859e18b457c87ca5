/*
 * Adds each delta to taken until the duration is reached, then hands the leftover time to its
 * action and finishes once that action is done.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Replaces part of libGDX's old scene2d: waits, then runs its action, if it has one, to its end. */
public class Delay extends Action {
	private Action action;

	public static Delay $ (float duration) {
		return $(null, duration);
	}

	public static Delay $ (Action action, float duration) {
		Delay delay = new Delay();
		delay.action = action;
		delay.duration = duration;
		return delay;
	}

	@Override
	public void setTarget (Actor actor) {
		super.setTarget(actor);
		if (action != null) action.setTarget(actor);
	}

	@Override
	public void act (float delta) {
		if (done) return;
		if (taken < duration) {
			taken += delta;
			if (taken < duration) return;
			delta = taken - duration;
		}
		if (action != null) {
			action.act(delta);
			if (!action.isDone()) return;
		}
		finish();
	}

	@Override
	public void restart () {
		super.restart();
		if (action != null) action.restart();
	}
}
