/*
 * Goods item with no extra behavior; its constructor only picks the icon that matches its enable
 * and bought flags.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GoodsIcecream extends Goods {
    public GoodsIcecream(int type, TextureRegion textureRegionUp, TextureRegion textureRegionDown, boolean isEnable, boolean isBuyable, int enableLevel, int enableMoney) {
        super(type, textureRegionUp, textureRegionDown, isEnable, isBuyable, enableLevel, enableMoney);
        checkIconVisible();
    }
}
