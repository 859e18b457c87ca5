/*
 * Stores the listener only; libGDX's initialize also starts the game.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;

/**
 * A plain stand-in for libGDX's Android backend: an Activity that keeps the game it is given and
 * renders nothing, since the real renderer needs GL and native libraries that Robolectric lacks.
 */
public class AndroidApplication extends Activity {
	protected ApplicationListener listener;

	public void initialize (ApplicationListener listener, boolean useGL2) {
		this.listener = listener;
	}
}
