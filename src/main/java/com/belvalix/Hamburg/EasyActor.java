/*
 * Draws with the actor's position, origin, scale and rotation, after setting the batch colour from
 * parentAlpha; setPosition writes the x and y fields directly.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that draws its own copy of a region at the region's current size, so cropping the copy
 * leaves the shared region in Assets as it was.
 */
public class EasyActor extends Actor {
	public TextureRegion region;

	public EasyActor(TextureRegion region) {
		this.region = new TextureRegion(region);
	}

	public void setRegion(TextureRegion region) {
		// Copies the given region's texture and bounds into this actor's existing copy, so later
		// changes to the argument do not reach this actor.
		this.region.setRegion(region);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		setBatchColor(batch, parentAlpha);
		batch.draw(region, x, y, originX, originY, region.getRegionWidth(), region.getRegionHeight(), scaleX, scaleY,
				rotation);
	}
}
