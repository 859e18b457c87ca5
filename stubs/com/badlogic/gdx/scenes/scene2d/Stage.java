/*
 * Ignores stretch, so the camera always spans width by height, and sends no drags. The old
 * scene2d's Stage kept the aspect ratio when stretch was false and sent drags to the actor holding
 * the touch.
 */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * Replaces part of libGDX's old scene2d: the root group, its camera and sprite batch. As the input
 * processor it maps window touches through the camera, gives touchDown to the topmost actor that
 * takes it, and touchUp to that same actor in its own coordinates.
 */
public class Stage extends InputAdapter {
	private final Group root = new Group();
	private final SpriteBatch batch;
	private final Actor[] touchFocus = new Actor[20];
	private Camera camera;

	public Stage (float width, float height, boolean stretch) {
		camera = new OrthographicCamera(width, height);
		camera.position.set(width / 2, height / 2, 0);
		batch = new SpriteBatch();
	}

	public void setCamera (Camera camera) {
		this.camera = camera;
	}

	public Group getRoot () {
		return root;
	}

	public void addActor (Actor actor) {
		root.addActor(actor);
	}

	public void removeActor (Actor actor) {
		root.removeActor(actor);
	}

	public void act (float delta) {
		root.act(delta);
	}

	public void draw () {
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		root.draw(batch, 1);
		batch.end();
	}

	public void dispose () {
		batch.dispose();
	}

	private Vector2 toStage (int screenX, int screenY) {
		Vector3 point = camera.unproject(new Vector3(screenX, screenY, 0));
		return new Vector2(point.x, point.y);
	}

	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
		if (pointer >= touchFocus.length) return false;
		Vector2 point = toStage(screenX, screenY);
		touchFocus[pointer] = root.touchDownAt(point.x, point.y, pointer);
		return touchFocus[pointer] != null;
	}

	@Override
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		if (pointer >= touchFocus.length || touchFocus[pointer] == null) return false;
		Actor actor = touchFocus[pointer];
		touchFocus[pointer] = null;
		Vector2 point = toStage(screenX, screenY);
		actor.stageToLocal(point);
		actor.touchUp(point.x, point.y, pointer);
		return true;
	}
}
