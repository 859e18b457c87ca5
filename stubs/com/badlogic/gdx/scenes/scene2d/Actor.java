/*
 * Concrete here, with an empty draw, a box hit test and no touchDragged, whereas the old scene2d's
 * Actor left draw, hit and the touch methods abstract.
 */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces part of libGDX's old scene2d: an actor with public position, size, origin, scale,
 * rotation, visibility, touchability and colour, which runs its actions each frame. It maps to
 * its own coordinates as p' = origin + scale^-1 rotation^-1 (p - position - origin).
 */
public class Actor {
	public Group parent;
	public String name;
	public float x, y, width, height, originX, originY;
	public float scaleX = 1, scaleY = 1, rotation;
	public boolean visible = true, touchable = true;
	public final Color color = new Color(1, 1, 1, 1);
	private final List<Action> actions = new ArrayList<Action>();

	public Actor () {
	}

	public Actor (String name) {
		this.name = name;
	}

	public void action (Action action) {
		action.setTarget(this);
		actions.add(action);
	}

	public void clearActions () {
		actions.clear();
	}

	/** Runs the actions; a completion listener may clear or add actions meanwhile. */
	public void act (float delta) {
		for (Action action : actions.toArray(new Action[0])) {
			if (!actions.contains(action)) continue;
			action.act(delta);
			if (action.isDone()) actions.remove(action);
		}
	}

	public void draw (SpriteBatch batch, float parentAlpha) {
	}

	/** Returns the actor under the point, given in this actor's coordinates, or null. */
	public Actor hit (float x, float y) {
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** Returns true to take the touch, so that touchUp comes here too. */
	public boolean touchDown (float x, float y, int pointer) {
		return false;
	}

	public void touchUp (float x, float y, int pointer) {
	}

	public void parentToLocal (Vector2 point) {
		float px = point.x - x - originX, py = point.y - y - originY;
		if (rotation != 0) {
			float cos = MathUtils.cosDeg(-rotation), sin = MathUtils.sinDeg(-rotation);
			float rx = px * cos - py * sin;
			py = px * sin + py * cos;
			px = rx;
		}
		point.set(px / scaleX + originX, py / scaleY + originY);
	}

	public void stageToLocal (Vector2 point) {
		if (parent != null) parent.stageToLocal(point);
		parentToLocal(point);
	}

	protected void setBatchColor (SpriteBatch batch, float parentAlpha) {
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
	}
}
