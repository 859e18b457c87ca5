/*
 * Checks the game rules directly against Restaurant, Hamburg, Customer, OilFry and Settings,
 * mostly through update, click and stage.act rather than rendered frames. setUp builds a
 * Restaurant with a 480x320 camera centred on the stage and a mock scene listener, then zeroes
 * money and experience. Building a Restaurant reads any existing save, and Headless.start has just
 * deleted it, so each test starts from the defaults plus whatever statics it sets itself. runDay
 * sets the customer timer far below zero before opening, and the tests bring customers in by hand
 * with comeIn.
 */
package com.belvalix.Hamburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.OrthographicCamera;

import org.junit.Before;
import org.junit.Test;

/** The rules the game rests on: burgers, prices and tips, fries, machines, levels, the day and saves. */
public class RulesTest {
	private Restaurant restaurant;
	private Scene.SceneListener listener;

	@Before
	public void setUp() {
		Headless.start();
		listener = mock(Scene.SceneListener.class);
		OrthographicCamera camera = new OrthographicCamera(480, 320);
		camera.position.set(240, 160, 0);
		camera.update();
		restaurant = new Restaurant(camera, listener);
		Restaurant.setMoney(0);
		Restaurant.experience = 0;
	}

	private void runDay() {
		Restaurant.customerIntervalTimer = -1000;
		restaurant.open();
	}

	@Test
	public void burgersTakeOnlyStuffOfSomeRecipeAndArePerfectInRecipeOrder() {
		Hamburg burger = new Hamburg(Hamburg.PROVIDED);
		assertTrue(burger.addStuff(Hamburg.BREAD_DOWN));
		assertTrue(burger.addStuff(Hamburg.BEEF));
		assertFalse(burger.addStuff(Hamburg.CHICKEN));
		assertEquals(2, burger.getStuffNum());
		assertTrue(burger.addStuff(Hamburg.BREAD_UP));
		assertTrue(burger.isPerfect);
		assertTrue(burger.effectGroup.visible);

		Hamburg outOfOrder = new Hamburg(Hamburg.PROVIDED);
		// A stack that is not perfect still counts as the same burger as the first thin recipe, so
		// matching does not need recipe order.
		outOfOrder.addManyStuffs(new int[] {0, 1, 2});
		assertFalse(outOfOrder.isPerfect);
		Hamburg order = new Hamburg(Hamburg.ORDER);
		order.addManyStuffs(Consts.thinHamburg[0]);
		assertTrue(outOfOrder.isSameHamburg(order));

		Hamburg doubleBeef = new Hamburg(Hamburg.PROVIDED);
		doubleBeef.addManyStuffs(Consts.muscleManHamStuff);
		// Index 3 of the six-layer stack is named beef1, and containStuff matches by these names.
		assertEquals(6, doubleBeef.getStuffNum());
		assertEquals("beef1", doubleBeef.getStuff(3).name);
		assertTrue(doubleBeef.containStuff("beef1"));
		assertFalse(doubleBeef.containStuff("cheese0"));
	}

	@Test
	public void pricesFollowTheLayersAndTipsTheMoodAndTheBurger() {
		// Price goes by layer count: 3, 5 and 8 layers for the literal stacks, and 7 and 8 for
		// recipes 10 and 11.
		int[][] stacks = {{1, 2, 0}, {1, 2, 5, 4, 0}, Consts.allHamburgId[10], {1, 3, 5, 4, 7, 3, 5, 0}, Consts.allHamburgId[11]};
		int[] prices = {Consts.PRICE_HAMBURG_3, Consts.PRICE_HAMBURG_5, Consts.PRICE_HAMBURG_7, Consts.PRICE_HAMBURG_8, Consts.PRICE_HAMBURG_8};
		for (int i = 0; i < stacks.length; i++) {
			Hamburg burger = new Hamburg(Hamburg.ORDER);
			burger.addManyStuffs(stacks[i]);
			assertEquals(prices[i], burger.getPrice());
		}

		Customer customer = new Customer(0, restaurant, false, listener);
		// A new customer tips 10, and an anxious one tips 5.
		assertEquals(10, customer.getTips());
		customer.moodType = Customer.MOOD_ANXIOUS;
		assertEquals(5, customer.getTips());

		Restaurant.dayTipsMoney = 0;
		// Perfect tips for 3, 6 and 9 layers are 6, 12 and 19. Each is added both to the day's
		// tips and to money, 37 in all.
		Restaurant.addHamburgPerfectTip(3);
		Restaurant.addHamburgPerfectTip(6);
		Restaurant.addHamburgPerfectTip(9);
		assertEquals(6 + 12 + 19, Restaurant.dayTipsMoney);
		assertEquals(37, Restaurant.money);
	}

	@Test
	public void customersOrderOnArrivalThenGrowAnxiousAngryAndLeave() {
		clearInvocations(Assets.angrySound);
		runDay();
		Restaurant.customerTypeArray.clear();
		Restaurant.customerTypeArray.add(Customer.BOY);
		Customer customer = Restaurant.customer[2];
		// Customer 2 takes seat 1, and the seat is held from comeIn on.
		customer.comeIn(1);
		assertTrue(Restaurant.placeHolded[1]);
		// 1.7 s of stage actions, split into two steps, bring the customer to the order state with
		// one dish.
		restaurant.stage.act(1.5f);
		restaurant.stage.act(0.2f);
		assertEquals(Customer.CUSTOMER_STATE_ORDER, customer.state);
		assertEquals(1, customer.foodList.size);
		int[] moods = {Customer.MOOD_ANXIOUS, Customer.MOOD_ANGRY};
		for (int mood : moods) {
			// Each 18.5 s of updates moves the mood one step, first to anxious and then to angry.
			for (int i = 0; i < 185; i++)
				customer.update(0.1f);
			assertEquals(mood, customer.moodType);
		}
		// By the time the customer is angry the order is gone, and 2 s more makes them leave, free
		// seat 1 and play the angry sound once.
		assertEquals(0, customer.foodList.size);
		for (int i = 0; i < 20; i++)
			customer.update(0.1f);
		assertEquals(Customer.CUSTOMER_STATE_LEAVING, customer.state);
		assertFalse(Restaurant.placeHolded[1]);
		verify(Assets.angrySound).play(1);
	}

	@Test
	public void friesGoThroughTheirStatesAndAreStoredOrThrownAway() {
		OilFry fry = new OilFry(OilFry.POTATO_STRIP, OilFry.START, 0);
		// In 3.01 s steps, the strip is first not edible. The next four steps give frying,
		// perfect, old and burned, all edible, and one more step makes it inedible.
		fry.update(3.01f);
		assertFalse(fry.edible);
		int[] states = {OilFry.FRING, OilFry.PERFECT, OilFry.OLD, OilFry.BURNED};
		for (int state : states) {
			fry.update(3.01f);
			assertEquals(state, fry.fryState);
			assertTrue(fry.edible);
		}
		fry.update(3.01f);
		assertFalse(fry.edible);

		runDay();
		restaurant.setTable(Restaurant.TABLE_OILFRY);
		// The fryer has two places, so the third tap on the strip source adds nothing and the
		// count stays at 2.
		restaurant.click(Restaurant.goodsOilFry[Restaurant.GOODS_OILFRY_STRIP], 0, 0);
		restaurant.click(Restaurant.goodsOilFry[Restaurant.GOODS_OILFRY_STRIP], 0, 0);
		restaurant.click(Restaurant.goodsOilFry[Restaurant.GOODS_OILFRY_STRIP], 0, 0);
		assertEquals(2, Restaurant.currOilFryStorageNum);
		OilFry first = Restaurant.oilFryPlaces[0];
		// Tapping a fry in its place starts it; 7 s of updates bring it to perfect, and the next
		// tap takes it out as a product.
		restaurant.click(first, 0, 0);
		assertEquals(OilFry.START, first.state);
		for (int i = 0; i < 70; i++)
			restaurant.update(0.1f);
		assertEquals(OilFry.PERFECT, first.fryState);
		restaurant.click(first, 0, 0);
		assertEquals(OilFry.PRODUCT, first.state);
		assertTrue(first.isPerfect);
		// The garbage tap empties place 1, and tapping the product sends it to food storage after
		// 0.3 s of actions, still perfect, with the fryer count back to 0.
		restaurant.click(Restaurant.garbage, 0, 0);
		assertEquals(null, Restaurant.oilFryPlaces[1]);
		restaurant.click(first, 0, 0);
		restaurant.stage.act(0.3f);
		assertEquals(1, Restaurant.foodStorage.getActors().size());
		assertTrue(((OilFry)Restaurant.foodStorage.getActors().get(0)).isPerfect);
		assertEquals(0, Restaurant.currOilFryStorageNum);

		// With both fryer storages bought, the fryer holds four however often the game is entered
		// and a day opened.
		Restaurant.goodsOilFryStorage[Restaurant.GOODS_OILFRYSTORAGE_3].isBuy = true;
		Restaurant.goodsOilFryStorage[Restaurant.GOODS_OILFRYSTORAGE_4].isBuy = true;
		Settings.saveRestaurant();
		new Restaurant(new OrthographicCamera(480, 320), listener);
		restaurant = new Restaurant(new OrthographicCamera(480, 320), listener);
		runDay();
		runDay();
		restaurant.setTable(Restaurant.TABLE_OILFRY);
		int actors = Restaurant.tableOilFryGroup.getActors().size();
		// Six taps add only four fries, so the two extra places are counted once, however many
		// times the save is loaded or a day opened.
		for (int i = 0; i < 6; i++)
			restaurant.click(Restaurant.goodsOilFry[Restaurant.GOODS_OILFRY_STRIP], 0, 0);
		assertEquals(actors + 4, Restaurant.tableOilFryGroup.getActors().size());
	}

	@Test
	public void machinesBrewToppingsGoOnPlainIceCreamAndTheStoreIsCapped() {
		// Buying storage 6 through its confirm box costs exactly its enableMoney.
		GoodsStorage place = Restaurant.goodsStorage[Restaurant.GOODS_STORAGE_6];
		place.isEnable = true;
		Restaurant.setMoney(place.enableMoney);
		restaurant.click(place, 0, 0);
		// This Restaurant was never handed to Gdx.input, so the tap is pointed at its stage by
		// hand.
		Headless.input = restaurant.stage;
		Headless.tap(178, 107); // the purchase box's OK
		assertTrue(place.isBuy);
		runDay();
		restaurant.setTable(Restaurant.TABLE_ICECREAM);
		// The machine starts empty; its button at (220, 123) starts it, and 4.5 s of updates fill
		// it.
		restaurant.click(Restaurant.actorIcecream, 0, 0);
		assertFalse(Restaurant.isIcecreamExistInMachine);
		Headless.tap(220, 123); // the machine's button
		assertTrue(Restaurant.isIcecreamStart);
		for (int i = 0; i < 45; i++)
			restaurant.update(0.1f);
		assertTrue(Restaurant.isIcecreamExistInMachine);
		restaurant.click(Restaurant.goodsIcecream[Restaurant.GOODS_ICECREAM_CHOCOLATE], 0, 0);
		// The vanilla tap after chocolate does not replace the topping, and the served ice cream
		// is chocolate.
		restaurant.click(Restaurant.goodsIcecream[Restaurant.GOODS_ICECREAM_VANILLA], 0, 0);
		assertEquals(2, Restaurant.icecreamStoredType);
		restaurant.click(Restaurant.actorIcecream, 0, 0);
		restaurant.stage.act(0.3f);
		assertEquals(Icecream.CHOCOLATE, ((Icecream)Restaurant.foodStorage.getActors().get(0)).icecreamType);

		restaurant.setTable(Restaurant.TABLE_HAMBURG);
		// Storage caps at six items, counting the ice cream already in it. The burger that no
		// longer fits stays on the plate with three layers, and garbage clears it and tells the
		// listener.
		for (int i = 0; i < 7; i++) {
			Restaurant.hamProvided.addManyStuffs(Consts.thinHamburg[0]);
			restaurant.click(Restaurant.hamProvided, 0, 0);
			restaurant.stage.act(0.3f);
		}
		assertEquals(6, Restaurant.foodStorage.getActors().size());
		assertEquals(3, Restaurant.hamProvided.getStuffNum());
		restaurant.click(Restaurant.garbage, 0, 0);
		restaurant.stage.act(0.3f);
		assertFalse(Restaurant.hamProvided.isContainStuff());
		verify(listener).pressGarbage();

		restaurant.setTable(Restaurant.TABLE_STORE);
		// On the store table, a stored item can be selected and thrown away, which leaves five.
		Food stored = (Food)Restaurant.foodStorage.getActors().get(1);
		restaurant.click(stored, 0, 0);
		restaurant.click(Restaurant.garbage, 0, 0);
		restaurant.stage.act(0.3f);
		assertEquals(5, Restaurant.foodStorage.getActors().size());
		assertFalse(Restaurant.foodStorage.getActors().contains(stored));
	}

	@Test
	public void speedUpsLevelUpThreeTimesAtTheirTablePrices() {
		GoodsMachineAccelerate speedUp = Restaurant.goodsAcc[Restaurant.GOODS_ACC_ICECREAM];
		runDay();
		Restaurant.setLevel(18);
		Restaurant.experience = Consts.experience[18] - 1;
		Restaurant.addExp(); // level 19 offers the ice-cream speed-up
		speedUp.checkIconVisible();
		assertTrue(speedUp.iconMoney.visible);
		// The first price in the ice-cream row is offered.
		assertEquals(Consts.MONEY_MACHINE_SPEEDUP[1][0], speedUp.enableMoney);
		Restaurant.setMoney(speedUp.enableMoney);
		// Closing the day and acting 2.1 s brings up the report. Its OK and then the level-up OK
		// buy the speed-up with exactly the money given, leaving 0 and machine level 1.
		restaurant.timePassed = Restaurant.DAY_TIME + 1;
		restaurant.update(0.1f);
		restaurant.stage.act(2.1f);
		Headless.input = restaurant.stage;
		Headless.tap(240, 87); // the report's OK
		Headless.tap(161, 77); // the level-up box's OK buys it
		assertEquals(0, Restaurant.money);
		assertEquals(1, speedUp.machineLevel);
		// Each levelUp moves to the next price in the row. After the third level isBuy is set, and
		// neither the money icon nor the lock icon shows.
		speedUp.levelUp();
		assertEquals(2, speedUp.machineLevel);
		assertEquals(Consts.MONEY_MACHINE_SPEEDUP[1][2], speedUp.enableMoney);
		assertFalse(speedUp.isBuy);
		speedUp.levelUp();
		assertTrue(speedUp.isBuy);
		speedUp.checkIconVisible();
		assertFalse(speedUp.iconMoney.visible || speedUp.iconLock.visible);
	}

	@Test
	public void experienceFillsTheBarAndLevelsUpAtTheThreshold() {
		Restaurant.setLevel(0);
		for (int i = 0; i < 15; i++)
			Restaurant.addExp();
		// 15 of 30 points crop the bar's copy to 15 * EXPLINE_TEXT_W / 30, half the width. The
		// shared region keeps its full width because EasyActor draws its own copy.
		assertEquals(15 * Restaurant.EXPLINE_TEXT_W / Consts.experience[0], Restaurant.actorExpLine.region.getRegionWidth());
		assertEquals(Restaurant.EXPLINE_TEXT_W, Assets.expLineRegion.getRegionWidth());
		for (int i = 0; i < 15; i++)
			Restaurant.addExp();
		// The 30th point levels up, resets experience to 0, marks today's level-up, enables the
		// level-1 goods and empties the bar.
		assertEquals(1, Restaurant.level);
		assertEquals(0, Restaurant.experience);
		assertTrue(Restaurant.isTodayLevelUp);
		assertTrue(Restaurant.goodsEnabledLevelUp[1].isEnable);
		assertEquals(0, Restaurant.actorExpLine.region.getRegionWidth());
	}

	@Test
	public void theDayRushesGrowsTheTimeBarAndClosesOnlyOnceTheSeatsAreFree() {
		runDay();
		// At 60.5 s into the day the rush is on at CUS_RUSH_TIMEINTER, and the time bar is about
		// 60 pixels wide.
		for (int i = 0; i < 605; i++)
			restaurant.update(0.1f);
		assertTrue(Restaurant.isRushTime);
		assertEquals(Restaurant.CUS_RUSH_TIMEINTER, Restaurant.cusTimeInter, 0);
		assertEquals(60, Restaurant.actorTimeLine.region.getRegionWidth(), 1);
		// 20 s more ends the rush.
		for (int i = 0; i < 200; i++)
			restaurant.update(0.1f);
		assertFalse(Restaurant.isRushTime);
		// A held seat keeps the day running after its time is up, with isTimeToClose set; freeing
		// the seat closes the day on the next update.
		Restaurant.placeHolded[1] = true;
		for (int i = 0; i < 300; i++)
			restaurant.update(0.1f);
		assertEquals(Restaurant.STATE_RUNNING, Restaurant.state);
		assertTrue(Restaurant.isTimeToClose);
		Restaurant.placeHolded[1] = false;
		restaurant.update(0.1f);
		assertEquals(Restaurant.STATE_CLOSE, Restaurant.state);
	}

	@Test
	public void settingsSaveAndLoadAndAMissingFileKeepsTheValues() {
		// These values come back through the Restaurant constructor and loadMusicEnable.
		Restaurant.setLevel(5);
		Restaurant.setMoney(900);
		Restaurant.experience = 4;
		Restaurant.setDay(7);
		Restaurant.goodsStorage[0].isEnable = true;
		Restaurant.goodsAcc[Restaurant.GOODS_ACC_DRINK].machineLevel = 1;
		Settings.saveRestaurant();
		Settings.musicEnabled = false;
		Settings.saveMusicEnable();

		new Restaurant(new OrthographicCamera(480, 320), listener);
		Settings.musicEnabled = true;
		Settings.loadMusicEnable();
		assertFalse(Settings.musicEnabled);
		assertTrue(Settings.soundEffectEnabled);
		assertEquals(5, Restaurant.level);
		assertEquals(900, Restaurant.money);
		assertEquals(4, Restaurant.experience);
		assertEquals(7, Restaurant.day);
		assertTrue(Restaurant.goodsStorage[0].isEnable);
		assertEquals(1, Restaurant.goodsAcc[Restaurant.GOODS_ACC_DRINK].machineLevel);

		// After start deletes both files, loading finds nothing and keeps the values already in
		// memory instead of resetting them.
		Headless.start();
		Settings.musicEnabled = false;
		Settings.loadMusicEnable();
		Settings.loadRestaurant();
		assertFalse(Settings.musicEnabled);
		assertEquals(900, Restaurant.money);
		// goodsEnabledLevelUp[4] is the very same object as goodsStorage[0].
		assertSame(Restaurant.goodsStorage[0], Restaurant.goodsEnabledLevelUp[4]);
	}
}
