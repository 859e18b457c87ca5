/*
 * Desktop entry point that runs the same game in a 480 by 320 JOGL window.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class HamburgDesktop {
	public static void main (String[] argv) {
		new JoglApplication(new HamburgGame(), "Hamburg", 480, 320, false);
	}
}
