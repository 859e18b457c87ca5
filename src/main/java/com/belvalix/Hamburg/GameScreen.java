/*
 * Runs the kitchen game as a libGDX Screen, switching between a restaurant stage and a tutorial
 * stage through the static state field. Each render clears to black and advances the active scene
 * with a frame time capped at 0.1. It then acts and draws that scene's stage and counts frames per
 * second. A scene asks for a switch by setting isTransferToTutorial or isResumeToGame; the update
 * step polls and clears that flag, and setState routes input to the chosen stage. Game progress
 * and the music setting are saved whenever the app pauses.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class GameScreen implements Screen {
    static final int GAME_READY = 0;
    static final int GAME_RUNNING = 1;
    static final int GAME_PAUSED = 2;
    static final int GAME_LEVEL_END = 3;
    static final int GAME_OVER = 4;
    static final int GAME_TUTORIAL = 5;

    /**
     * Static, so one value is shared by every GameScreen. Only GAME_RUNNING and GAME_TUTORIAL
     * produce updates and drawing; any other value leaves a black screen.
     */
    public static int state;

    public static Game game;

    public static final int SCREEN_W = 480;
    public static final int SCREEN_H = 320;

    OrthographicCamera guiCam;
    Scene.SceneListener restaurantListener;
    Restaurant restaurant;
    Tutorial tutorial;

    Vector3 touchPoint;
    SpriteBatch batcher;

    Rectangle pauseBounds;
    Rectangle resumeBounds;
    Rectangle quitBounds;

    int lastScore;
    String scoreString;

    float timer;
    int frameNum;
    int tmpFrameNum;

    Rectangle upBreadBounds
            , downBreadBounds
            , chickenBounds
            , vegetableBounds
            , beefBounds;

    /**
     * Creates the listener before Restaurant and Tutorial, which receive it. Both scenes are
     * created before setState, which reads their stage fields.
     */
    public GameScreen (Game gameIn) {
        game = gameIn;

        upBreadBounds = new Rectangle(173, 91, 59, 61);
        downBreadBounds = new Rectangle(192, 18, 56, 58);
        chickenBounds = new Rectangle(246, 92, 58, 59);
        vegetableBounds = new Rectangle(335, 19, 58, 59);
        beefBounds = new Rectangle(263, 17, 57, 60);

        guiCam = new OrthographicCamera(SCREEN_W, SCREEN_H);
        guiCam.position.set(SCREEN_W / 2, SCREEN_H / 2, 0);

        // Maps each scene event to Assets music or a sound. The same instance is handed to both
        // scenes.
        restaurantListener = new Scene.SceneListener() {
            public void playMusic() {Assets.music.play();}
            public void pauseMusic() {Assets.music.pause();}
            public void pressButton() {Assets.playSound(Assets.pressBtnSound);}
            public void startNewDay() {Assets.playSound(Assets.newDayStartSound);}
            public void pay() {Assets.playSound(Assets.paySound);}
            public void bill() {Assets.playSound(Assets.billSound);}
            public void wrongHamburgStuff() {Assets.playSound(Assets.hamburgStuffWrongSound);}
            public void pressGarbage() {Assets.playSound(Assets.pressGarbageSound);}
            public void makeDrink() {Assets.playSound(Assets.makeDrinkSound);}
            public void makeIceCream() {Assets.playSound(Assets.makeIcecreamSound);}
            public void iceCreamAddedStuff() {Assets.playSound(Assets.icecreamAddedStuffSound);}
            public void oilFry() {Assets.playSound(Assets.oilFrySound);}
        };

        restaurant = new Restaurant(guiCam, restaurantListener);
        tutorial = new Tutorial(guiCam, restaurantListener);

        if(isFirstTimePlay()) setState(GAME_TUTORIAL);
        else setState(GAME_RUNNING);

        touchPoint = new Vector3();
        batcher = new SpriteBatch();

        pauseBounds = new Rectangle(256, 416, 64, 64);
        resumeBounds = new Rectangle(64, 240, 192, 36);
        quitBounds = new Rectangle(64, 204, 192, 36);

        lastScore = 0;
        scoreString = "SCORE: 0";
    }

    public void update (float deltaTime) {
        // A stall of, say, 0.5 after a resume advances the scene by only 0.1, so one long frame
        // cannot jump game time.
        if(deltaTime > 0.1f) deltaTime = 0.1f;
        switch(state) {
            case GAME_RUNNING:
                updateRunning(deltaTime);
                break;
            case GAME_TUTORIAL:
                updateTutorial(deltaTime);
                break;
            default:
                break;
        }
    }

    private void updateReady() {
        // Sets the field directly rather than through setState, so the input processor is left
        // unchanged.
        if(Gdx.input.justTouched()) {
            state = GAME_RUNNING;
        }
    }

    private void updateRunning(float deltaTime) {
        // Checked before restaurant.update, so the restaurant still updates this frame, while
        // draw, which reads state afterwards, already shows the tutorial. Clearing the flag makes
        // the switch happen once.
        if(restaurant.isTransferToTutorial) {
            setState(GAME_TUTORIAL);
            restaurant.isTransferToTutorial = false;
        }
        restaurant.update(deltaTime);
    }

    private void updateTutorial(float deltaTime) {
        // Mirrors the restaurant handoff: the tutorial gets this frame's update, and the
        // restaurant is drawn.
        if(tutorial.isResumeToGame) {
            setState(GAME_RUNNING);
            tutorial.isResumeToGame = false;
        }
        tutorial.update(deltaTime);
    }

    private void updateGameOver() {
        if(Gdx.input.justTouched()) {
            game.setScreen(new MainMenuScreen(game));
        }
    }

    /**
     * Receives the unclamped delta, so stage actions advance by real frame time even when update
     * was capped.
     */
    public void draw(float deltaTime) {
        switch(state) {
            case GAME_TUTORIAL:
                presentTutorial(deltaTime);
                break;
            case GAME_RUNNING:
                presentRunning(deltaTime);
                break;
            default:
                break;
        }
    }

    private void presentTutorial(float deltaTime) {
        tutorial.stage.act(deltaTime);
        tutorial.stage.draw();
    }

    private void presentRunning(float deltatime) {
        restaurant.stage.act(deltatime);
        restaurant.stage.draw();
    }

    private void presentPaused() {

    }

    private void presentLevelEnd() {

    }

    private void presentGameOver() {

    }

    @Override
    public void render(float delta) {
        GL20 gl = Gdx.gl;
        gl.glClearColor(0,0,0,1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        update(delta);
        draw(delta);

        // Counts frames until more than one second has passed, then stores the count in
        // tmpFrameNum. At a steady 60 per second that is about 60. Resetting timer to 0 drops the
        // overshoot beyond one second.
        frameNum++;
        timer += delta;
        if(timer > 1) {
            timer = 0;
            tmpFrameNum = frameNum;
            frameNum = 0;
        }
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
        // Saving here covers the app being sent to the background or closed, since libGDX calls
        // pause before dispose.
        Settings.saveRestaurant();
        Settings.saveMusicEnable();
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Stages are null-checked. The batch is always created in the constructor, so it is
        // disposed unconditionally.
        if(restaurant.stage != null) restaurant.stage.dispose();
        if(tutorial.stage != null) tutorial.stage.dispose();
        batcher.dispose();
    }

    public void setState (int state) {
        // The parameter hides the static field, hence the class-qualified assignment. States other
        // than running and tutorial keep whichever input processor was set before.
        GameScreen.state = state;
        switch(state) {
            case GAME_RUNNING:
                Gdx.input.setInputProcessor(restaurant.stage);
                break;
            case GAME_TUTORIAL:
                Gdx.input.setInputProcessor(tutorial.stage);
                break;
            default:
                break;
        }
    }

    // The save file exists only after the game has been played before
    public boolean isFirstTimePlay ( ) {
        // Any Throwable while opening counts as first play, including missing external storage;
        // only opening is tested, nothing is read and the file is closed again.
        boolean check = true;
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    Gdx.files.external(Settings.hamburgRestaurantFile).read()));
            // Reached only once read() has returned a stream, so a failure inside close() still
            // leaves the result as not first play.
            check = false;
            in.close();
        } catch (Throwable e) {
        }
        return check;
    }
}
