/*
 * Plays whole flows of the restaurant screen through taps. Each test writes a four-line save,
 * starts a new game, taps Play, and then works the purchase phase, a running day, the close of a
 * day, the pause popup or a reload. Restaurant keeps its state in static fields, so the tests read
 * and set them directly to skip long waits or to set up stock. Taps use fixed stage coordinates on
 * the 480x320 layout, so moving a button in the layout means changing the coordinates here.
 */
package com.belvalix.Hamburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;

import org.junit.Before;
import org.junit.Test;

/** Buying, a running day, the day's close, the pause popup and saved progress. */
public class RestaurantTest {
	private HamburgGame game;
	private GameScreen screen;

	@Before
	public void setUp() {
		Headless.start();
	}

	/**
	 * Popups show up as extra top-level actors, so tests compare this count before and after.
	 */
	private int rootSize() {
		return screen.restaurant.stage.getRoot().getActors().size();
	}

	/** Starts the game with the given save lines (level, money, experience, day) and taps Play. */
	private void enter(String save) {
		// With a save present, Play opens the restaurant directly instead of the tutorial.
		Gdx.files.external(Settings.hamburgRestaurantFile).writeString(save, false);
		game = new HamburgGame();
		game.create();
		Headless.play(game, 0.1f);
		MainMenuScreen menu = (MainMenuScreen)game.getScreen();
		Headless.tap(menu.imgBtnPlay.x + 85, menu.imgBtnPlay.y + 39);
		Headless.play(game, 0.1f);
		screen = (GameScreen)game.getScreen();
	}

	private void openDay() {
		// The day must be running within 1.2 s of the new-day tap.
		Restaurant.customerIntervalTimer = 0;
		Headless.tap(240, 257); // new-day button
		Headless.play(game, 1.2f);
		assertEquals(Restaurant.STATE_RUNNING, Restaurant.state);
	}

	@Test
	public void purchasePhaseShowsProgressSwitchesTablesAndBuys() {
		// The save holds level 2, money 1000, experience 0 and day 4. The labels show level 3 and
		// day 5, so level and day are stored one lower than shown, while money is shown as stored.
		enter("2\n1000\n0\n4\n");
		assertEquals(Restaurant.STATE_PURCHASE, Restaurant.state);
		assertEquals("1000", Restaurant.labelMoneyNum.getText().toString());
		assertEquals("3", Restaurant.labelLevelNum.getText().toString());
		assertEquals("5", Restaurant.labelDayNum.getText().toString());

		// Each side tab shows its own table group and hides the others.
		Headless.tap(24, 166);
		assertTrue(Restaurant.tableDrinkGroup.visible);
		Headless.tap(24, 76);
		assertTrue(Restaurant.tableStoreGroup.visible && !Restaurant.tableDrinkGroup.visible);
		Headless.tap(24, 121);
		assertTrue(Restaurant.tableHamburgGroup.visible);

		int actors = rootSize();
		// A locked item opens a five-actor alert, and its OK at (240, 107) removes it again.
		Headless.tap(293, 43); // beef, still locked
		assertEquals(actors + 5, rootSize());
		Headless.tap(240, 107); // the alert's OK
		assertEquals(actors, rootSize());

		Restaurant.goodsHamburgStuff[Hamburg.BEEF].isEnable = true;
		Headless.tap(293, 43); // too little money
		assertEquals(actors + 5, rootSize());
		Headless.tap(240, 107);
		// With enough money the tap opens a seven-actor confirm box instead. OK pays 5000 - 3500 =
		// 1500 and marks the beef as bought.
		Restaurant.setMoney(5000);
		Headless.tap(293, 43); // confirm box
		assertEquals(actors + 7, rootSize());
		Headless.tap(178, 107); // OK
		assertEquals(actors, rootSize());
		assertEquals(3500, Restaurant.money);
		assertTrue(Restaurant.goodsHamburgStuff[Hamburg.BEEF].isBuy);

		GoodsMachineAccelerate speedUp = Restaurant.goodsAcc[Restaurant.GOODS_ACC_DRINK];
		speedUp.isEnable = true;
		// The first level of the drink speed-up costs 20000 - 11000 = 9000, and enableMoney then
		// moves to the second price in its row.
		Restaurant.setMoney(20000);
		Headless.tap(24, 166);
		Headless.tap(235, 153); // the speed-up's money icon
		Headless.tap(178, 107);
		assertEquals(1, speedUp.machineLevel);
		assertEquals(11000, Restaurant.money);
		assertEquals(Consts.MONEY_MACHINE_SPEEDUP[0][1], speedUp.enableMoney);

		openDay();
	}

	@Test
	public void aRunningDayServesAnOrderFromThePlateAndTheMachine() {
		// An all-zero save, with cola man as the only customer type.
		enter("0\n0\n0\n0\n");
		openDay();
		Restaurant.customerTypeArray.clear();
		Restaurant.customerTypeArray.add(Customer.COLA_MAN);
		// 4.5 s lets customer 0 arrive and order two items.
		Headless.play(game, 4.5f);
		Customer customer = Restaurant.customer[0];
		assertEquals(Customer.CUSTOMER_STATE_ORDER, customer.state);
		assertEquals(2, customer.foodList.size);

		// Bottom bun, chicken and top bun in that order make a perfect three-layer burger.
		Headless.tap(220, 47); // bottom bun
		Headless.tap(275, 118); // chicken
		Headless.tap(204, 121); // top bun
		assertEquals(3, Restaurant.hamProvided.getStuffNum());
		assertTrue(Restaurant.hamProvided.isPerfect);
		Headless.tap(24, 166);
		Headless.tap(190, 123); // cola
		// 6.2 s lets the machine finish the cola.
		Headless.play(game, 6.2f);
		assertTrue(Restaurant.isColaExistInMachine);

		clearInvocations(Assets.billSound);
		Headless.tap(380, 255); // the order paper
		verify(Assets.billSound).play(1);
		// Tips are the perfect-burger tip of 6 for three layers, as addHamburgPerfectTip(3) gives
		// in RulesTest, plus the customer's normal 10.
		assertEquals(Consts.PRICE_HAMBURG_3 + Consts.PRICE_DRINK, Restaurant.daySalesMoney);
		assertEquals(6 + 10, Restaurant.dayTipsMoney);
		assertEquals(66, Restaurant.money);
		assertEquals(1, Restaurant.experience);
		assertEquals(Customer.CUSTOMER_STATE_HAPPY, customer.state);
		// After the happy state the customer becomes ready and frees seat 0.
		Headless.play(game, 2.8f);
		assertEquals(Customer.CUSTOMER_STATE_READY, customer.state);
		assertFalse(Restaurant.placeHolded[0]);
		// comeIn resets the mood, so the tip is back to the normal 10.
		customer.comeIn(0); // back with a new order, in a normal mood
		assertEquals(10, customer.getTips());
	}

	@Test
	public void dayCloseShowsTheReportThenTheLevelUpBoxThenThePurchasePhase() {
		// Experience 29 is one point short of level 0's threshold of 30, so a single addExp moves
		// to level 1 and enables beef.
		enter("0\n3000\n29\n0\n");
		openDay();
		Restaurant.customerTypeArray.clear();
		Restaurant.customerTypeArray.add(Customer.BOY);
		Restaurant.addExp();
		assertEquals(1, Restaurant.level);
		assertTrue(Restaurant.goodsHamburgStuff[Hamburg.BEEF].isEnable);
		// Pushing timePassed past DAY_TIME closes the day on the next frame and moves the day from
		// 0 to 1.
		screen.restaurant.timePassed = Restaurant.DAY_TIME + 1;
		Headless.play(game, 0.1f);
		assertEquals(Restaurant.STATE_CLOSE, Restaurant.state);
		assertEquals(1, Restaurant.day);

		clearInvocations(Assets.dayAccountSound, Assets.levelUpSound);
		// Within 2.2 s the report plays its sound. Its OK brings up the level-up box, whose buy
		// button pays 1500 of the 3000 for beef and returns to the purchase phase.
		Headless.play(game, 2.2f);
		verify(Assets.dayAccountSound).play(1);
		Headless.tap(240, 87); // the report's OK
		verify(Assets.levelUpSound).play(1);
		Headless.tap(161, 77); // buy the new goods
		assertEquals(Restaurant.STATE_PURCHASE, Restaurant.state);
		assertTrue(Restaurant.goodsHamburgStuff[Hamburg.BEEF].isBuy);
		assertEquals(1500, Restaurant.money);
	}

	@Test
	public void pauseTogglesResumesOpensHelpAndQuitSavingProgress() {
		// The save holds level 4, money 777, experience 3 and day 2.
		enter("4\n777\n3\n2\n");
		openDay();
		Headless.tap(454, 305); // pause
		Headless.play(game, 0.4f);
		assertEquals(Restaurant.STATE_PAUSE, Restaurant.state);
		Headless.tap(230, 190); // sound effects
		assertFalse(Settings.soundEffectEnabled);
		clearInvocations(Assets.music);
		Headless.tap(310, 190); // music
		assertFalse(Settings.musicEnabled);
		verify(Assets.music, atLeastOnce()).pause();
		Headless.tap(280, 107); // resume
		Headless.play(game, 0.4f);
		assertEquals(Restaurant.STATE_RUNNING, Restaurant.state);

		Headless.tap(454, 305);
		Headless.play(game, 0.4f);
		Headless.tap(150, 190); // help
		Headless.play(game, 0.1f);
		assertEquals(GameScreen.GAME_TUTORIAL, GameScreen.state);
		// With isResumeToGame set, the next frame leaves the tutorial and returns to the running
		// game.
		screen.tutorial.isResumeToGame = true;
		Headless.play(game, 0.1f);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);

		// Quit saves progress: money is 777 + 23 = 800, while level, experience and day stay as
		// loaded.
		Restaurant.addMoney(23);
		Headless.tap(180, 107); // quit
		assertTrue(game.getScreen() instanceof MainMenuScreen);
		String[] saved = Gdx.files.external(Settings.hamburgRestaurantFile).readString().split("\n");
		assertEquals("4", saved[0]);
		assertEquals("800", saved[1]);
		assertEquals("3", saved[2]);
		assertEquals("2", saved[3]);
	}

	@Test
	public void progressIsReadBackWhenTheGameOpensAgain() {
		enter("0\n0\n0\n0\n");
		// Static changes written out by screen.pause must come back when the game is entered with
		// that file.
		Restaurant.setLevel(9);
		Restaurant.setMoney(4321);
		Restaurant.goodsDrink[Restaurant.GOODS_DRINK_APPLE].isEnable = true;
		Restaurant.goodsDrink[Restaurant.GOODS_DRINK_APPLE].isBuy = true;
		Restaurant.goodsAcc[Restaurant.GOODS_ACC_OILFRY].machineLevel = 2;
		screen.pause();

		enter(Gdx.files.external(Settings.hamburgRestaurantFile).readString());
		assertNotNull(screen.restaurant);
		assertEquals(9, Restaurant.level);
		assertEquals("4321", Restaurant.labelMoneyNum.getText().toString());
		assertTrue(Restaurant.goodsDrink[Restaurant.GOODS_DRINK_APPLE].isBuy);
		assertEquals(2, Restaurant.goodsAcc[Restaurant.GOODS_ACC_OILFRY].machineLevel);
	}
}
