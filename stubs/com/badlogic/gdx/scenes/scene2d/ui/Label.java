package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

/**
 * Replaces part of libGDX's old scene2d: text in a font and colour, with y the bottom of its box.
 * Its size follows the text; with wrap on, the width is kept and the text wraps at it.
 */
public class Label extends Actor {
	private final LabelStyle style;
	private final GlyphLayout layout = new GlyphLayout();
	private String text;
	private boolean wrap;

	public Label (CharSequence text, LabelStyle style) {
		this.style = style;
		setText(text);
	}

	public void setText (CharSequence text) {
		this.text = text.toString();
		layout();
	}

	public CharSequence getText () {
		return text;
	}

	public void setWrap (boolean wrap) {
		this.wrap = wrap;
		layout();
	}

	/**
	 * Gives a GlyphLayout, read for its width and height, where libGDX's old Label gave a
	 * BitmapFont.TextBounds.
	 */
	public GlyphLayout getTextBounds () {
		return layout;
	}

	public float getPrefWidth () {
		return layout.width;
	}

	public float getPrefHeight () {
		return layout.height;
	}

	private void layout () {
		layout.setText(style.font, text, Color.WHITE, wrap ? width : 0, Align.left, wrap);
		if (!wrap) width = layout.width;
		height = layout.height;
	}

	@Override
	public void draw (SpriteBatch batch, float parentAlpha) {
		layout();
		Color c = style.fontColor;
		style.font.setColor(c.r * color.r, c.g * color.g, c.b * color.b, c.a * color.a * parentAlpha);
		style.font.draw(batch, text, x, y + height, wrap ? width : 0, Align.left, wrap);
	}

	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;

		public LabelStyle (BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
