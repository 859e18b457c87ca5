/*
 * Goods item that hides itself on the selling screen whatever its bought state, and refreshes its
 * icons when the goods screen returns.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GoodsDrink extends Goods {
    public GoodsDrink(int type, TextureRegion textureRegionUp, TextureRegion textureRegionDown, boolean isEnable, boolean isBuyable, int enableLevel, int enableMoney) {
        super(type, textureRegionUp, textureRegionDown, isEnable, isBuyable, enableLevel, enableMoney);
        // The base constructor leaves both icons visible; this call picks the one that matches the
        // flags.
        checkIconVisible();
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_SELL) {
            visible = false;
        } else if (state == STATE_GOODS) {
            visible = true;
            checkIconVisible();
        }
    }
}
