/*
 * Base image button for a shop item that tracks whether it is unlocked (isEnable) and bought
 * (isBuy), along with an unlock level and a price. The constructor adds a lock icon and a money
 * icon as children and sets both swinging forever. checkIconVisible then shows at most one of
 * them, chosen from the two flags. setState switches between the goods screen and the selling
 * screen: while selling it hides items that are not both enabled and bought, and on return it
 * refreshes the icons. The base constructor does not call checkIconVisible, so both icons stay
 * visible until a subclass or setState calls it.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.RotateTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

public class Goods extends ImageButton {

    /**
     * One of the item constants 0 through 17 declared below.
     */
    public int type;
    public boolean isEnable;
    public boolean isBuy;

    /**
     * 18 matches the number of item constants, 0 through 17.
     */
    public static final int ENABLE_TYPE_TOTAL_NUM = 18;
    public static final int ENABLE_TYPE_IMAGE_NUM = 18;

    /**
     * Either STATE_GOODS or STATE_SELL, set through setState.
     */
    public int state;
    public static final int STATE_GOODS = 0;
    public static final int STATE_SELL = 1;


    //enable
    public static final int HAMBURG_BEEF = 0;
    public static final int DRINK_APPLE = 1;
    public static final int HAMBURG_VEGETABLE = 2;
    public static final int STORAGE = 3;
    public static final int ICECREAM_MACHINE = 4;
    public static final int HAMBURG_CHEESE = 5;
    public static final int DRINK_ORANGE = 6;
    public static final int HAMBURG_ONION = 7;
    public static final int ICECREAM_CHOCOLATE = 8;
    public static final int OILFRY_STRIP = 9;
    public static final int HAMBURG_TOMATO = 10;
    public static final int ICECREAM_VANILLA = 11;
    public static final int OILFRY_RING = 12;
    public static final int OILFRY_STORAGE = 13;
    public static final int OILFRY_FRYBOX = 14;
    public static final int ICECREAM_SPEEDUP = 15;
    public static final int DRINK_SPEEDUP = 16;
    public static final int OILFRY_SPEEDUP = 17;

    /**
     * Price and unlock level are only stored here; other code reads and compares them.
     */
    public int enableMoney;
    public int enableLevel;

    public Image iconLock;
    public Image iconMoney;

    public Goods(int type, TextureRegion textureRegionUp, TextureRegion textureRegionDown, boolean isEnable, boolean isBuy,
                 int enableLevel, int enableMoney) {
        super(textureRegionUp, textureRegionDown);
        this.type = type;
        this.isEnable = isEnable;
        this.isBuy = isBuy;
        this.enableLevel = enableLevel;
        this.enableMoney = enableMoney;

        state = STATE_GOODS;
        iconLock = new Image(Assets.iconLockRegion);
        iconMoney = new Image(Assets.iconMoneyRegion);

        // The icons are children, so their positions are local to the button: (10, 5) plus the
        // button's x and y at construction time.
        iconLock.x = x + 10;
        iconLock.y = y + 5;
        // Centering the origin makes the swing from shake pivot around the icon's middle.
        iconLock.originX = iconLock.width / 2;
        iconLock.originY = iconLock.height / 2;
        iconMoney.x = x + 10;
        iconMoney.y = y + 5;
        iconMoney.originX = iconMoney.width / 2;
        iconMoney.originY = iconMoney.height / 2;

        shake(iconLock);
        shake(iconMoney);

        addActor(iconLock);
        addActor(iconMoney);
    }


    /**
     * A state value other than the two constants is stored but changes nothing else.
     */
    public void setState(int state) {
        this.state = state;
        if (state == STATE_SELL) {
            if (isEnable && isBuy) {
            } else
                visible = false;
        } else if (state == STATE_GOODS) {
            visible = true;
            checkIconVisible();
        }
    }

    /**
     * Loops a rotation to -10 degrees and then to +10 degrees, each taking 0.6 seconds, with no
     * end.
     */
    private void shake(Actor a) {
        Action rotate1 = RotateTo.$(-10, 0.6f);
        Action rotate2 = RotateTo.$(10, 0.6f);
        Action seq = Sequence.$(rotate1, rotate2);
        Action r = Forever.$(seq);
        a.action(r);
    }


    /**
     * Exactly one branch runs: a locked item shows the lock, an enabled but unbought item shows
     * the price, and a bought item shows neither.
     */
    public void checkIconVisible() {
        if (!isEnable) {
            iconLock.visible = true;
            iconMoney.visible = false;
        } else if (isEnable && !isBuy) {
            iconMoney.visible = true;
            iconLock.visible = false;
        } else {
            iconMoney.visible = false;
            iconLock.visible = false;
        }
    }
}
