package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Replaces part of libGDX's old scene2d: runs its actions one after another, each starting at
 * once when the one before it ends.
 */
public class Sequence extends Parallel {
	private int index;

	public static Sequence $ (Action... actions) {
		Sequence sequence = new Sequence();
		sequence.actions = actions;
		return sequence;
	}

	@Override
	public void act (float delta) {
		if (done) return;
		while (index < actions.length) {
			actions[index].act(delta);
			if (!actions[index].isDone()) return;
			if (++index < actions.length) actions[index].restart();
			delta = 0;
		}
		finish();
	}

	@Override
	public void restart () {
		super.restart();
		index = 0;
	}
}
