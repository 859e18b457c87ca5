/*
 * Actions here are never pooled: finish only marks this one done and tells its listener, whereas
 * the old scene2d's finish gave pooled actions back for $ to hand out again.
 */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Interpolation;

/**
 * Replaces part of libGDX's old scene2d: an action that changes one actor over time. Timed actions
 * (MoveTo, ScaleTo, ...) fill in begin and update; composite ones (Sequence, Delay, ...) override
 * act. As in the old scene2d, an action reads its start values when it is given its actor and each
 * time a composite starts it again, so the action added last to an actor decides where it is. The
 * completion listener is told once, when this action ends.
 */
public abstract class Action {
	protected Actor target;
	protected float duration;
	protected float taken;
	protected boolean done;
	private Interpolation interpolator;
	private OnActionCompleted listener;

	public Action setInterpolator (Interpolation interpolator) {
		this.interpolator = interpolator;
		return this;
	}

	public void setCompletionListener (OnActionCompleted listener) {
		this.listener = listener;
	}

	public Actor getTarget () {
		return target;
	}

	public void setTarget (Actor actor) {
		target = actor;
		begin();
	}

	public boolean isDone () {
		return done;
	}

	public void act (float delta) {
		if (done) return;
		taken += delta;
		float percent = duration <= 0 ? 1 : Math.min(1, taken / duration);
		update(interpolator == null ? percent : interpolator.apply(percent));
		if (taken >= duration) finish();
	}

	/** Reads the target's starting value. */
	protected void begin () {
	}

	/** Sets the target's value for the given share of the way, 0 to 1 (past 1 with overshoot). */
	protected void update (float percent) {
	}

	protected void finish () {
		done = true;
		if (listener != null) listener.completed(this);
	}

	/** Makes the action run again from its start, as Forever and Repeat need. */
	public void restart () {
		taken = 0;
		done = false;
		begin();
	}
}
