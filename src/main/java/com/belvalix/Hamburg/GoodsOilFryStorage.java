/*
 * Goods item for fryer storage with the same cover and selling-screen rules as GoodsOilFry. It is
 * covered while locked, and while selling it drops its icons and blocks touches unless it is
 * enabled and bought.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class GoodsOilFryStorage extends Goods {

    Image cover;

    public GoodsOilFryStorage(int type, TextureRegion textureRegionUp, TextureRegion textureRegionDown, boolean isEnable, boolean isBuyable, int enableLevel, int enableMoney) {
        super(type, textureRegionUp, textureRegionDown, isEnable, isBuyable, enableLevel, enableMoney);
        cover = new Image(Assets.oilFryMachineCoverRegion);
        cover.x = -9;
        cover.y = -8;
        if (!isEnable)
            addActor(cover);
        // The icons are moved to the end of the child list so they draw over the cover.
        removeActor(iconLock);
        removeActor(iconMoney);
        addActor(iconLock);
        addActor(iconMoney);
        checkIconVisible();
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_SELL) {
            iconLock.visible = false;
            iconMoney.visible = false;
            if (isEnable && isBuy) {
            } else
                touchable = false;
        } else if (state == STATE_GOODS) {
            visible = true;
            touchable = true;
            checkIconVisible();
        }
    }

    @Override
    public void checkIconVisible() {
        super.checkIconVisible();
        // The cover disappears only once the item is bought; an item that is only enabled keeps
        // it.
        if (isBuy) {
            cover.visible = false;
        }
    }
}
