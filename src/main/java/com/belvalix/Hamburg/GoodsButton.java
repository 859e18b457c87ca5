package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GoodsButton extends Goods {

    public GoodsButton(int type, TextureRegion textureRegionUp, TextureRegion textureRegionDown, boolean isEnable, boolean isBuyable, int enableLevel, int enableMoney) {
        super(type, textureRegionUp, textureRegionDown, isEnable, isBuyable, enableLevel, enableMoney);
        checkIconVisible();
    }

    public void touchUp(float x, float y, int pointer) {
        super.touchUp(x, y, pointer);
        // Leaves the button drawn pressed after the touch is released.
        isPressed = true;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer) {
        // Until bought, the down image is overwritten with the up image, so pressing shows no
        // visual change.
        if (!isBuy)
            getStyle().regionDown.setRegion(getStyle().regionUp);
        return super.touchDown(x, y, pointer);
    }
}
