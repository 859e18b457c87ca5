package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Replaces part of libGDX's old scene2d: moves the actor by an amount over the duration. */
public class MoveBy extends Action {
	private float x, y, startX, startY;

	public static MoveBy $ (float x, float y, float duration) {
		MoveBy action = new MoveBy();
		action.x = x;
		action.y = y;
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin () {
		startX = target.x;
		startY = target.y;
	}

	@Override
	protected void update (float percent) {
		target.x = startX + x * percent;
		target.y = startY + y * percent;
	}
}
