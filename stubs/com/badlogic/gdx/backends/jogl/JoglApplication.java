/*
 * Ignores useGL20, which libGDX's JoglApplication used to pick a GL 2.0 context.
 */
package com.badlogic.gdx.backends.jogl;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Stands in for libGDX's old JOGL desktop backend: hands on to the LWJGL3 backend, a window with
 * the given title and size.
 */
public class JoglApplication extends Lwjgl3Application {
	public JoglApplication (ApplicationListener listener, String title, int width, int height, boolean useGL20) {
		super(listener, config(title, width, height));
	}

	private static Lwjgl3ApplicationConfiguration config (String title, int width, int height) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(title);
		config.setWindowedMode(width, height);
		return config;
	}
}
