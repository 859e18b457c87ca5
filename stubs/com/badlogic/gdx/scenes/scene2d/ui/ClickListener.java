package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Replaces part of libGDX's old scene2d: told of a click, in the clicked actor's coordinates. */
public interface ClickListener {
	public void click (Actor actor, float x, float y);
}
