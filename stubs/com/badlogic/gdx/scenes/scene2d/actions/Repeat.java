/*
 * Restarts its action after each end until it has ended times times; a times of zero or less still
 * runs it once.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Replaces part of libGDX's old scene2d: runs its action a given number of times. */
public class Repeat extends Action {
	protected Action action;
	private int times, count;

	public static Repeat $ (Action action, int times) {
		Repeat repeat = new Repeat();
		repeat.action = action;
		repeat.times = times;
		return repeat;
	}

	@Override
	public void setTarget (Actor actor) {
		super.setTarget(actor);
		action.setTarget(actor);
	}

	@Override
	public void act (float delta) {
		if (done) return;
		action.act(delta);
		if (!action.isDone()) return;
		if (++count < times)
			action.restart();
		else
			finish();
	}

	@Override
	public void restart () {
		super.restart();
		count = 0;
		action.restart();
	}
}
