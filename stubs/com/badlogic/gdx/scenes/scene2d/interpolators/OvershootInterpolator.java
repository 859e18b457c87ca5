package com.badlogic.gdx.scenes.scene2d.interpolators;

import com.badlogic.gdx.math.Interpolation;

/** Replaces part of libGDX's old scene2d: goes past the end by an amount set by the tension, then settles. */
public class OvershootInterpolator extends Interpolation {
	private final float tension;

	private OvershootInterpolator (float tension) {
		this.tension = tension;
	}

	public static OvershootInterpolator $ (float tension) {
		return new OvershootInterpolator(tension);
	}

	@Override
	public float apply (float a) {
		a -= 1;
		return a * a * ((tension + 1) * a + tension) + 1;
	}
}
