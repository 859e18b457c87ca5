/*
 * Speed-up upgrade for one machine kind, with levels 0 to 2. Its price comes from
 * Consts.MONEY_MACHINE_SPEEDUP, indexed by machine kind and level, so the base money argument is
 * passed as 0 and replaced at once. After the item is bought, the money icon keeps showing the
 * next upgrade price until the top level is reached.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class GoodsMachineAccelerate extends Goods {

    public static final int DRINK = 0;
    public static final int ICECREAM = 1;
    public static final int OILFRY = 2;
    public int machineType; // DRINK, ICECREAM or OILFRY
    public int machineLevel; //0开始

    private int MAX_LEVEL = 2; // 0-2, three levels


    public GoodsMachineAccelerate(int type, TextureRegion textureRegionUp, TextureRegion textureRegionDown, boolean isEnable, boolean isBuyable, int enableLevel, int machineType) {
        super(type, textureRegionUp, textureRegionDown, isEnable, isBuyable, enableLevel, 0);

        setMachine(machineType, 0);

        checkIconVisible();

    }

    public void setMachine(int machineType, int machineLevel) {
        this.machineType = machineType;
        this.machineLevel = machineLevel;
        // Both indices must be in range of the table, which needs a column for each level from 0
        // to 2.
        this.enableMoney = Consts.MONEY_MACHINE_SPEEDUP[machineType][machineLevel];
    }

    public void checkIconVisible() {
        if (!isEnable) {
            iconLock.visible = true;
            iconMoney.visible = false;
        } else if (isEnable && !isBuy) {
            iconMoney.visible = true;
            iconLock.visible = false;
        } else if (isEnable && isBuy) {
            if (machineLevel >= MAX_LEVEL) {
                iconMoney.visible = false;
                iconLock.visible = false;
            } else {
                iconLock.visible = false;
                iconMoney.visible = true;
            }
        }
    }

    /**
     * From level 1, one call moves to level 2, loads that level's price and hides the money icon,
     * because 2 reaches MAX_LEVEL. At the top level the call only marks the item bought.
     */
    public void levelUp() {
        if (machineLevel < MAX_LEVEL) {
            machineLevel++;
            setMachine(machineType, machineLevel);
            checkIconVisible();
        } else {//已升至最高级
            isBuy = true;
        }
    }
}
