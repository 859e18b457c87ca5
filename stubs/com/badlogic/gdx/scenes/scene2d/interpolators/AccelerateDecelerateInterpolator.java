package com.badlogic.gdx.scenes.scene2d.interpolators;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

/** Replaces part of libGDX's old scene2d: starts and ends slowly, fastest in the middle. */
public class AccelerateDecelerateInterpolator extends Interpolation {
	public static AccelerateDecelerateInterpolator $ () {
		return new AccelerateDecelerateInterpolator();
	}

	@Override
	public float apply (float a) {
		return MathUtils.cos((a + 1) * MathUtils.PI) / 2 + 0.5f;
	}
}
