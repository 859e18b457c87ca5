/*
 * Drives the main menu through real taps on the headless stage. It then checks which screen and
 * stage hold the input, what the music and button sound were asked to do, and what was saved.
 * setUp clears the recorded calls on the shared music and button-sound mocks, because Assets is
 * loaded once and the same mocks live across tests. A reflection check walks every public static
 * field of Assets to catch a region, animation or sound that load left null.
 */
package com.belvalix.Hamburg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.os.Handler;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

/** The start, Play, the Tools popup and the sharing buttons of the main menu. */
public class MenuTest {
	HamburgGame game;

	@Before
	public void setUp() {
		Headless.start();
		clearInvocations(Assets.music, Assets.pressBtnSound);
	}

	/**
	 * Builds a new game each time, so create runs again and reads the current save files; half a
	 * second of renders comes before any tap.
	 */
	private MainMenuScreen startGame() {
		game = new HamburgGame();
		game.create();
		Headless.play(game, 0.5f);
		return (MainMenuScreen) game.getScreen();
	}

	private static void tapCentre(Image image) {
		// Image bounds are in stage coordinates, so x + width/2 and y + height/2 give the centre
		// directly.
		Headless.tap(image.x + image.width / 2, image.y + image.height / 2);
	}

	@Test
	public void startShowsTheMenuAndPlaysTheMusicUnlessItWasTurnedOff() {
		MainMenuScreen menu = startGame();
		assertSame(menu.stage, Headless.input);
		assertTrue(menu.stage.getRoot().getActors().contains(menu.imgBtnPlay));
		verify(Assets.music).play();

		clearInvocations(Assets.music);
		// The flag file holds music first, so this start reads music as off and must not play it.
		Gdx.files.external(Settings.hamburgMusicEnableFile).writeString("false\ntrue\n", false);
		startGame();
		assertFalse(Settings.musicEnabled);
		verify(Assets.music, never()).play();
	}

	/** Fields that Assets declares and load() never sets, nor any other class reads. */
	private static final List<String> UNUSED = Arrays.asList("mainMenuPixmap", "gameTexture", "gamePixmap", "gameRegion",
		"bgBehind", "bgFront", "platePixmap", "plateBreadUpPix", "plateBreadDownPix", "plateChickenPix", "plateBeefPix",
		"cusTexture", "blondePixmap", "charaterRegion", "provideRegion", "orderRegion", "animDrink0", "animDrink1",
		"animDrink2", "animDrink3", "hamPretty0", "hamPretty1", "hamPrettySmall0", "hamPrettySmall1");

	/**
	 * Recurses into arrays, nested arrays and an Animation's key frames, and names each element in
	 * the failure message, for example animDrink[0][1] frames[2].
	 */
	private static void assertLoaded(String name, Object value) {
		assertNotNull(name, value);
		if (value.getClass().isArray())
			for (int i = 0; i < Array.getLength(value); i++)
				assertLoaded(name + "[" + i + "]", Array.get(value, i));
		if (value instanceof Animation) assertLoaded(name + " frames", ((Animation<?>)value).getKeyFrames());
	}

	@Test
	public void assetsLoadEveryRegionAnimationFontAndSoundAtTheSizesTheCodeUses() throws Exception {
		for (Field field : Assets.class.getFields())
			if (Modifier.isStatic(field.getModifiers()) && !UNUSED.contains(field.getName()))
				assertLoaded(field.getName(), field.get(null));
		// Ties the loaded regions' size and origin to Restaurant's layout constants; the time-bar
		// region must start TIMELINE_TEXT_W to the left of LINE_TEXT_END_X.
		assertEquals(Restaurant.PLATES_W, Assets.platesRegion.getRegionWidth());
		assertEquals(Restaurant.PLATES_H, Assets.platesRegion.getRegionHeight());
		assertEquals(Restaurant.DRINK_ACTOR_H, Assets.animDrink[0][0].getKeyFrame(0).getRegionHeight());
		assertEquals(Restaurant.EXPLINE_TEXT_X, Assets.expLineRegion.getRegionX());
		assertEquals(Restaurant.EXPLINE_TEXT_Y, Assets.expLineRegion.getRegionY());
		assertEquals(Restaurant.LINE_TEXT_END_X - Restaurant.TIMELINE_TEXT_W, Assets.timeLineRegion.getRegionX());
		assertEquals(Restaurant.TIMELINE_TEXT_Y, Assets.timeLineRegion.getRegionY());
	}

	@Test
	public void playOpensTheTutorialFirstAndTheRestaurantOnceSaved() {
		// With no restaurant save, Play opens the game screen in its tutorial state and gives the
		// input to the tutorial's stage.
		tapCentre(startGame().imgBtnPlay);
		verify(Assets.pressBtnSound).play(1);
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(GameScreen.GAME_TUTORIAL, GameScreen.state);
		assertSame(((GameScreen)game.getScreen()).tutorial.stage, Headless.input);

		// Once a restaurant save exists, the same tap goes straight to the running restaurant.
		Settings.saveRestaurant();
		tapCentre(startGame().imgBtnPlay);
		assertEquals(GameScreen.GAME_RUNNING, GameScreen.state);
		assertSame(((GameScreen)game.getScreen()).restaurant.stage, Headless.input);
	}

	@Test
	public void toolsPopupTogglesAndSavesTheFlagsOpensHelpAndCloses() {
		MainMenuScreen menu = startGame();
		int actors = menu.stage.getRoot().getActors().size();
		tapCentre(menu.imgBtnTools);
		Headless.play(game, 0.4f);
		// The open popup adds two actors to the stage root.
		assertEquals(actors + 2, menu.stage.getRoot().getActors().size());

		Headless.tap(310, 190); // music
		assertFalse(Settings.musicEnabled);
		verify(Assets.music).pause();
		Headless.tap(230, 190); // sound effects
		assertFalse(Settings.soundEffectEnabled);
		// Pausing the menu is what writes the flags. Setting both to true and loading them back
		// shows they were saved as false.
		menu.pause();
		Settings.musicEnabled = Settings.soundEffectEnabled = true;
		Settings.loadMusicEnable();
		assertFalse(Settings.musicEnabled || Settings.soundEffectEnabled);

		// The close tap, followed by 0.4 s of play, removes both popup actors.
		Headless.tap(240, 107); // close
		Headless.play(game, 0.4f);
		assertEquals(actors, menu.stage.getRoot().getActors().size());

		tapCentre(menu.imgBtnTools);
		Headless.play(game, 0.4f);
		Headless.tap(150, 190); // help
		// Help inside the popup switches the menu into its own tutorial state rather than changing
		// screens.
		assertEquals(MainMenuScreen.GAME_TUTORIAL, MainMenuScreen.state);
		assertSame(menu.tutorial.stage, Headless.input);
	}

	@Test
	public void sharingButtonsPostTheirCodesOnAndroidOnly() {
		MainMenuScreen menu = startGame();
		// With no handler, the sharing taps do nothing and the menu stays the current screen.
		HamburgGame.handler = null;
		tapCentre(menu.imgBtnFacebook);
		tapCentre(menu.imgBtnTwitter);
		Headless.tap(menu.imgBtnMoreGameBoard.x + 47, menu.imgBtnMoreGameBoard.y + 60);
		assertSame(menu, game.getScreen());

		HamburgGame.handler = mock(Handler.class);
		// The codes are posted only once the app type is Android and a handler is set: 4 for the
		// first share button, 5 for the second and 2 for the more-games board.
		when(Gdx.app.getType()).thenReturn(Application.ApplicationType.Android);
		try {
			tapCentre(menu.imgBtnFacebook);
			tapCentre(menu.imgBtnTwitter);
			Headless.tap(menu.imgBtnMoreGameBoard.x + 47, menu.imgBtnMoreGameBoard.y + 60);
			verify(HamburgGame.handler).sendEmptyMessage(4);
			verify(HamburgGame.handler).sendEmptyMessage(5);
			verify(HamburgGame.handler).sendEmptyMessage(2);
		} finally {
			when(Gdx.app.getType()).thenReturn(Application.ApplicationType.HeadlessDesktop);
			HamburgGame.handler = null;
		}
	}
}
