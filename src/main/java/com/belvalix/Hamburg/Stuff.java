/*
 * A scene2d Image that stretches its texture region to fill its bounds, with a name and an integer
 * type.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

public class Stuff extends Image {
	
	public int type;
	
	public Stuff(TextureRegion textureRegion, String name, int type) {
		super(textureRegion, Scaling.stretch, 1, name);
		this.type = type;
	}
	
}
