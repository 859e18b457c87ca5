package com.badlogic.gdx.scenes.scene2d;

/** Replaces part of libGDX's old scene2d: told when an action that it listens to has ended. */
public interface OnActionCompleted {
	public void completed (Action action);
}
