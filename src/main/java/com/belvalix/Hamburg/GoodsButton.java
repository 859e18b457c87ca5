/*
 * Goods item that shows its pressed image only once it is bought; the original down region is kept
 * so it can be restored on each press.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GoodsButton extends Goods {
    private final TextureRegion regionDown;

    public GoodsButton(int type, TextureRegion textureRegionUp, TextureRegion textureRegionDown, boolean isEnable, boolean isBuyable, int enableLevel, int enableMoney) {
        super(type, textureRegionUp, textureRegionDown, isEnable, isBuyable, enableLevel, enableMoney);
        // Captured once, right after super and before touchDown can overwrite the style's down
        // region.
        regionDown = getStyle().regionDown;
        checkIconVisible();
    }

    /**
     * After the base release handling, isPressed is set to true again, so the button still reports
     * pressed after release.
     */
    public void touchUp(float x, float y, int pointer) {
        super.touchUp(x, y, pointer);
        isPressed = true;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer) {
        // Until bought, the up image stands in for the down image, so pressing shows no visual
        // change.
        getStyle().regionDown = isBuy ? regionDown : getStyle().regionUp;
        return super.touchDown(x, y, pointer);
    }
}
