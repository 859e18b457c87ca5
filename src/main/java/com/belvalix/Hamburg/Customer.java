/*
 * Runs one restaurant customer as a state machine on libGDX scene2d actors, from READY through
 * COMING and ORDER to either HAPPY or ANXIOUS and ANGRY, then LEAVING and back to READY. update is
 * called every frame: it spawns the customer into a free seat, times its patience and plays the
 * pay animation. Finished MoveTo and ScaleTo actions report to completed, which shows the order
 * paper and then builds the order for the customer's type. Clicks on the paper match each ordered
 * item against the assembled hamburger, the drink and ice-cream machines, the fryer slots and the
 * storage group, crediting sales as items are served. Seats, timers, purchased goods and food
 * sources are static fields shared through Restaurant, or through Tutorial when isTutorial is set.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveBy;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateDecelerateInterpolator;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

/**
 * One object is reused for every visit to the shop. It is the completion listener for its own
 * walking and paper actions, and the click listener for the order paper and for every food it
 * orders.
 */
public class Customer implements OnActionCompleted, ClickListener {
    /**
     * The customer figure; its texture region is swapped by type and mood through
     * Assets.customerRegion[type][mood].
     */
    public EasyActor customerActor;
    /**
     * Parked off-screen until the HAPPY state; update then sets its frames from animPay[place] as
     * stateTime advances.
     */
    public EasyActor payAnimActor; // 결제애니메이션
    public Action action; // 액션보관
    /**
     * First index into customerRegion, and the value setOrder switches on to choose the order. The
     * constructor does not set it; comeIn and setType do.
     */
    public int type;
    public int hamburgType;
    public Image orderPaperActor;
    /**
     * Seat index, used for Restaurant.placeHolded, for NOR_DUR when walking in, and for animPay
     * when paying.
     */
    public int place;
    private int seatX;
    /**
     * Items still owed to this customer. Each served item is removed, and an empty list means the
     * order is complete and bill runs.
     */
    public Array<Food> foodList = new Array<Food>();
    public int numHamburg = 1;
    public int numCola = 1;
    /**
     * Seconds since the last reset, which happens in comeIn, leave and setMood. It drives the
     * patience limits and the pay animation frames.
     */
    public float stateTime;
    public int moodType = MOOD_NORMAL;
    public int actionType = ACTION_FIRST_PLACE;
    public final Random rand;
    Scene scene;
    private boolean isTutorial = false;
    Scene.SceneListener listener;
    public int state = CUSTOMER_STATE_READY;


    public static final int THIN = 0;
    public static final int THICK = 3;
    public static final int MUSCLE_MAN = 5;
    public static final int COLA_MAN = 4;
    public static final int FAT = 3;
    public static final int BEEF = 2;
    public static final int CHICKEN = 1;
    public static final int ALL = 4;

    public static final int BLONDE = 0;
    public static final int BOY = 2;
    public static final int REDHAIR_GIRL = 1;

    /**
     * Second index into customerRegion. setMood ties ANXIOUS, ANGRY and HAPPY to the matching
     * states and leaves the state alone for NORMAL.
     */
    public static final int MOOD_NORMAL = 0;
    public static final int MOOD_ANXIOUS = 1;
    public static final int MOOD_ANGRY = 2;
    public static final int MOOD_HAPPY = 3;

    // 손님 상태 선언
    public static final int CUSTOMER_STATE_READY = 0; // 자리에 없는상태
    public static final int CUSTOMER_STATE_COMING = 1; // 등장하고 나서 자리에 앉으면 주문하는 상태
    public static final int CUSTOMER_STATE_ORDER = 2; // 주문하고 기다리는 상태
    public static final int CUSTOMER_STATE_HAPPY = 3; // 맛이 좋아서 팁을 주는 상태
    public static final int CUSTOMER_STATE_ANXIOUS = 4; // 기다리는데 지루한 상태
    public static final int CUSTOMER_STATE_ANGRY = 5; // 기다리기 짜증나는 상태
    public static final int CUSTOMER_STATE_LEAVING = 6; // 가게를 나오는 상태
    public static final int CUSTOMER_STATE_GONE = 7;

    /**
     * These serve as indices into NOR_DUR: the three place values pick a walking-in time and
     * ACTION_LEAVE picks the walking-out time.
     */
    public static final int ACTION_FIRST_PLACE = 0;
    public static final int ACTION_SECOND_PLACE = 1;
    public static final int ACTION_THIRD_PLACE = 2;
    public static final int ACTION_LEAVE = 3;

    /**
     * Set from DOOR_Y when the object is built and not changed afterwards, so customers walk only
     * horizontally and sit at y 170.
     */
    private int seatY = Customer.DOOR_Y;
    /**
     * Customers appear at x 480 and walk left to their seat. They leave toward x -100, the same x
     * that ACTOR_REMOVED_X uses to hide actors.
     */
    public static int DOOR_X = 480;
    public static int DOOR_Y = 170;
    public static int EXIT_X = -100;
    public static int EXIT_Y = 170;

    /**
     * Patience limits in seconds. ORDER_TIME runs from comeIn, because arrival does not reset
     * stateTime, so an unserved customer is anxious 18 s after entering, angry 18 s later, and
     * walks out 1.5 s after that.
     */
    public static final float ORDER_TIME = 18;
    public static final float ANXIOUS_TIME = 18;
    public static final float ANGRY_TIME = 1.5f;
    /**
     * In rush time every seat uses the fixed rush durations. Otherwise NOR_DUR[place] is used; a
     * higher place sits further from the door and walks longer.
     */
    public static final float RUSH_COME_DUR = 0.6f;
    public static final float RUSH_LEAVE_DUR = 0.3f;
    public static final float[] NOR_DUR = {1.0f, 1.4f, 1.8f, 0.8f};

    public static final float ACTION_PAPER_DUR = 5.0f;
    private static final float WAIT_TIME = 8f;
    /**
     * Height in pixels of the anxious bounce.
     */
    private static final float ANXIOUS_OFFSET = 5.0f;


    /**
     * Set in comeIn from the seat, so the paper, the pay animation and the ordered foods follow
     * the customer's seat.
     */
    private int orderPaperX;
    private int orderPaperY;
    public static final int PAPER_RELATIVE_X = -50;
    public static final int PAPER_RELATIVE_Y = 20;

    public static final int ORDERFOOD_RELATIVE_X = 11;
    public static final int ORDERFOOD_RELATIVE_Y = 30;

    private int payX;
    private int payY;
    public static final int PAY_RELATIVE_X = -30;
    public static final int PAY_RELATIVE_Y = 60;



    private Hamburg hamburg1;
    private Hamburg hamburg2;

    /**
     * Actors are hidden by moving them to this x. They are not detached from the stage.
     */
    private static final float ACTOR_REMOVED_X = -100;

    /**
     * Static and rewritten by every constructor, so all customers share one paper size. click uses
     * it as the hit box in the paper's local coordinates.
     */
    public static float orderPaperH;
    public static float orderPaperW;

	/**
	 * Builds the customer with a normal-mood image.
	 */
	public Customer(int type, Scene scene, boolean isTutorial, Scene.SceneListener listener) {
        this(type, Customer.MOOD_NORMAL, scene, isTutorial, listener);
	}

	/**
	 * The type argument only picks the first image; the type field stays unset until comeIn or
	 * setType assigns it. The pay actor starts on frame 0 of animPay[0].
	 */
	public Customer(int type, int moodType, Scene scene, boolean isTutorial, Scene.SceneListener listener) {
		customerActor = new EasyActor(Assets.customerRegion[type][moodType]);
		payAnimActor = new EasyActor(Assets.animPay[0].getKeyFrame(0, false));

        // Hides the pay animation until bill shows it.
        removeActor(payAnimActor);

		setActorPositon(customerActor, DOOR_X, DOOR_Y);
  		initOrderPaper();
  		
  		rand = new Random();
        this.scene = scene;
        this.isTutorial = isTutorial;
        this.listener = listener;
	}


    /**
     * The paper starts off-screen at one tenth of its size, with its origin at its centre, so the
     * ScaleTo(1, 1) in completed grows it from the middle. Its click listener is this customer, so
     * clicks reach click.
     */
    private void initOrderPaper() {
        orderPaperActor = new Image(Assets.customerOrder);

        orderPaperW = orderPaperActor.getPrefWidth();
        orderPaperH = orderPaperActor.getPrefHeight();

        orderPaperActor.x = ACTOR_REMOVED_X;
        orderPaperActor.scaleX = 0.1f;
        orderPaperActor.scaleY = 0.1f;
        orderPaperActor.originX = orderPaperW / 2;
        orderPaperActor.originY = orderPaperH / 2;
        orderPaperActor.setClickListener(this);
    }



    /**
     * The checks run in a fixed order: spawning first, then the pay animation, then the patience
     * limits. stateTime is advanced only at the end, so every check sees the value from before
     * this frame's delta.
     */
    public void update(float deltaTime) {
        // Spawning happens only while the shop is open and the shared interval timer has passed
        // cusTimeInter. When no seat is free, the timer is reset so the next try comes one full
        // interval later.
        if (this.state == CUSTOMER_STATE_READY && !Restaurant.isTimeToClose) {
            if (Restaurant.customerIntervalTimer > Restaurant.cusTimeInter) {
                int tmpPlace = Customer.findEmptyPlace();
                if (tmpPlace != -1) {
                    this.comeIn(tmpPlace);
                } else {
                    Restaurant.resetCusWaitTimer();
                }
            }
        }
        // setMood(HAPPY) reset stateTime, so the animation starts at frame 0. When it ends, the
        // pay actor is hidden and leave switches the state to LEAVING, so this branch runs only
        // once.
        if (this.state == CUSTOMER_STATE_HAPPY) {
            payAnimActor.setRegion(Assets.animPay[this.place].getKeyFrame(stateTime, false));
            if (Assets.animPay[this.place].isAnimationFinished(stateTime)) {
                payAnimActor.visible = false;
                removeActor(payAnimActor);
                this.leave(1.2f);
            }
        }
		// setMood runs first because it clears every action on the customer; calling anxiousAction
		// after it keeps the new bounce from being removed at once.
		if (this.state == CUSTOMER_STATE_ORDER && this.stateTime > ORDER_TIME) {
            this.setMood(MOOD_ANXIOUS);
            this.anxiousAction();
        }
        // Going angry clears the bounce through setMood. removeOrder then hides the paper and
        // drops the order, so no more clicks can be paid.
        if (this.state == CUSTOMER_STATE_ANXIOUS && this.stateTime > ANXIOUS_TIME) {
            this.setMood(MOOD_ANGRY);
            this.removeOrder();
        }
        // After 1.5 s of ANGRY the customer walks out with no delay.
        if (this.state == CUSTOMER_STATE_ANGRY && this.stateTime > ANGRY_TIME) {
            this.leave(0f);
        }
        this.stateTime += deltaTime;
    }

    /**
     * Tutorial variant with no spawning and no patience limits. Only the pay animation runs,
     * followed by leaveForTutorial.
     */
    public void updateForTutorial(float deltaTime) {
        if (this.state == CUSTOMER_STATE_HAPPY) {
            payAnimActor.setRegion(Assets.animPay[this.place].getKeyFrame(stateTime, false));
            if (Assets.animPay[this.place].isAnimationFinished(stateTime)) {
                payAnimActor.visible = false;
                removeActor(payAnimActor);
                this.leaveForTutorial(1.2f);
            }
        }
        this.stateTime += deltaTime;
    }

    public int getType() {
        return type;
    }

    /**
     * Picks uniformly among the type values in Restaurant.customerTypeArray.
     */
    private int getTypeByStuffUsable() {
    	return Restaurant.customerTypeArray.get(rand.nextInt(Restaurant.customerTypeArray.size));
    }
    
    /**
     * seatX = (PLACE_NUM - place - 1) * 130 + 110, so the highest place sits at x 110 and each
     * lower place is 130 further right, nearer the door. At seatX 110 the paper sits at (60, 190)
     * and the pay animation at (80, 230).
     */
    public void comeIn(int place) {
        this.place = place;
        seatX = (Restaurant.PLACE_NUM - place - 1) * 130 + 110;
        orderPaperX = seatX + PAPER_RELATIVE_X;
        orderPaperY = seatY + PAPER_RELATIVE_Y;
        payX = seatX + PAY_RELATIVE_X;
        payY = seatY + PAY_RELATIVE_Y;
        
        this.state = CUSTOMER_STATE_COMING;
        this.stateTime = 0;
        // The seat is marked as taken before the walk starts, so findEmptyPlace cannot hand it to
        // another customer during the walk.
        Restaurant.placeHolded[place] = true;
        Restaurant.resetCusWaitTimer();
        // The type is redrawn on every entry, so one Customer object comes back with a new look,
        // order and a normal mood.
        setType(getTypeByStuffUsable());
        // Moves the customer back to the door, since the last visit ended at EXIT_X.
        this.setActorPositon(customerActor, DOOR_X, DOOR_Y);
        float dur;
        if (Restaurant.isRushTime) {
            dur = RUSH_COME_DUR;
        } else {
            dur = NOR_DUR[place];
        }
        // Only x changes, because the seat y equals DOOR_Y. The completion listener sends the
        // arrival to completed, which opens the order.
        Action action = MoveTo.$(seatX, DOOR_Y, dur).setInterpolator(AccelerateDecelerateInterpolator.$());
        action.setCompletionListener(this);
        this.customerAction(action);
    }

    /**
     * Unlike comeIn, this uses a base of 90 instead of 110 and a fixed 1 s walk. It does not
     * reserve the seat, reset the shared timer or reset stateTime.
     */
    public void comeInForTutorial(int place) {
        this.place = place;
        seatX = (Restaurant.PLACE_NUM - place - 1) * 130 + 90;
        orderPaperX = seatX + PAPER_RELATIVE_X;
        orderPaperY = seatY + PAPER_RELATIVE_Y;
        payX = seatX + PAY_RELATIVE_X;
        payY = seatY + PAY_RELATIVE_Y;

        this.state = CUSTOMER_STATE_COMING;
        // A replayed tutorial sends the same customers in again, so the mood starts normal.
        setType(type);
        this.setActorPositon(customerActor, DOOR_X, DOOR_Y);
        Action action = MoveTo.$(seatX, DOOR_Y, 1f);
        action.setCompletionListener(this);
        this.customerAction(action);
    }

    /**
     * Walks out in 0.8 s after the delay. The seat flags and stateTime are left as they are.
     */
    public void leaveForTutorial(float delay) {
        this.state = CUSTOMER_STATE_LEAVING;
        Action actLeave = MoveTo.$(EXIT_X, EXIT_Y, 0.8f);
        actLeave.setCompletionListener(this);
        this.customerAction(Delay.$(actLeave, delay));
    }

    /**
     * The seat is freed at once, before the walk, so a new customer may claim it while this one is
     * still leaving. The listener is on the inner MoveTo, so completed sees LEAVING when the walk
     * ends and sets READY.
     */
    public void leave(float delay) {
        this.state = CUSTOMER_STATE_LEAVING;
        this.stateTime = 0;
        Restaurant.placeHolded[place] = false;
        Restaurant.resetCusWaitTimer();
        float dur;
        if (Restaurant.isRushTime) {
            dur = RUSH_LEAVE_DUR;
        } else {
            dur = NOR_DUR[ACTION_LEAVE];
        }
        Action actLeave = MoveTo.$(EXIT_X, EXIT_Y, dur);
        actLeave.setCompletionListener(this);
        this.customerAction(Delay.$(actLeave, delay));
    }
    
    /**
     * Changes only the image. The type and moodType fields stay as they are.
     */
    public void setCustomerType(int customerType){
    	customerActor.setRegion(Assets.customerRegion[customerType][MOOD_NORMAL]);
    }

    /**
     * Sets the type, resets the mood to normal and shows the matching image. The state and running
     * actions are left unchanged.
     */
    public void setType(int customerType){
    	type = customerType;
    	moodType = MOOD_NORMAL;
    	customerActor.setRegion(Assets.customerRegion[customerType][MOOD_NORMAL]);
    }

    /**
     * Always clears the customer's actions, which stops any walk or bounce, and always resets
     * stateTime. ANXIOUS, ANGRY and HAPPY also set the matching state and play a sound; NORMAL
     * changes only the image.
     */
    public void setMood(int moodType) {
        this.moodType = moodType;
        customerActor.setRegion(Assets.customerRegion[this.type][moodType]);
        this.removeAllAction();
        switch (moodType) {
            case MOOD_HAPPY:
                this.state = CUSTOMER_STATE_HAPPY;
                Assets.playSound(Assets.customerHappySound[this.type]);
                break;
            case MOOD_ANGRY:
                this.state = CUSTOMER_STATE_ANGRY;
                Assets.playSound(Assets.angrySound);
                break;
            case MOOD_ANXIOUS:
                this.state = CUSTOMER_STATE_ANXIOUS;
                Assets.playSound(Assets.customerAnxiousSound[this.type]);
                break;
            default:
                break;
        }
        this.stateTime = 0;
    }
    
    public void setActorPositon(Actor actor, float x, float y) {
		actor.x = x;
		actor.y = y;
	}

    /**
     * Adds the action to the customer figure, where this customer's completion listeners are
     * attached.
     */
    public void customerAction(Action action) {
        customerActor.action(action);
    }

    /**
     * Handles two kinds of finished actions. The end of the walk in opens the order, and the end
     * of the paper's scale-up builds it. So the order exists only once the paper has fully grown,
     * 0.12 s after arrival.
     */
    @Override
    public void completed(Action action) {
        if (action.getTarget() == this.customerActor) {
            if (this.state == CUSTOMER_STATE_COMING) {
                    this.state = CUSTOMER_STATE_ORDER;
                    this.showOrderPaper();
                        Action actOrderPaper = ScaleTo.$(1, 1, 0.12f);
                        actOrderPaper.setCompletionListener(this);
                        orderPaperActor.action(actOrderPaper);
            } else if (this.state == CUSTOMER_STATE_LEAVING) {
                this.state = CUSTOMER_STATE_READY;
            }
        }
        // Only the ScaleTo started above is given this listener on the paper, so the order is
        // built once for each arrival.
        if (action.getTarget() == this.orderPaperActor) {
            if (isTutorial) {
                setOrderForTutorial();
            } else {
                setOrder();
            }
        }
    }

    /**
     * Fixed tutorial orders: BLONDE gets a cola, BOY gets the first thin-hamburger recipe, and ALL
     * gets both. Any other type gets an empty list.
     */
    public void setOrderForTutorial() {
        switch (this.type) {
            case Customer.BLONDE:
                Drink cola = new Drink(Drink.COLA);
                cola.setClickListener(this);
                foodList.add(cola);
                break;
            case Customer.BOY:
                Hamburg ham = new Hamburg(Hamburg.ORDER);
                ham.setClickListener(this);
                ham.addManyStuffs(Consts.thinHamburg[0]);
                foodList.add(ham);
                break;
            case ALL:
                Hamburg hamall = new Hamburg(Hamburg.ORDER);
                hamall.setClickListener(this);
                hamall.addManyStuffs(Consts.thinHamburg[0]);
                foodList.add(hamall);
                Drink colaall = new Drink(Drink.COLA);
                colaall.setClickListener(this);
                foodList.add(colaall);
                break;
            default:
                break;
        }
        setOrderFoodCoordinate();
        orderAddToStage();
    }

    /**
     * The order depends on type. Extras from addOilFry and addIcecream appear only when purchased
     * and on a 50% roll, so REDHAIR_GIRL and BLONDE sometimes order just a hamburger.
     */
    public void setOrder() {
        switch (this.type) {
            case Customer.REDHAIR_GIRL:
                addHamburg(Consts.beefHamburg);
                addIcecream();
                break;
            case Customer.BOY:
                addHamburg(Consts.thinHamburg);
                break;
            case Customer.MUSCLE_MAN:
                addHamburg(Consts.thickHamburg);
                break;
            case Customer.BLONDE:
                addHamburg(Consts.chickenHamburg);
                addOilFry();
                break;
            case Customer.COLA_MAN:
                addHamburg(Consts.chickenHamburg);
                addDrink();
                break;
            case Customer.FAT:
                // FAT rolls 0 to 8, and every roll adds at least one item. For roll 5, if the fry
                // fails the ice cream is not tried and a drink is added; if the fry succeeds but
                // the ice cream fails, the order is a fry plus a drink.
                int randNum = rand.nextInt(9);
                if (randNum == 0) {
                    addDrink();
                } else if (randNum == 1) {
                    addHamburg(Consts.allHamburgId);
                } else if (randNum == 2) {
                    addDrink();
                    addDrink();
                } else if (randNum == 3) {
                    if (!addOilFry()) {
                        addHamburg(Consts.allHamburgId);
                    }
                } else if (randNum == 4) {
                    if (!addIcecream()) {
                        addHamburg(Consts.allHamburgId);
                    }
                } else if (randNum == 5) {
                    if (!(addOilFry() && addIcecream())) {
                        addDrink();
                    }
                } else if (randNum == 6) {
                    addHamburg(Consts.allHamburgId);
                    addOilFry();
                } else if (randNum == 7) {
                    addHamburg(Consts.allHamburgId);
                    addIcecream();
                } else if (randNum == 8) {
                    addHamburg(Consts.allHamburgId);
                    addDrink();
                }
                break;
            default:
                break;
        }
        setOrderFoodCoordinate();
        orderAddToStage();
    }

    /**
     * Lays out the ordered items relative to the paper. Taller hamburgers, those with more stuff
     * layers, get a smaller y offset. A list of zero items or more than two keeps its old
     * positions. It runs again after every served item, so the remaining item moves to the
     * single-item position.
     */
    public void setOrderFoodCoordinate() {
        float offsetX = 0, offsetY = 0;
        Food food;
        int size = foodList.size;
        if (size == 1) {
            food = foodList.get(0);
            if (food.foodType == Food.HAMBURG) { // 햄버거
                // For example, a 6-layer hamburger falls in the middle band and gets offsetY 15,
                // so with the paper at y 190 it is drawn at y 205.
                int level = ((Hamburg)food).stuffGroup.getActors().size();
                if (level > 7) {
                    offsetY = 8f;
                } else if (level < 5) {
                    offsetY = 18f;
                } else {
                    offsetY = 15f;
                }
                offsetX = 10f;
            } else if (food.foodType == Food.DRINK) { // 음료수
                offsetX = 22f;
                offsetY = 25f;
            } else if (food.foodType == Food.OILFRY) { // 기름튀김
                offsetX = 18f;
                offsetY = 33f;
            } else if (food.foodType == Food.ICECREAM) { // 아이스크림
                offsetX = 18f;
                offsetY = 33f;
            }
            food.x = orderPaperX + offsetX;
            food.y = orderPaperY + offsetY;
        } else if (size == 2) {
            offsetX = 6f;
            food = foodList.get(0);
            if (food.foodType == Food.HAMBURG) {
                int level = ((Hamburg)food).stuffGroup.getActors().size();
                if (level > 7) {
                    offsetY = 8f;
                } else if (level < 5) {
                    offsetY = 26f;
                } else {
                    offsetY = 15f;
                }
            } else {
                offsetY = 26f;
            }
            food.x = orderPaperX + offsetX;
            food.y = orderPaperY + offsetY;
            food = foodList.get(1);
            food.x = orderPaperX + 30;
            food.y = orderPaperY + 20;
        }
    }

    /**
     * Inserts each item right after the previous one in the root's draw order, starting after the
     * paper. The foods are then drawn over the paper in list order.
     */
    public void orderAddToStage() {
        Stage stage = scene.stage;
        int size = foodList.size;
        Actor currActor = orderPaperActor;
        for (int i = 0; i < size; i++) {
            stage.getRoot().addActorAfter(currActor, foodList.get(i));
            currActor = foodList.get(i);
        }
    }

    /**
     * Takes the items off the stage, then empties the list.
     */
    public void removeFoodList() {
        Stage stage = scene.stage;
        int size = foodList.size;
        for (int i = 0; i < size; i++) {
            stage.removeActor(foodList.get(i));
        }
        foodList.clear();
    }

    /**
     * Hides an actor by moving it to x -100. It stays on the stage and its visible flag is
     * unchanged.
     */
    private void removeActor(Actor actor) {
        actor.x = ACTOR_REMOVED_X;
    }

    /**
     * Returns the lowest free seat index, which is the seat nearest the door, or -1 when every
     * seat is held.
     */
    public static int findEmptyPlace() {
        for (int i = 0; i < Restaurant.placeHolded.length; i++) {
            if (!Restaurant.placeHolded[i]) {
                return i;
            }
        }
        return -1;
    }

    public void playPayAnim() {
        showActor(payAnimActor);
    }

    public void showOrderPaper() {
        showActor(orderPaperActor);
    }

    /**
     * Only the pay actor and the paper are handled; any other actor is ignored. The pay actor is
     * also made visible here.
     */
    public void showActor(Actor actor) {
        if (actor == payAnimActor) {
            payAnimActor.visible = true;
            setActorPositon(actor, payX, payY);
        } else if (actor == orderPaperActor) {
            setActorPositon(actor, orderPaperX, orderPaperY);
        }
    }

    /**
     * An endless 0.2 s bob of 5 pixels up and back. It runs until setMood clears the customer's
     * actions.
     */
    private void anxiousAction() {
        Action axious = Forever.$(Sequence.$(MoveBy.$(0, ANXIOUS_OFFSET, 0.1f), MoveBy.$(0, -ANXIOUS_OFFSET, 0.1f)));
        customerActor.action(axious);
    }

    public void removeAllAction() {
        customerActor.clearActions();
    }

    /**
     * Stops the customer's actions, hides the paper and drops the order items from the stage and
     * the list.
     */
    public void removeOrder() {
        removeAllAction();
        removeActor(orderPaperActor);
        for (int i = 0; i < foodList.size; i++) {
            scene.stage.removeActor(foodList.get(i));
        }
        foodList.clear();
    }

    /**
     * x and y are checked against the shared paper size. Each ordered item is served from its
     * first matching source. A served item is removed, i is stepped back so the next item is not
     * skipped, and the positions are laid out again. At the end, a fully served order calls bill,
     * a partly served one calls listener.pay, and a click that served nothing calls
     * listener.pressButton.
     */
    public void clickInGameRunningState(Actor actor, float x, float y, Stage stage) {
        boolean isPartPay = false;
        if (x > 0 && x < orderPaperW && y > 0 && y < orderPaperH) {
            Food orderFood;
            for (int i = 0; i < foodList.size; i++) {
                orderFood = foodList.get(i);
                // The hamburger being assembled is checked first. Only if it differs from the
                // order is the storage searched for an identical one.
                if (orderFood.foodType == Food.HAMBURG) {
                    if (!Restaurant.hamProvided.isSameHamburg((Hamburg)orderFood)) {
                        Food tmpFood;
                        Group foodStorage = Restaurant.foodStorage;
                        int len = foodStorage.getActors().size();
                        for (int j = 0; j < len; j++) {
                            tmpFood = (Food)foodStorage.getActors().get(j);
                            if (tmpFood.foodType == Food.HAMBURG) {
                                if (((Hamburg)tmpFood).isSameHamburg((Hamburg)orderFood)) {
                                    Restaurant.addSalesMoney(((Hamburg)orderFood).getPrice());
                                    Restaurant.removeStoreFood(tmpFood);
                                    foodList.removeIndex(i);
                                    i--;
                                    stage.removeActor(orderFood);
                                    setOrderFoodCoordinate();
                                    isPartPay = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        Restaurant.addSalesMoney(((Hamburg) orderFood).getPrice());
                        if (Restaurant.hamProvided.isPerfect)
                            Restaurant.addHamburgPerfectTip(Restaurant.hamProvided.getStuffNum());
                        // Clears the assembled hamburger, so it cannot also serve a second ordered
                        // hamburger in the same click.
                        scene.resetHamProvided();
                        foodList.removeIndex(i);
                        i--;
                        stage.removeActor(orderFood); // 이미지 지움
                        setOrderFoodCoordinate();
                        isPartPay = true;
                    }
                } else if (orderFood.foodType == Food.DRINK) {
                    // A full machine of the ordered flavor is used first. needCheckStore stays
                    // true only when no machine served, and only then is the storage searched.
                    boolean needCheckStore = true;
                    int orderDrinkType = ((Drink) orderFood).drinkType;
                    if (orderDrinkType == Drink.COLA) {
                        if (Restaurant.isColaExistInMachine) {
                            Restaurant.isColaExistInMachine = false;
                            Restaurant.resetDrinkActor(Restaurant.actorCola);
                            Restaurant.addSalesMoney(orderFood.price);
                            foodList.removeIndex(i);
                            i--;
                            stage.removeActor(orderFood);
                            setOrderFoodCoordinate();
                            isPartPay = true;
                            needCheckStore = false;
                        }
                    } else if (orderDrinkType == Drink.APPLE) {
                        if (Restaurant.isAppleExistInMachine) {
                            Restaurant.isAppleExistInMachine = false;
                            Restaurant.resetDrinkActor(Restaurant.actorApple);
                            Restaurant.addSalesMoney(orderFood.price);
                            foodList.removeIndex(i);
                            i--;
                            stage.removeActor(orderFood);
                            setOrderFoodCoordinate();
                            isPartPay = true;
                            needCheckStore = false;
                        }
                    } else if (orderDrinkType == Drink.ORANGE) {
                        if (Restaurant.isOrangeExistInMachine) {
                            Restaurant.isOrangeExistInMachine = false;
                            Restaurant.resetDrinkActor(Restaurant.actorOrange);
                            Restaurant.addSalesMoney(orderFood.price);
                            foodList.removeIndex(i);
                            i--;
                            stage.removeActor(orderFood);
                            setOrderFoodCoordinate();
                            isPartPay = true;
                            needCheckStore = false;
                        }
                    }
                    if (needCheckStore) {
                        Food tmpFood;
                        Group foodStorage = Restaurant.foodStorage;
                        int len = foodStorage.getActors().size();
                        for (int j = 0; j < len; j++) {
                            tmpFood = (Food) foodStorage.getActors().get(j);
                            if (tmpFood.foodType == Food.DRINK) {
                                if (((Drink) tmpFood).drinkType == orderDrinkType) {
                                    Restaurant.addSalesMoney(orderFood.price);
                                    Restaurant.removeStoreFood(tmpFood);
                                    foodList.removeIndex(i);
                                    i--;
                                    stage.removeActor(orderFood);
                                    setOrderFoodCoordinate();
                                    isPartPay = true;
                                    break;
                                }
                            }
                        }
                    }
                } else if (orderFood.foodType == Food.ICECREAM) {
                    int orderIceCreamType = ((Icecream)orderFood).icecreamType;
                    // The machine serves only when it holds the ordered flavor. Otherwise the
                    // storage is searched for a matching ice cream.
                    if (!Restaurant.isIcecreamExistInMachine || orderIceCreamType != Restaurant.icecreamStoredType) {
                        Food tmpFood;
                        Group foodStorage = Restaurant.foodStorage;
                        int len = foodStorage.getActors().size();
                        for (int j = 0; j < len; j++) {
                            tmpFood = (Food) foodStorage.getActors().get(j);
                            if (tmpFood.foodType == Food.ICECREAM) {
                                if (((Icecream) tmpFood).icecreamType == orderIceCreamType) {
                                    Restaurant.addSalesMoney(orderFood.price);
                                    Restaurant.removeStoreFood(tmpFood);
                                    foodList.removeIndex(i);
                                    i--;
                                    stage.removeActor(orderFood);
                                    setOrderFoodCoordinate();
                                    isPartPay = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        Restaurant.isIcecreamExistInMachine = false;
                        Restaurant.resetIcecreamActor(Restaurant.actorIcecream);
                        Restaurant.addSalesMoney(orderFood.price);
                        foodList.removeIndex(i);
                        i--;
                        stage.removeActor(orderFood);
                        setOrderFoodCoordinate();
                        isPartPay = true;
                    }
                } else if (orderFood.foodType == Food.OILFRY) {
                    // Fryer slots are searched before the storage. Empty slots are null and are
                    // skipped.
                    int orderOilFryType = ((OilFry)orderFood).fryType;
                    boolean isFind = false; // 기름튀김 스토어에있는지 검색
                    OilFry oilFry;
                    int j, num = Restaurant.oilFryPlaces.length;
                    for (j = 0; j < num; j++) {
                        oilFry = Restaurant.oilFryPlaces[j];
                        if (oilFry == null) {
                            continue;
                        }
                        // Only fryer slots in PRODUCT with the ordered fry type can serve. The
                        // slot is emptied and the stored count drops by one.
                        if (oilFry.state == OilFry.PRODUCT && oilFry.fryType == orderOilFryType) {
                            isFind = true;
                            Restaurant.addSalesMoney(orderFood.price);
                            Restaurant.removeOilFryProduct(oilFry);
                            Restaurant.oilFryPlaces[j] = null;
                            Restaurant.currOilFryStorageNum--;
                            foodList.removeIndex(i);
                            i--;
                            stage.removeActor(orderFood);
                            setOrderFoodCoordinate();
                            isPartPay = true;
                            break;
                        }
                    }
                    // Reached only when no fryer slot held a finished fry of the ordered type.
                    if (!isFind) { // 기름튀김 스토어에없으면
                        Food tmpFood;
                        Group foodStorage = Restaurant.foodStorage;
                        int len = foodStorage.getActors().size();
                        for (j = 0; j < len; j++) {
                            tmpFood = (Food) foodStorage.getActors().get(j);
                            if (tmpFood.foodType == Food.OILFRY) {
                                if (((OilFry) tmpFood).fryType == orderOilFryType) {
                                    Restaurant.addSalesMoney(orderFood.price);
                                    Restaurant.removeStoreFood(tmpFood);
                                    foodList.removeIndex(i);
                                    i--;
                                    stage.removeActor(orderFood);
                                    setOrderFoodCoordinate();
                                    isPartPay = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // An empty list means every item has been served, whether in this click or in earlier
            // ones.
            if (foodList.size == 0) {
                bill();
            } else if (isPartPay) {
                listener.pay();
            } else if (!isPartPay) {
                listener.pressButton();
            }
        }
    }

    /**
     * Matches the same way as the running game but uses the Tutorial statics, credits no money and
     * takes only cola from a machine. A completed order hides the paper, starts paying and moves
     * the tutorial on one step, with no tip or experience.
     */
    private void clickInGameTutorialState(Actor actor, float x, float y, Stage stage) {
        Food orderFood;
        boolean isPartPay = false;
        if (x > 0 && x < orderPaperW && y > 0 && y < orderPaperH) {
            for (int i = 0; i < foodList.size; i++) {
                orderFood = foodList.get(i);
                if (orderFood.foodType == Food.HAMBURG) {
                    if (!Tutorial.hamProvided.isSameHamburg((Hamburg) orderFood)) {
                        Food tmpFood;
                        Group foodStorage = Tutorial.foodStorage;
                        int len = foodStorage.getActors().size();
                        for (int j = 0; j < len; j++) {
                            tmpFood = (Food) foodStorage.getActors().get(j);
                            if (tmpFood.foodType == Food.HAMBURG) {
                                if (((Hamburg) tmpFood).isSameHamburg((Hamburg) orderFood)) {
                                    Tutorial.removeStoreFood(tmpFood);
                                    foodList.removeIndex(i);
                                    i--;
                                    stage.removeActor(orderFood);
                                    setOrderFoodCoordinate();
                                    isPartPay = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        scene.resetHamProvided();
                        foodList.removeIndex(i);
                        i--;
                        stage.removeActor(orderFood); // 이미지 지움
                        setOrderFoodCoordinate();
                        isPartPay = true;
                    }
                } else if (orderFood.foodType == Food.DRINK) {
                    boolean needCheckStore = true;
                    int orderDrinkType = ((Drink) orderFood).drinkType;
                    if (orderDrinkType == Drink.COLA) {
                        if (Tutorial.isColaExistInMachine) {
                            Tutorial.isColaExistInMachine = false;
                            Tutorial.resetDrinkActor(Tutorial.actorCola);
                            foodList.removeIndex(i);
                            i--;
                            stage.removeActor(orderFood);
                            setOrderFoodCoordinate();
                            isPartPay = true;
                            needCheckStore = false;
                        }
                    }
                    if (needCheckStore) {
                        Food tmpFood;
                        Group foodStorage = Tutorial.foodStorage;
                        int len = foodStorage.getActors().size();
                        for (int j = 0; j < len; j++) {
                            tmpFood = (Food) foodStorage.getActors().get(j);
                            if (tmpFood.foodType == Food.DRINK) {
                                if (((Drink) tmpFood).drinkType == orderDrinkType) {
                                    Tutorial.removeStoreFood(tmpFood);
                                    foodList.removeIndex(i);
                                    i--;
                                    stage.removeActor(orderFood);
                                    setOrderFoodCoordinate();
                                    isPartPay = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if (foodList.size == 0) {
                removeActor(orderPaperActor);
                this.setMood(Customer.MOOD_HAPPY);
                this.playPayAnim();
                Tutorial.setStep(++Tutorial.step); // 스텝 하나증가
                Assets.playSound(Assets.billSound);
            } else if (isPartPay) {
                listener.pay();
            } else if (!isPartPay) {
                listener.pressButton();
            }
        }
    }

    @Override
    public void click(Actor actor, float x, float y) { // 계산을 해주는 메소드
        Stage stage = scene.stage;
        if (isTutorial) {
            clickInGameTutorialState(actor, x, y, stage);
        } else {
            clickInGameRunningState(actor, x, y, stage);
        }
    }

    /**
     * Credits the tip and experience before setMood(HAPPY) resets the mood, so getTips still sees
     * the mood the customer was waiting in. Entering HAPPY resets stateTime, and update then plays
     * the pay animation from its first frame.
     */
    public void bill() {
        Restaurant.addTipsMoney(getTips());
        Restaurant.addExp();
        removeActor(orderPaperActor);
        this.setMood(Customer.MOOD_HAPPY);
        this.playPayAnim();
        Assets.playSound(Assets.billSound);
    }

    /**
     * A customer served in the normal mood tips 10, and one who was already anxious tips 5. Angry
     * customers never get here, because their order is removed.
     */
    public int getTips() {
        int tips;
        if (moodType == MOOD_NORMAL) {
            tips = 10;
        } else {
            tips = 5;
        }
        return tips;
    }


    /**
     * Scans the recipes from last to first and takes the first one whose every stuff is both
     * enabled and bought. For example, with recipes [a] and [a, b] and b not bought, [a, b] fails
     * and [a] is used.
     */
    public void addHamburg(int[][] hamburgId) {
        int len;
        boolean isThisHamburgUsable;
        int[] hamburgArray = null;
        for (int i = hamburgId.length - 1; i >= 0; i--) {
            isThisHamburgUsable = true;
            len = hamburgId[i].length;
            for (int j = 0; j < len; j++) {
                int stuffId = hamburgId[i][j];
                if (!(Restaurant.goodsHamburgStuff[stuffId].isEnable && Restaurant.goodsHamburgStuff[stuffId].isBuy)) {
                    isThisHamburgUsable = false;
                    break;
                }
            }
            if (isThisHamburgUsable) {
                hamburgArray = hamburgId[i];
                break;
            }
        }
        Hamburg hamburg = new Hamburg(Hamburg.ORDER);
        hamburg.setClickListener(this);
        hamburg.addManyStuffs(hamburgArray);
        foodList.add(hamburg);
    }

    /**
     * Needs the oil-fry button bought and a 50% roll. The fry is a strip unless the ring is bought,
     * which makes strip and ring equally likely. Returns false when nothing was added.
     */
    public boolean addOilFry() {
        boolean added = true;
        OilFry oilfry;
        // Half the calls add nothing even when the fry button is bought.
        if (Restaurant.goodsBtn[Restaurant.GOODS_BTN_OILFRY].isBuy && rand.nextInt(100) < 50) {
            if (!Restaurant.goodsOilFry[Restaurant.GOODS_OILFRY_RING].isBuy) {
                oilfry = new OilFry(OilFry.POTATO_STRIP, OilFry.SMALL);
            } else {
                oilfry = new OilFry(rand.nextInt(OilFry.TYPE_NUM), OilFry.SMALL);
            }
            oilfry.setClickListener(this);
            foodList.add(oilfry);
        } else {
            added = false;
        }
        return added;
    }

    /**
     * Needs the ice-cream button bought and a 50% roll. Strawberry is always possible,
     * goodsIcecream[0] adds chocolate and goodsIcecream[1] adds vanilla.
     */
    public boolean addIcecream() {
        boolean added = true;
        Icecream icecream;
        if (Restaurant.goodsBtn[Restaurant.GOODS_BTN_ICECREAM].isBuy  && rand.nextInt(100) < 50) {
            if (!Restaurant.goodsIcecream[0].isBuy && !Restaurant.goodsIcecream[1].isBuy) {
                icecream = new Icecream(Icecream.STRAWBERRY);
            } else if (Restaurant.goodsIcecream[0].isBuy && !Restaurant.goodsIcecream[1].isBuy) {
                if (rand.nextInt(2) == 0) {
                    icecream = new Icecream(Icecream.STRAWBERRY);
                } else {
                    icecream = new Icecream(Icecream.CHOCOLATE);
                }
            } else if (!Restaurant.goodsIcecream[0].isBuy && Restaurant.goodsIcecream[1].isBuy) {
                if (rand.nextInt(2) == 0) {
                    icecream = new Icecream(Icecream.STRAWBERRY);
                } else {
                    icecream = new Icecream(Icecream.VANILLA);
                }
            } else {
                icecream = new Icecream(rand.nextInt(3));
            }
            icecream.setClickListener(this);
            foodList.add(icecream);
        } else {
            added = false;
        }
        return added;
    }

    /**
     * With no extra drink usable, only cola is ordered. Otherwise a random type index below 2, or
     * below 3 when apple and orange are both usable, is used.
     */
    public void addDrink() {
        Drink drink = null; // 음료수 추가
        if (!Restaurant.isAppleUsable && !Restaurant.isOrangeUsable) {
            drink = new Drink(Drink.COLA);
        } else if (Restaurant.isAppleUsable && !Restaurant.isOrangeUsable) {
            drink = new Drink(rand.nextInt(2));
        } else if (Restaurant.isAppleUsable && Restaurant.isOrangeUsable) {
            drink = new Drink(rand.nextInt(3));
        }
        drink.setClickListener(this);
        foodList.add(drink);
    }

	/**
	 * Hides the pay actor and the paper, stops the customer's actions, moves it back to the door
	 * and drops the order. The state, seat flag and stateTime are left unchanged.
	 */
	public void reset() {
        removeActor(payAnimActor);
        customerActor.clearActions();
        setActorPositon(customerActor, DOOR_X, DOOR_Y);
        orderPaperActor.x = ACTOR_REMOVED_X;
        removeFoodList();
    }
}
