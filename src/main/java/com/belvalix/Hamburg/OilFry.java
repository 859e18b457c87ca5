/*
 * A fried side item, either strips or rings, shown in one of three forms. START is cooking through
 * timed stages, PRODUCT is the stored portion, and SMALL is a small picture. In START, update
 * shows the animation frame for the current fryState and moves to the next stage each time
 * stateTime passes stateDuration, which comes from Consts.OILFRY_STATE_TIME for the goods level.
 * The shine overlay is shown only while setPerfect(true) is in force. Taps go to an optional click
 * listener.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class OilFry extends Food {
	public static final int POTATO_STRIP = 0;
	public static final int POTATO_RING = 1;
	public static final int TYPE_NUM = 2;
	
	/**
	 * Cooking stages in order; each one lasts stateDuration, and FRY_STATE_NUM counts them.
	 */
	public static final int FRY = 0;
	public static final int FRING = 1;
	public static final int PERFECT = 2;
	public static final int OLD = 3;
	public static final int BURNED = 4;
	public static final int FRY_STATE_NUM = 5;
	
	public static final int START = 0;
	public static final int PRODUCT = 1;
	public static final int SMALL = 2;
	
	private ClickListener clickListener;
	public Image imgOilFry;
	public int fryType;
	public int fryState;
	public float stateDuration;
	public float stateTime;
	public boolean edible;
	public boolean isPerfect;
	public int place;
	public int state;
	private float shineAnimTime;
	public EasyActor actorShine;
	
	public OilFry(int fryType, int state){
		this(fryType, state, 0);
	}
	/**
	 * goodsLevel indexes Consts.OILFRY_STATE_TIME, so it picks how long each stage lasts.
	 */
	public OilFry(int fryType, int state, int goodsLevel) {
		this.state = state;
		foodType = OILFRY;
		this.fryType = fryType;
		fryState = FRY;
		stateDuration = Consts.OILFRY_STATE_TIME[goodsLevel];
		// START shows the first frame of the FRY animation; the other forms use fixed pictures.
		if (state == START){
			imgOilFry = new Image(Assets.animOilFry[fryType][fryState].getKeyFrame(0, false));
		} else if (state == PRODUCT){
			imgOilFry = new Image(Assets.oilFryProductRegion[fryType]);
		} else if (state == SMALL) {
			imgOilFry = new Image(Assets.oilFrySmallRegion[fryType]);
		}
		addActor(imgOilFry);
		
		//set price
		price = Consts.PRICE_OILFRY;
		
		actorShine = new EasyActor(Assets.animHamPrettySmall.getKeyFrame(0, true));
		actorShine.visible = false;
		// The shine sits 5 pixels left for the small picture and 5 pixels right otherwise.
		if (state == SMALL) actorShine.x = -5;
		else actorShine.x = 5;
		actorShine.y = 3;
		addActor(actorShine);
	}
	
	@Override
	public void update(float deltaTime) {
		if (state == START) {
			// The frame is chosen before the stage check, so the picture for a new stage appears
			// on the next update.
			imgOilFry.setRegion(Assets.animOilFry[fryType][fryState].getKeyFrame(stateTime, true));
			
			if (fryState == FRY){
				// With a stateDuration of 3 and 1/60 s frames, this fires after about 181 updates.
				// The timer then restarts at 0, and the item is edible from FRING onward.
				if (stateTime > stateDuration) {
					fryState = FRING;
					stateTime = 0;
					edible = true;
				}
			} else if (fryState ==  FRING) {
				if (stateTime > stateDuration) {
					fryState = PERFECT;
					stateTime = 0;
				}
			} else if (fryState == PERFECT) {
				if (stateTime > stateDuration) {
					fryState = OLD;
					stateTime = 0;
				}
			} else if (fryState == OLD) {
				if (stateTime > stateDuration) {
					fryState = BURNED;
					stateTime = 0;
				}
			} else if (fryState == BURNED) {
				if (stateTime > stateDuration) {
					stateTime = 0;
					edible = false;
				}
			}
		}
		
		// The shine uses the stage timer, so its animation restarts whenever a stage changes.
		if (isPerfect) actorShine.setRegion(Assets.animHamPrettySmall.getKeyFrame(stateTime, true));
		
		// Time is added after the checks, so the first update uses frame 0.
		stateTime += deltaTime;
		
	}
	
	/**
	 * Once state leaves START, update stops cooking. For PRODUCT, the item moves to its store
	 * slot: with place 2, x = OILFRY_STORE_START_X + 2 * OILFRY_STORE_INTERVAl_X.
	 */
	public void setState(int state) {
		this.state = state;
		if (state == PRODUCT) {
			edible = false;
			imgOilFry.setRegion(Assets.oilFryProductRegion[fryType]);
			x = Restaurant.OILFRY_STORE_START_X + place * Restaurant.OILFRY_STORE_INTERVAl_X;
			y = Restaurant.OILFRY_STORE_START_Y;
		}
	}
	
	@Override
	public void touchUp(float x, float y, int pointer) {
		if (clickListener != null)
			clickListener.click(this, x, y);
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer) {
		// Returning true claims the touch, so touchUp follows and fires the listener.
		return true;
	}
	
	public void setClickListener(ClickListener listener){
		clickListener = listener;
	}
	
	public void setPerfect(boolean isPerfect){
		this.isPerfect = isPerfect;
		actorShine.visible = isPerfect;
	}
}
