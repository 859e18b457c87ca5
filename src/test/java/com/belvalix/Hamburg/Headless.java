/*
 * Replaces the libGDX backend with mocks and headless file access, so screens, stages and Assets
 * can run under plain JUnit. start() fills the Gdx statics and loads Assets once per JVM. On every
 * call it then deletes the two save files and resets the sound flags, so tests share one asset set
 * but each begins from no save. tap turns stage coordinates into y-down screen coordinates and
 * sends them to whichever processor the game set last. play moves the game forward with repeated
 * render calls at a fixed delta.
 */
package com.belvalix.Hamburg;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessNativesLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.nio.IntBuffer;

/**
 * A libGDX application without a window for tests: real files, textures and fonts, a mock GL that
 * compiles every shader, audio that checks each file exists and records what plays, and input
 * that keeps the processor the game sets. Saves go under user.home, a folder in target/.
 */
public class Headless {
	/**
	 * Captured from Gdx.input.setInputProcessor. It is null until a screen sets one, and tests may
	 * assign a stage to it by hand.
	 */
	static InputProcessor input;
	/**
	 * Returned by getDeltaTime on every call, so each render advances 1/30 s.
	 */
	static float delta = 1 / 30f;
	private static boolean loaded;

	/** Sets up libGDX once and loads Assets; then clears the saves and the settings. */
	static void start() {
		if (!loaded) {
			HeadlessNativesLoader.load();
			Gdx.app = mock(Application.class);
			when(Gdx.app.getType()).thenReturn(Application.ApplicationType.HeadlessDesktop);
			Gdx.files = new HeadlessFiles();
			// The default answer reports success only for compile and link status queries and 0
			// for any other status query. Every int-returning call gives 1, so created shaders and
			// programs get a non-zero handle, and every String-returning call gives an empty info
			// log.
			Gdx.gl = Gdx.gl20 = mock(GL20.class, invocation -> {
				String name = invocation.getMethod().getName();
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
					int pname = invocation.getArgument(1);
					boolean ok = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
					((IntBuffer)invocation.getArgument(2)).put(0, ok ? 1 : 0);
				}
				Class<?> type = invocation.getMethod().getReturnType();
				if (type == int.class) return 1;
				if (type == String.class) return "";
				return RETURNS_DEFAULTS.answer(invocation);
			});
			Gdx.graphics = mock(Graphics.class);
			when(Gdx.graphics.getWidth()).thenReturn(480);
			when(Gdx.graphics.getHeight()).thenReturn(320);
			// Answered lazily, so a test that changes delta affects the next frame.
			when(Gdx.graphics.getDeltaTime()).thenAnswer(invocation -> delta);
			Gdx.input = mock(Input.class);
			// Keeps whatever processor the game sets, so tap can drive it.
			doAnswer(invocation -> input = invocation.getArgument(0)).when(Gdx.input).setInputProcessor(any());
			Gdx.audio = mock(Audio.class);
			// Each new Music or Sound first checks that its file exists and then returns a fresh
			// mock, so tests can verify play and pause on the Assets fields.
			when(Gdx.audio.newMusic(any())).thenAnswer(invocation -> audio(invocation.getArgument(0), Music.class));
			when(Gdx.audio.newSound(any())).thenAnswer(invocation -> audio(invocation.getArgument(0), Sound.class));
			Assets.load();
			loaded = true;
		}
		// These run on every call, so no test sees the restaurant or sound-flag file of an earlier
		// test.
		Gdx.files.external(Settings.hamburgRestaurantFile).delete();
		Gdx.files.external(Settings.hamburgMusicEnableFile).delete();
		Settings.musicEnabled = true;
		Settings.soundEffectEnabled = true;
	}

	private static <T> T audio(FileHandle file, Class<T> type) {
		// Fails with the missing path as the message.
		assertTrue(file.path(), file.exists());
		return mock(type);
	}

	/** A tap at a point of the 480x320 stage, through the input processor the game has set. */
	static void tap(float x, float y) {
		// Flips y against the stage height of 320: a tap at stage (310, 190) becomes screen (310,
		// 130).
		int screenX = Math.round(x), screenY = Math.round(320 - y);
		input.touchDown(screenX, screenY, 0, 0);
		input.touchUp(screenX, screenY, 0, 0);
	}

	/** Renders the game's screen for the given seconds of play. */
	static void play(HamburgGame game, float seconds) {
		// Counts frames rather than measuring time; 0.5 s is about 15 renders, and float rounding
		// of t can add one.
		for (float t = 0; t < seconds; t += delta)
			game.render();
	}
}
