package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Replaces part of libGDX's old scene2d: runs its actions one after another. */
public class Sequence extends Action {
	private Action[] actions;
	private int index;

	public static Sequence $ (Action... actions) {
		Sequence sequence = new Sequence();
		sequence.actions = actions;
		return sequence;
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
		while (index < actions.length) {
			actions[index].act(delta);
			if (!actions[index].isDone()) return;
			index++;
			delta = 0;
		}
		finish();
	}

	@Override
	public void restart () {
		super.restart();
		index = 0;
		for (Action action : actions)
			action.restart();
	}
}
