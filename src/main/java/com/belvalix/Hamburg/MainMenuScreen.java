/*
 * Main menu screen that shows an animated menu on its own stage and switches to a tutorial stage
 * according to state. render clears the screen, then update and draw dispatch on the static state.
 * setState also gives input to the stage for the new state, so state and input focus change
 * together. Every button's tap arrives in click, which sends message codes to the Android handler,
 * starts a GameScreen, opens or closes a pause panel, or toggles the music and sound settings. The
 * pause panel scales in over a black cover, and completed removes both once the closing scale
 * finishes.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.RotateTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class MainMenuScreen extends Scene implements Screen, ClickListener, OnActionCompleted {
	/**
	 * Only these two values are handled; with any other state, update and draw do nothing.
	 */
	static final int GAME_RUNNING = 1;
	static final int GAME_TUTORIAL = 5;

	/**
	 * Static, so it is shared by every instance; each new constructor sets it back to
	 * GAME_RUNNING.
	 */
	public static int state;

	Game game;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle soundBounds;
	Rectangle playBounds;
	Rectangle highscoresBounds;
	Rectangle helpBounds;
	Vector3 touchPoint;
	
	/**
	 * Handed to the tutorial so that it can play music and sounds; each callback plays exactly one
	 * asset.
	 */
	SceneListener mainMenuListener;
	
	Image imgMainBg;
	Image imgBtnPlay;
	Image imgBtnMoreGameBoard;
	Image imgBtnTools;
	Image imgBtnFacebook;
	Image imgBtnTwitter;
	private static Group groupPauseUI;
	private static Image imgPauseBox;
	private static Image imgCloseBtn;
	private static Label textBtnClose;
	private static Image imgHelpBtn;
	private static Image imgMusicBtn;
	private static Image imgSoundEffectBtn;
	private static Image imgBlackBg; //for fade out opened UI when press on it
	
	Tutorial tutorial;

	public MainMenuScreen(Game game) {
		this.game = game;
		// Fixed SCREEN_W by SCREEN_H view centred on the screen, so stage coordinates run from 0 to
		// 480 and 0 to 320.
		guiCam = new OrthographicCamera(GameScreen.SCREEN_W, GameScreen.SCREEN_H);
		guiCam.position.set(GameScreen.SCREEN_W / 2, GameScreen.SCREEN_H / 2,
				0);
		batcher = new SpriteBatch();
		soundBounds = new Rectangle(0, 0, 64, 64);
		playBounds = new Rectangle(295, 118, 170, 78);
		highscoresBounds = new Rectangle(10, 182, 300, 36);
		helpBounds = new Rectangle(10, 146, 300, 36);
		touchPoint = new Vector3();
		
		stage = new Stage(GameScreen.SCREEN_W, GameScreen.SCREEN_H, false);
        stage.setCamera(guiCam);
        
        mainMenuListener = new SceneListener() {
			@Override
			public void playMusic() {
				Assets.music.play();
			}
			@Override
			public void pauseMusic() {
				Assets.music.pause();
			}
			@Override
			public void pressButton() {
				Assets.playSound(Assets.pressBtnSound);
			}
			@Override
			public void startNewDay() {
				Assets.playSound(Assets.newDayStartSound);
			}

			@Override
			public void pay() {
				Assets.playSound(Assets.paySound);
			}

			@Override
			public void bill() {
				Assets.playSound(Assets.billSound);
			}

			@Override
			public void wrongHamburgStuff() {
				Assets.playSound(Assets.hamburgStuffWrongSound);
			}

			@Override
			public void pressGarbage() {
				Assets.playSound(Assets.pressGarbageSound);
			}

			@Override
			public void makeDrink() {
				Assets.playSound(Assets.makeDrinkSound);
			}

			@Override
			public void makeIceCream() {
				Assets.playSound(Assets.makeIcecreamSound);
			}

			@Override
			public void iceCreamAddedStuff() {
				Assets.playSound(Assets.icecreamAddedStuffSound);
			}

			@Override
			public void oilFry() {
				Assets.playSound(Assets.oilFrySound);
			}
		};
        tutorial = new Tutorial(guiCam, mainMenuListener);
        
		// Runs before the actors exist, which is fine because it only points input at the stage
		// object.
		setState(GAME_RUNNING);
		
		initActors();
		addActors();
		
		// imgMusicBtn and imgSoundEffectBtn must already exist here, which is why initActors runs
		// before this.
		Settings.loadMusicEnable();
		// initPauseUI read the settings before loadMusicEnable ran, so the icons are set again
		// here from the loaded values.
		if (Settings.musicEnabled) Assets.music.play();
		else imgMusicBtn.setRegion(Assets.pauseMusicOffRegion);
		if (!Settings.soundEffectEnabled) imgSoundEffectBtn.setRegion(Assets.pauseSoundEffectOffRegion);
	}

	private void initActors() {
		imgMainBg = new Image(Assets.mainMenuBgRegion);
		imgMainBg.x = 0;
		imgMainBg.y = 0;
		
		imgBtnPlay = new Image(Assets.mainMenuPlayRegion);
		imgBtnPlay.setClickListener(this);
		// Right-aligned 13 pixels from the edge and centred vertically; for example, an image 170
		// wide would sit at x = 480 - 170 - 13 = 297.
		imgBtnPlay.x = GameScreen.SCREEN_W - imgBtnPlay.width - 13;
		imgBtnPlay.y = (GameScreen.SCREEN_H - imgBtnPlay.height) / 2 ;
		
		// Bobs 5 pixels down and back up, 0.5 s each way. x and y are read now, so they must be
		// set before this.
		Action action = Forever.$(Sequence.$(
				MoveTo.$(imgBtnPlay.x, imgBtnPlay.y - 5, 0.5f),
				MoveTo.$(imgBtnPlay.x, imgBtnPlay.y, 0.5f)
				));
		imgBtnPlay.action(action);
		
		imgBtnMoreGameBoard = new Image(Assets.mainMenuMoreGameBoardRegion);
		imgBtnMoreGameBoard.setClickListener(this);
		imgBtnMoreGameBoard.x = 85;
		imgBtnMoreGameBoard.y = 108;
		// The origin is the pivot point inside the image, so the board swings between 12 and -12
		// degrees around it, taking 2.6 s each way.
		imgBtnMoreGameBoard.originX = 47;
		imgBtnMoreGameBoard.originY = 102;
		action = Forever.$(Sequence.$(
        		RotateTo.$(12, 2.6f),
        		RotateTo.$(-12, 2.6f)
        		));
        imgBtnMoreGameBoard.action(action);

		imgBtnTools = new Image(Assets.mainMenuToolsRegion);
		imgBtnTools.setClickListener(this);
		imgBtnTools.x = 296;
		imgBtnTools.y = 30f;
		
		imgBtnFacebook = new Image(Assets.mainMenuFacebookRegion);
		imgBtnFacebook.setClickListener(this);
		// The social buttons form a row 60 pixels apart, starting from the tools button.
		imgBtnFacebook.x = imgBtnTools.x + 60;
		imgBtnFacebook.y = imgBtnTools.y;
		
		imgBtnTwitter = new Image(Assets.mainMenuTwitterRegion);
		imgBtnTwitter.setClickListener(this);
		imgBtnTwitter.x = imgBtnFacebook.x + 60;
		imgBtnTwitter.y = imgBtnFacebook.y;
		
		imgBlackBg = new Image(Assets.blackBgRegion);
		// The cover is added above the menu buttons while the panel is open, so taps on it reach
		// click, where no branch matches them and nothing happens.
		imgBlackBg.setClickListener(this);
		imgBlackBg.x = -1;
		imgBlackBg.y = 0;
		
		//for Pause UI
		initPauseUI();
	}
	
	/**
	 * Stage draw order follows add order, so the background must go first.
	 */
	private void addActors() {
		stage.addActor(imgMainBg);
		stage.addActor(imgBtnPlay);
		stage.addActor(imgBtnMoreGameBoard);
		stage.addActor(imgBtnTools);
		stage.addActor(imgBtnFacebook);
		stage.addActor(imgBtnTwitter);
	}
	
	/**
	 * Only the tutorial needs a separate update; the menu stage acts inside draw.
	 */
	public void update(float deltaTime) {
		switch (state) {
		case GAME_TUTORIAL: updateTutorial(deltaTime); break;
		}
	}

	/**
	 * The flag is cleared right after it is acted on, so the switch back happens once. The
	 * tutorial still updates for the rest of this frame.
	 */
	private void updateTutorial(float deltaTime) {
		if (tutorial.isResumeToGame) {
			setState(GAME_RUNNING);
			tutorial.isResumeToGame = false;
		}
		tutorial.update(deltaTime);
	}

	public void draw(float deltaTime) {		
		switch (state) {
		case GAME_RUNNING: presentRunning(deltaTime); break;
		case GAME_TUTORIAL: presentTutorial(deltaTime); break;
		}
	}
	
	private void presentTutorial(float deltaTime) {		
		tutorial.stage.act(deltaTime);
		tutorial.stage.draw();
	}
	
	private void presentRunning(float deltaTime) {
		stage.act(deltaTime);
		stage.draw();
	}
	
	@Override
	public void render(float delta) {
		// Clears to opaque black before the active stage is drawn.
		GL20 gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		update(delta);
		draw(delta);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
		// The toggles are written to storage only here, so changes made in click survive only if
		// the screen is paused.
		Settings.saveMusicEnable();
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		batcher.dispose();
		stage.dispose();
	}

	@Override
	public void click(Actor actor, float x, float y) {
		// These codes must match the handler in HamburgAndroid. Only sent on Android, where a
		// handler acts on these codes.
		if (actor == imgBtnMoreGameBoard) {
			if (Gdx.app.getType() == Application.ApplicationType.Android) {
				HamburgGame.handler.sendEmptyMessage(Consts.ADS_FLURRY_SEND);
			}
		} else if (actor == imgBtnTools) {
			popUpPauseUI();
		} else if (actor == imgBtnFacebook) {
			if (Gdx.app.getType() == Application.ApplicationType.Android) {
				HamburgGame.handler.sendEmptyMessage(Consts.ADS_FACEBOOK);
			}
		} else if (actor == imgBtnTwitter) {
			if (Gdx.app.getType() == Application.ApplicationType.Android) {
				HamburgGame.handler.sendEmptyMessage(Consts.ADS_TWITTER);
			}
		} else if (actor == imgBtnPlay) {
			// A new GameScreen is built on every press.
			Assets.playSound(Assets.pressBtnSound);
			game.setScreen(new GameScreen(game));
			
		} else if (actor == imgCloseBtn) {
			closePauseUI();
		} else if (actor == imgHelpBtn) {
			// Hands input to the tutorial stage. The pause panel stays on the menu stage, so it is
			// still open when isResumeToGame brings input back.
			setState(GAME_TUTORIAL);
		} else if (actor == imgMusicBtn) {
			// Flips the flag and applies it at once, with both the icon and the music changing
			// together.
			Settings.musicEnabled = !Settings.musicEnabled;
			if (Settings.musicEnabled) {
				imgMusicBtn.setRegion(Assets.pauseMusicOnRegion);
				Assets.music.play();
			}
			else {
				imgMusicBtn.setRegion(Assets.pauseMusicOffRegion);
				Assets.music.pause();
			}
			
		} else if (actor == imgSoundEffectBtn) {
			// Only the flag and the icon change here; no sound is started or stopped.
			Settings.soundEffectEnabled = !Settings.soundEffectEnabled;
			if (Settings.soundEffectEnabled) imgSoundEffectBtn.setRegion(Assets.pauseSoundEffectOnRegion);
			else imgSoundEffectBtn.setRegion(Assets.pauseSoundEffectOffRegion);
		}
	}
	
	/**
	 * Built once per constructor and reused on every open. The fields are static, so the last
	 * constructed screen owns them. Button positions are offsets from the box, which is centred on
	 * the screen.
	 */
	private void initPauseUI() {
		groupPauseUI = new Group();
		
		imgPauseBox = new Image(Assets.alertBoxRegion);
		// Centres the box using its preferred size; a 300 by 200 box would sit at (90, 60).
		imgPauseBox.x = (GameScreen.SCREEN_W - imgPauseBox.getPrefWidth()) / 2;
		imgPauseBox.y = (GameScreen.SCREEN_H - imgPauseBox.getPrefHeight()) / 2;
		
		imgHelpBtn = new Image(Assets.pauseHelpRegion);
		imgHelpBtn.setClickListener(this);
		imgHelpBtn.x = imgPauseBox.x + 30;
		imgHelpBtn.y = imgPauseBox.y + 90;
		
		imgSoundEffectBtn = new Image(Assets.pauseSoundEffectOnRegion);
		imgSoundEffectBtn.setClickListener(this);
		if (!Settings.soundEffectEnabled) imgSoundEffectBtn.setRegion(Assets.pauseSoundEffectOffRegion);
		imgSoundEffectBtn.x = imgHelpBtn.x + 80;
		imgSoundEffectBtn.y = imgHelpBtn.y;
		
		imgMusicBtn = new Image(Assets.pauseMusicOnRegion);
		imgMusicBtn.setClickListener(this);
		if (!Settings.musicEnabled) imgMusicBtn.setRegion(Assets.pauseMusicOffRegion);
		imgMusicBtn.x = imgSoundEffectBtn.x + 80;
		imgMusicBtn.y = imgSoundEffectBtn.y;
		
		imgCloseBtn = new Image(Assets.okBtnRegion);
		imgCloseBtn.setClickListener(this);
		imgCloseBtn.x = imgPauseBox.x + 110;
		imgCloseBtn.y = imgPauseBox.y + 20;
		
		textBtnClose = new Label("close", new Label.LabelStyle(Assets.font14, Color.BLACK));
		textBtnClose.x = imgCloseBtn.x + 18;
		textBtnClose.y = imgCloseBtn.y + 9;
		
		groupPauseUI.addActor(imgPauseBox);
		groupPauseUI.addActor(imgHelpBtn);
		groupPauseUI.addActor(imgMusicBtn);
		groupPauseUI.addActor(imgSoundEffectBtn);
		groupPauseUI.addActor(imgCloseBtn);
		groupPauseUI.addActor(textBtnClose);
		// The group's pivot is the screen centre, and the box is centred too, so scaling grows and
		// shrinks the panel around its middle.
		groupPauseUI.originX = GameScreen.SCREEN_W / 2;
		groupPauseUI.originY = GameScreen.SCREEN_H / 2;
	}
	
	private void popUpPauseUI() {
		openScreenCover();
		
		// Starts at 10% size so that ScaleTo can grow it to full size over 0.3 s, with the
		// overshoot of 1.4 carrying it past full size before it settles.
		groupPauseUI.scaleX = 0.1f;
		groupPauseUI.scaleY = 0.1f;
		
		// Added after the cover, so the panel is drawn on top of it.
		stage.addActor(groupPauseUI);
		
		Action action = ScaleTo.$(1, 1, 0.3f)
				.setInterpolator(OvershootInterpolator.$(1.4f));
		groupPauseUI.action(action);
	}
	
	private void openScreenCover() {
		stage.addActor(imgBlackBg);
	}
	
	/**
	 * The panel shrinks back to 10% over 0.3 s. Removal waits for completed, so the cover keeps
	 * blocking taps until then.
	 */
	private void closePauseUI() {
		
		Action action = ScaleTo.$(0.1f, 0.1f, 0.3f);
		action.setCompletionListener(this);
		groupPauseUI.action(action);
	}
	
	@Override
	public void completed(Action action) {
		// Only actions that target the panel are handled here; the Forever actions on the menu
		// buttons never complete.
		if (action.getTarget() == groupPauseUI) {
			stage.removeActor(imgBlackBg);
			stage.removeActor(groupPauseUI);
			setState(GAME_RUNNING);
		}
	}
	
	/**
	 * For an unknown value, input stays where it was but the value is still stored, so draw shows
	 * nothing.
	 */
	public void setState(int gameState) {
		switch (gameState) {
		case GAME_RUNNING:
			Gdx.input.setInputProcessor(stage);
			break;
		case GAME_TUTORIAL:
			Gdx.input.setInputProcessor(tutorial.stage);
			break;
		}
		state = gameState;
	}

}
