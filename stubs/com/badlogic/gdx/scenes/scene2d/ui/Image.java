package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

/**
 * Replaces part of libGDX's old scene2d: draws a region stretched over the actor's size, which a
 * region sets to its own. With a click listener it takes touches and clicks on a touch up inside.
 */
public class Image extends Actor {
	protected TextureRegion region;
	private ClickListener clickListener;

	public Image (TextureRegion region) {
		this(region, Scaling.stretch, Align.center, null);
	}

	/**
	 * Scaling and align are ignored, so the region always stretches over the whole actor; libGDX's
	 * Image sizes and places the region within the actor by them.
	 */
	public Image (TextureRegion region, Scaling scaling, int align, String name) {
		super(name);
		setRegion(region);
	}

	public void setRegion (TextureRegion region) {
		this.region = region;
		width = getPrefWidth();
		height = getPrefHeight();
	}

	public float getPrefWidth () {
		return region == null ? 0 : region.getRegionWidth();
	}

	public float getPrefHeight () {
		return region == null ? 0 : region.getRegionHeight();
	}

	public void setClickListener (ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void draw (SpriteBatch batch, float parentAlpha) {
		if (region == null) return;
		setBatchColor(batch, parentAlpha);
		batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	@Override
	public boolean touchDown (float x, float y, int pointer) {
		return clickListener != null;
	}

	@Override
	public void touchUp (float x, float y, int pointer) {
		if (clickListener != null && hit(x, y) != null) clickListener.click(this, x, y);
	}
}
