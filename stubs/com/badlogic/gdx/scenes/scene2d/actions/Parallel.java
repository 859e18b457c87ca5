/*
 * Calls act on every action each frame and finishes once all of them report done.
 */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Replaces part of libGDX's old scene2d: runs its actions together and ends when all have ended. */
public class Parallel extends Action {
	protected Action[] actions;

	public static Parallel $ (Action... actions) {
		Parallel parallel = new Parallel();
		parallel.actions = actions;
		return parallel;
	}

	@Override
	public void setTarget (Actor actor) {
		super.setTarget(actor);
		for (Action action : actions)
			action.setTarget(actor);
	}

	@Override
	public void act (float delta) {
		if (done) return;
		boolean allDone = true;
		for (Action action : actions) {
			action.act(delta);
			allDone &= action.isDone();
		}
		if (allDone) finish();
	}

	@Override
	public void restart () {
		super.restart();
		for (Action action : actions)
			action.restart();
	}
}
