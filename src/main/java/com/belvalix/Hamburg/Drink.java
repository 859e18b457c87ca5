/*
 * Represents one ordered drink as a Food group. It holds an image picked from Assets.orderDrink by
 * drinkType, is priced at Consts.PRICE_DRINK, and forwards each touch release to an optional click
 * listener.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Drink extends Food {

    public static final int COLA = 0;
    public static final int APPLE = 1;
    public static final int ORANGE = 2;
    public int drinkType;
    public Image imgDrink;
    private ClickListener clickListener;

    public Drink(int drinkType) {
        super();

        this.foodType = Food.DRINK;
        this.drinkType = drinkType;

        this.imgDrink = new Image(Assets.orderDrink[drinkType]);
        this.addActor(imgDrink);

        this.price = Consts.PRICE_DRINK;
    }

    public void touchUp (float x, float y, int index) {
        if(clickListener != null) clickListener.click(this, x ,y);
    }

    /**
     * Returning true claims the touch, so this actor also receives the matching touchUp that fires
     * the listener.
     */
    public boolean touchDown (float x, float y, int index){
        return true;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
