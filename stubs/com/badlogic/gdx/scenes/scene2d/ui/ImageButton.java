package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Replaces part of libGDX's old scene2d: a button drawn with its own copies of an up and a down
 * region, the down one while pressed, with children on top. It takes every touch that reaches it
 * and clicks on a touch up over it or a child.
 */
public class ImageButton extends Group {
	public boolean isPressed;
	private final ImageButtonStyle style = new ImageButtonStyle();
	private ClickListener clickListener;

	public ImageButton (TextureRegion regionUp, TextureRegion regionDown) {
		style.regionUp = regionUp == null ? null : new TextureRegion(regionUp);
		style.regionDown = regionDown == null ? null : new TextureRegion(regionDown);
		TextureRegion size = regionUp != null ? regionUp : regionDown;
		if (size != null) {
			width = size.getRegionWidth();
			height = size.getRegionHeight();
		}
	}

	public ImageButtonStyle getStyle () {
		return style;
	}

	public void setClickListener (ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void draw (SpriteBatch batch, float parentAlpha) {
		TextureRegion region = isPressed && style.regionDown != null ? style.regionDown : style.regionUp;
		if (region != null) {
			setBatchColor(batch, parentAlpha);
			batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
		}
		super.draw(batch, parentAlpha);
	}

	@Override
	public boolean touchDown (float x, float y, int pointer) {
		isPressed = true;
		return true;
	}

	@Override
	public void touchUp (float x, float y, int pointer) {
		isPressed = false;
		if (clickListener != null && hit(x, y) != null) clickListener.click(this, x, y);
	}

	public static class ImageButtonStyle {
		public TextureRegion regionUp;
		public TextureRegion regionDown;
	}
}
