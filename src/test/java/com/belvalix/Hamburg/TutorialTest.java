/*
 * Drives a headless HamburgGame by tapping fixed screen points and running simulated time, and
 * checks the static Tutorial.step after each tap. The test taps Play, walks steps 0 to 17, and
 * waits for GAME_RUNNING with the restaurant stage as input. It then starts a new day, pauses and
 * opens help. The helpers read the game field, so the test creates the game before calling them.
 */
package com.belvalix.Hamburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The tutorial leads through one order to its end, then back to the game, and plays again
 * from its help.
 */
public class TutorialTest {
	private HamburgGame game;

	/**
	 * Taps, lets 0.3 s of game time pass, then requires Tutorial.step to equal step.
	 */
	private void tapAndExpect(float x, float y, int step) {
		Headless.tap(x, y);
		Headless.play(game, 0.3f);
		assertEquals(step, Tutorial.step);
	}

	/**
	 * Expects three steps in a row: with firstStep 1 it checks steps 1, 2 and 3, and with
	 * firstStep 9 it checks 9, 10 and 11.
	 */
	private void stackThinBurger(int firstStep) {
		tapAndExpect(220, 47, firstStep); // bottom bun
		tapAndExpect(275, 118, firstStep + 1); // chicken
		tapAndExpect(204, 121, firstStep + 2); // top bun
	}

	/** Each frame the arrow bobs beside the Drink button, whatever the earlier steps' bobs do. */
	private void expectArrowBesideDrinkButton() throws Exception {
		// imgArrow is private and static, so reflection reads it with a null receiver.
		Field field = Tutorial.class.getDeclaredField("imgArrow");
		field.setAccessible(true);
		Image arrow = (Image)field.get(null);
		// Over 60 rendered frames, x must stay within 8 below ARROW_X_4, and y must equal
		// ARROW_Y_4 exactly.
		for (int frame = 0; frame < 60; frame++) {
			game.render();
			assertTrue(arrow.x >= Tutorial.ARROW_X_4 - 8 && arrow.x <= Tutorial.ARROW_X_4);
			assertEquals(Tutorial.ARROW_Y_4, arrow.y, 0);
		}
	}

	@Test
	public void stepsLeadThroughOneOrderToTheEndThenBackToTheGame() throws Exception {
		Headless.start();
		game = new HamburgGame();
		game.create();
		Headless.play(game, 0.1f);
		// Fails with ClassCastException if another screen is showing after 0.1 s.
		MainMenuScreen menu = (MainMenuScreen)game.getScreen();
		Headless.tap(menu.imgBtnPlay.x + 85, menu.imgBtnPlay.y + 39);
		GameScreen screen = (GameScreen)game.getScreen();
		Headless.play(game, 2);
		assertEquals(0, Tutorial.step);
		tapAndExpect(360, 255, 0); // an order that nothing serves yet only sounds the button

		stackThinBurger(1);
		tapAndExpect(100, 255, 4); // the boy's order takes the burger from the plate
		expectArrowBesideDrinkButton();
		tapAndExpect(24, 166, 5); // drink table
		// The cola tap is checked after 1.5 s, not after tapAndExpect's 0.3 s.
		Headless.tap(190, 123); // cola button
		Headless.play(game, 1.5f);
		assertEquals(6, Tutorial.step);
		tapAndExpect(230, 255, 7); // the blonde's order takes the cola from the machine
		tapAndExpect(24, 121, 8); // hamburger table
		stackThinBurger(9);
		tapAndExpect(103, 28, 12); // store the burger
		tapAndExpect(24, 166, 13);
		Headless.tap(190, 123);
		Headless.play(game, 1.5f);
		assertEquals(14, Tutorial.step);
		tapAndExpect(195, 59, 15); // store the cola
		assertEquals(2, Tutorial.foodStorage.getActors().size());
		tapAndExpect(24, 76, 16); // storage table
		tapAndExpect(360, 255, 17); // the last order is served from storage

		Headless.play(game, 6);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		assertSame(screen.restaurant.stage, Headless.input);

		Headless.tap(240, 257); // new day
		Headless.play(game, 1.2f);
		Headless.tap(454, 305); // pause
		Headless.play(game, 1);
		Headless.tap(150, 190); // help replays the tutorial with the same customers
		Headless.play(game, 1.5f);
		assertEquals(Customer.MOOD_NORMAL, Tutorial.customer[0].moodType);
	}
}
