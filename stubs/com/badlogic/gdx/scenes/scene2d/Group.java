package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces part of libGDX's old scene2d: an actor holding children, drawn and hit-tested through
 * the group's position, origin, scale and rotation, later children on top. An actor added to a
 * group leaves the group it was in.
 */
public class Group extends Actor {
	private final List<Actor> children = new ArrayList<Actor>();

	public Group () {
	}

	public Group (String name) {
		super(name);
	}

	public void addActor (Actor actor) {
		addActorAt(children.size(), actor);
	}

	public void addActorAfter (Actor after, Actor actor) {
		if (actor.parent != null) actor.parent.removeActor(actor);
		int index = children.indexOf(after);
		addActorAt(index < 0 ? children.size() : index + 1, actor);
	}

	private void addActorAt (int index, Actor actor) {
		if (actor.parent != null) actor.parent.removeActor(actor);
		children.add(Math.min(index, children.size()), actor);
		actor.parent = this;
	}

	public void removeActor (Actor actor) {
		if (children.remove(actor)) actor.parent = null;
	}

	public List<Actor> getActors () {
		return children;
	}

	public Actor findActor (String name) {
		for (Actor child : children) {
			if (name.equals(child.name)) return child;
			if (child instanceof Group) {
				Actor found = ((Group)child).findActor(name);
				if (found != null) return found;
			}
		}
		return null;
	}

	public void clear () {
		for (Actor child : children)
			child.parent = null;
		children.clear();
	}

	@Override
	public void act (float delta) {
		super.act(delta);
		for (Actor child : children.toArray(new Actor[0]))
			if (child.parent == this) child.act(delta);
	}

	@Override
	public void draw (SpriteBatch batch, float parentAlpha) {
		boolean transform = x != 0 || y != 0 || scaleX != 1 || scaleY != 1 || rotation != 0;
		Matrix4 old = null;
		if (transform) {
			old = batch.getTransformMatrix().cpy();
			Affine2 local = new Affine2().setToTrnRotScl(x + originX, y + originY, rotation, scaleX, scaleY).translate(-originX,
				-originY);
			batch.setTransformMatrix(old.cpy().mul(new Matrix4().set(local)));
		}
		float alpha = parentAlpha * color.a;
		for (Actor child : children.toArray(new Actor[0]))
			if (child.visible) child.draw(batch, alpha);
		if (transform) batch.setTransformMatrix(old);
	}

	@Override
	public Actor hit (float x, float y) {
		Vector2 point = new Vector2();
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (!child.visible || !child.touchable) continue;
			child.parentToLocal(point.set(x, y));
			Actor hit = child.hit(point.x, point.y);
			if (hit != null) return hit;
		}
		return super.hit(x, y);
	}

	/**
	 * Offers touchDown, in each one's own coordinates, to the visible and touchable actors under
	 * the point from the top down, then to this group when it or a child of it is under the point.
	 * Returns the actor that took it, or null.
	 */
	Actor touchDownAt (float x, float y, int pointer) {
		Vector2 point = new Vector2();
		boolean hit = false;
		for (Actor child : reversed()) {
			if (!child.visible || !child.touchable) continue;
			child.parentToLocal(point.set(x, y));
			if (child instanceof Group) {
				Actor taker = ((Group)child).touchDownAt(point.x, point.y, pointer);
				if (taker != null) return taker;
			}
			if (child.hit(point.x, point.y) != null) {
				hit = true;
				if (!(child instanceof Group) && child.touchDown(point.x, point.y, pointer)) return child;
			}
		}
		return (hit || super.hit(x, y) != null) && touchDown(x, y, pointer) ? this : null;
	}

	private List<Actor> reversed () {
		List<Actor> list = new ArrayList<Actor>(children);
		java.util.Collections.reverse(list);
		return list;
	}
}
