/*
 * Abstract scene2d Group base for order items, holding a type code and price, with an overridable
 * no-op update.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.scenes.scene2d.Group;

public abstract class Food extends Group {
    public static final int HAMBURG = 0;
    public static final int DRINK = 1;
    public static final int OILFRY = 2;
    public static final int ICECREAM = 3;

    public int foodType;
    public int price;

    public void update(float deltaTime) {}
}
