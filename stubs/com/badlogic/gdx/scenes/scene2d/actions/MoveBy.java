package com.badlogic.gdx.scenes.scene2d.actions;

/** Replaces part of libGDX's old scene2d: moves the actor by an amount over the duration. */
public class MoveBy extends MoveTo {
	private float amountX, amountY;

	public static MoveBy $ (float x, float y, float duration) {
		MoveBy action = new MoveBy();
		action.amountX = x;
		action.amountY = y;
		action.duration = duration;
		return action;
	}

	@Override
	protected void begin () {
		super.begin();
		x = startX + amountX;
		y = startY + amountY;
	}
}
