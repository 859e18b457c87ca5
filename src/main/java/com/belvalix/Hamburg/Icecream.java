/*
 * An ice cream order item: a Food group that shows the picture for one flavour and passes taps to
 * an optional click listener.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Icecream extends Food {
	public static final int STRAWBERRY = 0;
	public static final int VANILLA = 1;
	public static final int CHOCOLATE = 2;
	
	private ClickListener clickListener;
	public Image imgIcecream;
	public int icecreamType;
	
	public Icecream(int icecreamType) {
		foodType = ICECREAM;
		this.icecreamType = icecreamType;
		
		// icecreamType indexes Assets.icecreamOrderRegion directly, so it must be a valid index,
		// such as one of the three flavour constants.
		imgIcecream = new Image(Assets.icecreamOrderRegion[icecreamType]);
		addActor(imgIcecream);
		
		price = Consts.PRICE_ICECREAM;
		
	}
	
	@Override
	public void touchUp(float x, float y, int pointer) {
		if (clickListener != null)
			clickListener.click(this, x, y);
	}
	
	/**
	 * Returning true claims the touch, so scene2d delivers the matching touchUp that fires the
	 * listener.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer) {
		return true;
	}
	
	public void setClickListener(ClickListener listener){
		clickListener = listener;
	}
}
