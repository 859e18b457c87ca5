/*
 * The handler is static, so the last constructor that takes a handler sets it, and the no-argument
 * constructor leaves any earlier value in place.
 */
package com.belvalix.Hamburg;

import android.os.Handler;

import com.badlogic.gdx.Game;

/**
 * The game: loads the assets when created and opens the main menu. On Android the host's handler
 * carries the message codes the screens post; on the desktop it stays null.
 */
public class HamburgGame extends Game {
	public static Handler handler;

	public HamburgGame() {
	}

	public HamburgGame(Handler handler) {
		HamburgGame.handler = handler;
	}

	@Override
	public void create() {
		// Assets must be loaded before the menu screen is built.
		Assets.load();
		setScreen(new MainMenuScreen(this));
	}
}
