/*
 * A scripted tutorial scene for a burger-shop game, built on libGDX scene2d. It puts a background,
 * three customers, a counter and three swappable table groups on one stage: burger assembly, drink
 * machine and storage. It then leads the player through numbered steps. Each expected click in
 * click() raises the static step counter and calls setStep(), which enables only the next target,
 * dims the others to half alpha and moves a bobbing arrow onto it. Store animations report back
 * through completed(), which copies the finished burger or cola into the storage group. update()
 * drives the round start, the cola fill, the customers and the closing board, whose one-second
 * delay ends in reset() back to step 0.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.FadeTo;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Serves as both the completion listener for the store and board actions and the click listener
 * for the stuff goods, the table buttons, the burger in progress and the drink machine.
 */
public class Tutorial extends Scene implements OnActionCompleted, ClickListener{
	/**
	 * Receives pressButton on every click, makeDrink when the cola fill starts, and startNewDay at
	 * the start of each round.
	 */
	Scene.SceneListener		listener;
	/**
	 * Table ids passed to setTable and kept in tableType; click() and completed() branch on them.
	 */
	public final static int TABLE_HAMBURG	= 0;
	public final static int TABLE_DRINK		= 1;
	public final static int TABLE_STORE		= 2;
	
	/**
	 * Storage capacity: storeAction animates only while foodStorage holds fewer than 10 actors,
	 * which exactly fills the two rows of five laid out by setStoreCoordinate.
	 */
	public static final int STORE_NUM = 10;
	
	/**
	 * Column index into Assets.animDrink; only the cola column is used here.
	 */
	public static final int ANIM_TYPE_COLA = 0;
	public static final int ANIM_TYPE_APPLE = 1;
	public static final int ANIM_TYPE_ORANGE = 2;
	
	public static final int	DRINK_TYPE_NUM	= 3;
	/**
	 * Drink type handed to Drink when a finished cup is stored.
	 */
	public static final int GOODS_DRINK_COLA = 0;
	public static final int GOODS_DRINK_APPLE = 1;
	public static final int GOODS_DRINK_ORANGE = 2;
	/**
	 * Indexes into goodsBtn; that array has three slots, so only the first three values are valid
	 * indexes here.
	 */
	public static final int GOODS_BTN_STORAGE = 0;
	public static final int GOODS_BTN_HAMBURG = 1;
	public static final int GOODS_BTN_DRINK = 2;
	public static final int GOODS_BTN_OILFRY = 3;
	public static final int GOODS_BTN_ICECREAM = 4;
	
	/**
	 * Number of customer places; sizes customer and every per-place position array.
	 */
	public static final int PLACE_NUM	= 3;
	
	/**
	 * Sizes goodsEnabledLevelUp, one slot per level.
	 */
	public static final int TOTAL_LEVEL	= 23;

	/**
	 * Holds the stored Hamburg and Drink actors; its child count drives the capacity check, the
	 * row layout and the count label. It is static so that the static helpers can reach it.
	 */
	public static Group	foodStorage;
	public static Group tableHamburgGroup;
	public static Group tableDrinkGroup;
	public static Group tableStoreGroup;
	/**
	 * The burger being assembled; completed() replaces it with a new instance after each store
	 * animation, so a reference kept from before then points at an actor no longer on the table.
	 */
	public static Hamburg	hamProvided;
	public static Customer customer[]	= new Customer[PLACE_NUM];
	
	public static EasyActor actorBg;
	public static EasyActor actorTable;
	public static EasyActor actorPlates;
	public static EasyActor actorPlate;
	public static Image actorDrinkMachine;
	public static Image actorCola;
	/**
	 * isColaStart is true while the fill animation runs, and isColaExistInMachine is true from its
	 * end until the cup is stored; together they allow one cola in the machine at a time.
	 */
	public static boolean isColaStart	= false;
	public static boolean isColaExistInMachine	= false;
	/**
	 * Badge behind the stored-count label; hidden until the first item is stored and again when
	 * storage empties.
	 */
	public static Image actorStoredNum;
	
	/**
	 * The second storage row starts 42 px further right than the first.
	 */
	public static final int STORE_X_FIRST_LINE	= 112;
	public static final int STORE_X_SECOND_LINE	= 154;
	private static Image actorGarbageFlag;
	/**
	 * Filled in initMainUI in reverse order: xPlace[2]=90, xPlace[1]=220, xPlace[0]=350.
	 */
	public static int[] xPlace	= new int[PLACE_NUM];
	/**
	 * Shared y for every customer place; static fields initialise in textual order, so doorY and
	 * exitY below read 170 only because this line comes first.
	 */
	public static int yPlace	= 170;
	public static int[] orderPaperX= new int[PLACE_NUM];
	public static int[] orderPaperY= new int[PLACE_NUM];
	public static int[] orderFood0X= new int[PLACE_NUM];
	public static int[] orderFood0Y= new int[PLACE_NUM];
	public static int[] payX= new int[PLACE_NUM];
	public static int[] payY= new int[PLACE_NUM];

	public static final int STORE_Y_FIRST_LINE	= 90;
	public static final int STORE_Y_SECOND_LINE	= 15;
	/**
	 * Goods button i sits at y = 55 + 45*i, which gives storage 55, hamburg 100 and drink 145.
	 */
	public static final int GOODS_BTN_Y	= 55;
	public static final int GOODS_BTN_Y_INTERVAL	= 45;
	public static final int GOODS_BTN_X	= 3;
	private static Label labelStoredNum;
	public static final int STORE_X_INTERVAL	= 55;
	/**
	 * Customers appear at x 480 and leave at x -100, both on the place row.
	 */
	public static float	doorX	= 480;
	public static float	doorY	= yPlace;
	public static int	exitX	= -100;
	public static int	exitY	= yPlace;
	public static final int DRINK_MACHINE_X	= 130;
	public static final int DRINK_MACHINE_Y	= 3;
	public static GoodsHamburgStuff goodsHamburgStuff[]	= new GoodsHamburgStuff[3];
	public static GoodsButton goodsBtn[]	= new GoodsButton[3];
	/**
	 * Size of the cola cup, used as the width and height of the cup hit box in click().
	 */
	public static final int DRINK_ACTOR_W	= 37;
	public static final int DRINK_ACTOR_H	= 72;
	/**
	 * Seconds elapsed in the current cola fill; set to 0 on each start and advanced in
	 * updateDrinkAnim.
	 */
	public float animColaTime;
	/**
	 * Holds only the most recent store action; each storeAction call overwrites it.
	 */
	private Action actionStore;
	/**
	 * Written at the end of setTable; completed() reads it when an animation ends, not when it
	 * started.
	 */
	private int tableType;
	/**
	 * One cover per drink type, all hidden at creation.
	 */
	private static Image	imgDrinkCover[]	= new Image[3];
	public static final int STORE_BG_X	= 100;
	public static final int STORE_BG_Y	= 10;
	public static final int DRINK_COVER_1_X	= 221;
	public static final int DRINK_COVER_1_Y	= 99;
	public static final int DRINK_COVER_2_X	= 275;
	public static final int DRINK_COVER_2_Y	= 99;
	/**
	 * Home position of the cola cup; resetDrinkActor moves it back here after a store animation.
	 */
	public static final int COLA_ACTOR_X	= 177;
	public static final int COLA_ACTOR_Y	= 23;
	/**
	 * Make-drink hit box in the coordinates click() receives: x strictly between 43 and 86, y
	 * strictly between 10 and 140.
	 */
	public static final int COLA_BTN_X	= 43;
	public static final int COLA_BTN_Y	= 10;
	public static final int COLA_BTN_W	= 43;
	public static final int COLA_BTN_H	= 130;
	/**
	 * Cup hit box origin; with the cup size it spans x 47 to 84 and y 20 to 92, exclusive.
	 */
	public static final int COLA_RESPEC_X	= 47;
	public static final int COLA_RESPEC_Y	= 20;
	/**
	 * Offsets chained off a place: for place 2 (x 90, y 170) the paper lands at (40,190), its
	 * first food at (51,220) and the pay spot at (60,230).
	 */
	public static final int ORDERFOOD_RELATIVE_X	= 11;
	public static final int ORDERFOOD_RELATIVE_Y	= 30;
	public static final int PAPER_RELATIVE_X	= -50;
	public static final int PAPER_RELATIVE_Y	= 20;
	public static final int PAY_RELATIVE_X	= -30;
	public static final int PAY_RELATIVE_Y	= 60;
	public static int BG_X	= 0;
	public static int BG_Y	= 0;
	public static int TABLE_X					= 0;
	public static int TABLE_Y					= 0;
	public static int PLATE_X					= 70;
	public static int PLATE_Y					= 8;
	public static int PLATES_X					= 159;
	public static int PLATES_Y					= 0;
	public static int PLATES_W					= 321;
	public static int PLATES_H					= 155;
	/**
	 * Derived from the plates rectangle: BREADUP (176,93), BREADDOWN (192,19), CHICKEN (247,90).
	 */
	public static int BREADUP_X					= PLATES_X + 17;
	public static int BREADUP_Y					= PLATES_Y + PLATES_H - 62;
	public static int BREADDOWN_X				= PLATES_X + 33;
	public static int BREADDOWN_Y				= PLATES_Y + PLATES_H - 136;
	public static int CHICKEN_X					= PLATES_X + 88;
	public static int CHICKEN_Y					= PLATES_Y + PLATES_H - 65;
	/**
	 * Arrow points sit 18 px right and 45 px above their stuff: ARROW_0 (210,64), ARROW_1
	 * (265,135), ARROW_2 (194,138).
	 */
	public static int ARROW_X_0				= BREADDOWN_X + 18;
	public static int ARROW_Y_0				= BREADDOWN_Y + 45;
	public static int ARROW_X_1				= CHICKEN_X + 18;
	public static int ARROW_Y_1				= CHICKEN_Y + 45;
	public static int ARROW_X_2				= BREADUP_X + 18;
	public static int ARROW_Y_2				= BREADUP_Y + 45;	
	/**
	 * Arrow points with no initialiser, or with 0, are computed in initMainUI because they depend
	 * on button, burger and pay-spot positions; each new Tutorial recomputes these static values.
	 */
	public static int ARROW_X_3;
	public static int ARROW_Y_3;
	public static int ARROW_X_4				= 0;
	public static int ARROW_Y_4				= 0;
	public static int ARROW_X_5				= 179;
	public static int ARROW_Y_5				= 138;
	public static int ARROW_X_6;
	public static int ARROW_Y_6;
	public static int ARROW_X_7				=	0;
	public static int ARROW_Y_7				= 0;
	public static int ARROW_X_11;
	public static int ARROW_Y_11;
	public static int ARROW_X_15				= 0;
	public static int ARROW_Y_15				= 0;
	public static int ARROW_X_16;
	public static int ARROW_Y_16;
	private static Actor foodGarbaged	= null;
	/**
	 * Static tutorial step, raised with ++step before each setStep call; 17 ends the tutorial, and
	 * reset() puts it back to 0.
	 */
	public static int step		= 0;
	private static Image	imgBoardOpen;
	/**
	 * Closing board; the completion of its Delay action triggers reset().
	 */
	private Image	imgBoardClose;
	/**
	 * False until the first update() after construction or reset, which starts a round and then
	 * sets it.
	 */
	private boolean isEnter	= false;
	/**
	 * Lets completed() tell a burger that was clicked into storage apart from other actions that
	 * finish on hamProvided.
	 */
	private boolean	isHamProvidedStored	= false;
	/**
	 * Indexed by level; slots left null have no goods tied to them.
	 */
	public static Goods[]	goodsEnabledLevelUp	= new Goods[TOTAL_LEVEL];
	/**
	 * Static so the static step methods can move it and swap its region.
	 */
	private static Image	imgArrow;
	/**
	 * Makes sure the closing board is shown once per round; cleared in reset().
	 */
	private boolean	isClosed	= false;
	/**
	 * Set true when the closing board's delay ends; nothing in this class clears it.
	 */
	public boolean	isResumeToGame	= false;
	private Image actorStoreBg;
	
	/**
	 * Builds actors, adds them to the stage, then shows the burger table and applies the current
	 * step. setStep must come last because it moves imgArrow, which initMainUI creates. It uses
	 * the static step as it stands, which is 0 only on first construction or after reset().
	 */
	public Tutorial(Camera camera, Scene.SceneListener listener) {
		stage = new Stage(GameScreen.SCREEN_W, GameScreen.SCREEN_H, true);
		stage.setCamera(camera); // Set a camera for stage.
		// Set before init, which hands it to the customers.
		this.listener = listener;

		init();
		addActors();
		setTable(TABLE_HAMBURG);
		setStep(step);
	}
	

	private void init() {
		initMainUI();
		initCustomer();
	}
	

	/**
	 * Creates every actor, places it, and derives the arrow targets from the resulting positions.
	 * It must run before addActors and before any setStep call.
	 */
	private void initMainUI() {
		foodStorage = new Group();
		tableHamburgGroup = new Group();
		tableDrinkGroup = new Group();
		// Only the burger group starts visible, the same state setTable(TABLE_HAMBURG) enforces
		// later.
		tableDrinkGroup.visible = false;
		tableStoreGroup = new Group();
		tableStoreGroup.visible = false;
		actorBg = new EasyActor(Assets.bgTextureRegion);
		actorTable = new EasyActor(Assets.tableTextureRegion);
/* - Plates - */
		actorPlates = new EasyActor(Assets.platesRegion);
/* - Plate - */
		actorPlate = new EasyActor(Assets.plateRegion);
		
		imgBoardClose = new Image(Assets.boardCloseRegion);
		imgBoardClose.visible	= false;
		
		// Centred horizontally in the stage and aligned to its top edge.
		imgBoardClose.x	= (GameScreen.SCREEN_W - imgBoardClose.getPrefWidth()) / 2; 
		imgBoardClose.y	= GameScreen.SCREEN_H - imgBoardClose.getPrefHeight();
/* - Provide New Stuff Onto Hamburger - */
/* - GoodsHamburgStuff - */
		goodsHamburgStuff[0] = new GoodsHamburgStuff(0, Assets.stuffRegion[0],
				null, 		true, true, 0, 0);
		goodsHamburgStuff[1] = new GoodsHamburgStuff(0, Assets.stuffRegion[1],
				null, 		true, true, 0, 0);
		goodsHamburgStuff[2] = new GoodsHamburgStuff(0, Assets.stuffRegion[2],
				null, 		true, true, 0, 0);

		goodsHamburgStuff[0].setClickListener(this);
		goodsHamburgStuff[1].setClickListener(this);
		goodsHamburgStuff[2].setClickListener(this);

/* - Goods Buttons - */
/* - drink button - */
		goodsBtn[GOODS_BTN_DRINK] = new GoodsButton(0, Assets.btnDrinkRegion,
				Assets.btnDrinkPressedRegion, true, true, 0, 0);

		goodsBtn[GOODS_BTN_DRINK].setClickListener(this);

/* - hamburger button - */
		goodsBtn[GOODS_BTN_HAMBURG] = new GoodsButton(0, Assets.btnHamburgRegion,
				Assets.btnHamburgPressedRegion, true, true, 0, 0);

		goodsBtn[GOODS_BTN_HAMBURG].setClickListener(this);

/* - storage button - */
		goodsBtn[GOODS_BTN_STORAGE] = new GoodsButton(0, Assets.btnStorageRegion,
				Assets.btnStoragePressedRegion, true, true, 0, 0);
		goodsBtn[GOODS_BTN_STORAGE].setClickListener(this);

		// Must come before ARROW_X_11 is computed, since that reads hamProvided's position.
		initHamProvided();

		actorDrinkMachine = new Image(Assets.drinkMachineRegion);
		actorDrinkMachine.setClickListener(this);

		// Starts on the first frame of animDrink row 0; updateDrinkAnim later switches the cup to
		// row 2 frames.
		actorCola = new Image(Assets.animDrink[0][ANIM_TYPE_COLA].getKeyFrame(0f,
				false));
		actorCola.visible = false;
		
		actorStoredNum = new Image(Assets.storedNumRegion);
		actorStoredNum.visible = false;
		labelStoredNum = new Label("0", new Label.LabelStyle(Assets.font12, Color.BLACK));
		labelStoredNum.visible = false;
		     
		actorCola.x = COLA_ACTOR_X;
		actorCola.y = COLA_ACTOR_Y;
		actorStoreBg = new Image(Assets.storeBgRegion);
		
		for (int i = 0; i < DRINK_TYPE_NUM; i++) {
			imgDrinkCover[i] = new Image(Assets.drinkCover[i]);
			imgDrinkCover[i].visible = false;
		}

		// Stacks the buttons at x 3: storage (3,55), hamburg (3,100), drink (3,145).
		for (int i = 0; i < goodsBtn.length; i++) {
			goodsBtn[i].x = GOODS_BTN_X;
			goodsBtn[i].y = GOODS_BTN_Y + i*GOODS_BTN_Y_INTERVAL;
		}
		
		// Badge sits 35 px right of and 15 px above the storage button, at (38,70).
		actorStoredNum.x = goodsBtn[GOODS_BTN_STORAGE].x+35; 
		actorStoredNum.y = goodsBtn[GOODS_BTN_STORAGE].y+15;
		// Left-pointing arrows sit 38 px right of and 5 px above their button, giving drink
		// (41,150), hamburg (41,105) and storage (41,60).
		ARROW_X_4				= (int) goodsBtn[GOODS_BTN_DRINK].x + 38;
		ARROW_Y_4				= (int) goodsBtn[GOODS_BTN_DRINK].y + 5;
		ARROW_X_7				=	(int) goodsBtn[GOODS_BTN_HAMBURG].x + 38;
		ARROW_Y_7				= (int) goodsBtn[GOODS_BTN_HAMBURG].y + 5;
		ARROW_X_15				= (int) goodsBtn[GOODS_BTN_STORAGE].x + 38;
		ARROW_Y_15				= (int) goodsBtn[GOODS_BTN_STORAGE].y + 5;
		ARROW_X_11				=	(int) hamProvided.x + 50;
		ARROW_Y_11				= (int) hamProvided.y + 102;
		imgArrow						= new Image(Assets.helpUpArrowRegion);		
		
		actorStoreBg.x = STORE_BG_X;
		actorStoreBg.y = STORE_BG_Y;
		actorDrinkMachine.x = DRINK_MACHINE_X;
		actorDrinkMachine.y = DRINK_MACHINE_Y;
		actorPlates.x = PLATES_X;
		actorPlates.y = PLATES_Y;
		actorPlate.x = PLATE_X;
		actorPlate.y = PLATE_Y;
		// Stuff 0 goes to BREADUP, 1 to BREADDOWN and 2 to CHICKEN; the step script enables them
		// in the order 1, 2, 0.
		goodsHamburgStuff[0].x = BREADUP_X;
		goodsHamburgStuff[0].y = BREADUP_Y;
		goodsHamburgStuff[1].x	= BREADDOWN_X;
		goodsHamburgStuff[1].y	= BREADDOWN_Y;
		goodsHamburgStuff[2].x = CHICKEN_X;
		goodsHamburgStuff[2].y = CHICKEN_Y;
		actorBg.x = BG_X;
		actorBg.y = BG_Y;
		actorTable.x = TABLE_X;
		actorTable.y = TABLE_Y;
		actorPlates.x = PLATES_X;
		actorPlates.y = PLATES_Y;
		actorPlate.x = PLATE_X;
		actorPlate.y = PLATE_Y;		

		// Places are filled right to left, so place 0 is the rightmost. Example with i=0:
		// xPlace[2]=90, paper (40,190), food (51,220), pay (60,230).
		for (int i = 0; i < PLACE_NUM; i++) {
			xPlace[PLACE_NUM-i-1]			= 90 + i*130;
			orderPaperX[PLACE_NUM-i-1]= xPlace[PLACE_NUM-i-1] + PAPER_RELATIVE_X;
			orderPaperY[PLACE_NUM-i-1]= yPlace + PAPER_RELATIVE_Y;
			orderFood0X[PLACE_NUM-i-1]= orderPaperX[PLACE_NUM-i-1] + ORDERFOOD_RELATIVE_X;
			orderFood0Y[PLACE_NUM-i-1]= orderPaperY[PLACE_NUM-i-1] + ORDERFOOD_RELATIVE_Y;
			payX[PLACE_NUM-i-1]= xPlace[PLACE_NUM-i-1] + PAY_RELATIVE_X;
			payY[PLACE_NUM-i-1]= yPlace + PAY_RELATIVE_Y;
		}
		// Arrows over the pay spots, 52 px above each; ARROW_3 becomes (60,282).
		ARROW_X_3				= payX[2];
		ARROW_Y_3				= payY[2] + 52;
		ARROW_X_6				= payX[1];
		ARROW_Y_6				= payY[1] + 52;
		ARROW_X_16				= payX[0];
		ARROW_Y_16				= payY[0] + 52;
	}

	/**
	 * Builds three customers with the same arguments, then gives each its own type. Customer 0
	 * later drives the closing board and the order-paper locks of steps 6 and 16.
	 */
	private void initCustomer() {
		for (int i = 0; i < customer.length; i++) {
			customer[i]	= new Customer(Customer.BLONDE, this, true, listener);
		}
		customer[0].setType(Customer.ALL);
		customer[1].setType(Customer.BLONDE);
		customer[2].setType(Customer.BOY);
	}
	
	/**
	 * Children are drawn in the order added, so hamProvided, added last, draws over the plates and
	 * stuff, and the drink covers draw over the cola cup.
	 */
	public void groupAdd() {
		tableHamburgGroup.addActor(actorPlates);
		tableHamburgGroup.addActor(actorPlate);
		for (int i = 0; i < goodsHamburgStuff.length; i++) {
			tableHamburgGroup.addActor(goodsHamburgStuff[i]);
		}
		tableHamburgGroup.addActor(hamProvided);
		
		tableDrinkGroup.addActor(actorDrinkMachine);		
		tableDrinkGroup.addActor(actorCola);
		tableDrinkGroup.addActor(imgDrinkCover[1]);
		tableDrinkGroup.addActor(imgDrinkCover[2]);
		
		tableStoreGroup.addActor(actorStoreBg);
		tableStoreGroup.addActor(foodStorage);
	}
	
	/**
	 * Stage draw order runs from the background, through the customers with their paper and pay
	 * animation, then the table and the three table groups and the buttons, up to the count badge,
	 * the arrow and the closing board on top.
	 */
	private void addActors() {
		groupAdd();
		stage.addActor(actorBg);
		for (int i = 0; i < customer.length; i++) {
			stage.addActor(customer[i].customerActor);
			stage.addActor(customer[i].orderPaperActor);
			stage.addActor(customer[i].payAnimActor);
		}
		stage.addActor(actorTable);
		stage.addActor(tableHamburgGroup);
		stage.addActor(tableDrinkGroup);
		stage.addActor(tableStoreGroup);
		
		for (int i = 0; i < goodsBtn.length; i++) {
			stage.addActor(goodsBtn[i]);
		}	

		stage.addActor(actorStoredNum);
		stage.addActor(labelStoredNum);
		stage.addActor(imgArrow);
		stage.addActor(imgBoardClose);
		
	}
	
	@Override
	public void click(Actor actor, float x, float y) {
		listener.pressButton();
		if (tableType == TABLE_HAMBURG) {
			if (actor == goodsHamburgStuff[0]) {
				hamProvided.addStuff(0);
				setStep(++step);
			} else if (actor == goodsHamburgStuff[1]) {
				hamProvided.addStuff(1);
				setStep(++step);
			} else if (actor == goodsHamburgStuff[2]) {
				hamProvided.addStuff(2);
				setStep(++step);
			}
		}
/* store the hamburger */
		if (actor == hamProvided) {
			storeAction(hamProvided);
			isHamProvidedStored	= true;
			setStep(++step);
		}

		if (actor == goodsBtn[GOODS_BTN_DRINK]) {
			setTable(TABLE_DRINK);
			setStep(++step);
		} else if (actor == goodsBtn[GOODS_BTN_HAMBURG]) {
			setTable(TABLE_HAMBURG);
			setStep(++step);
		} else if (actor == goodsBtn[GOODS_BTN_STORAGE]) {
			setTable(TABLE_STORE);
			setStep(++step);
		} else if (tableType == TABLE_DRINK) {
/* operation to drink_machine */
			if (actor == actorDrinkMachine) {
/* click the makedrink button */
				if (x > COLA_BTN_X && x < COLA_BTN_X + COLA_BTN_W && y > COLA_BTN_Y
						&& y < COLA_BTN_Y + COLA_BTN_H && !isColaStart && !isColaExistInMachine) {
				actorCola.visible = true;
				isColaStart = true;
				animColaTime = 0;
				listener.makeDrink();
/* click the cup */
				} else if (x > COLA_RESPEC_X && x < COLA_RESPEC_X + DRINK_ACTOR_W
						&& y > COLA_RESPEC_Y && y < COLA_RESPEC_Y + DRINK_ACTOR_H && isColaExistInMachine) {
				setStep(++step);
				storeAction(actorCola);
				isColaExistInMachine = false;
				}
			}
		}
	}

	@Override
	public void completed(Action action) {
		if (tableType == TABLE_HAMBURG && action.getTarget() == hamProvided) {
			if (isHamProvidedStored) {
				addStoreHamburg();
				resetHamProvided();
			}
			else
				resetHamProvided();
		}
		if (tableType == TABLE_DRINK && action.getTarget() == actorCola) {
			addStoreDrink(GOODS_DRINK_COLA);
			resetDrinkActor(action.getTarget());
		}
		
		if ( action.getTarget() == imgBoardClose) {
			reset();
			isResumeToGame	= true;
		}
	}

	/**
	 * Undoes the 0.1 scale left by the store flight and hides the actor; only the cola also gets
	 * its home position back and its two flags cleared.
	 */
	public static void resetDrinkActor(Actor drinkActor) {
		drinkActor.scaleX = 1.0f;
		drinkActor.scaleY = 1.0f;
		drinkActor.visible = false;

		if (drinkActor == actorCola) {
			actorCola.x = COLA_ACTOR_X;
			actorCola.y = COLA_ACTOR_Y;
			isColaStart = false;
			isColaExistInMachine = false;
		}
		
	}

	@Override
	public void resetHamProvided() {
		tableHamburgGroup.removeActor(Tutorial.hamProvided);
		initHamProvided();
		tableHamburgGroup.addActor(Tutorial.hamProvided);
	}

	/**
	 * Each call makes a new PROVIDED burger at the fixed burger position, with this scene as its
	 * click listener.
	 */
	public void initHamProvided() {
		hamProvided = new Hamburg(Hamburg.PROVIDED);
		hamProvided.setClickListener(this);
		hamProvided.x = Consts.POS_X_HAM;
		hamProvided.y = Consts.POS_Y_HAM;

	}

	
	
	/**
	 * Starts a round on the first frame after construction or reset. Each frame it then runs the
	 * cola fill and every customer, checks for the closing board, and updates the burger. Stored
	 * food is updated only while the storage table is shown.
	 */
	public void update(float deltaTime) {
		// reset() clears isEnter itself, so the flag must be set again only after the customers
		// are sent in.
		if( !isEnter ) {
			reset();
			listener.startNewDay();
			for (int i = 0; i < customer.length; i++) {
				customer[i].comeInForTutorial(i);
			}
			isEnter	= true;
		}
		
		updateDrinkAnim(deltaTime);
		
		for (int i = 0; i < customer.length; i++) {
			customer[i].updateForTutorial(deltaTime);
		}
		// When customer 0 is back to READY, the closing board shows once. isClosed stops it from
		// being shown again every frame.
		if (customer[0].state == Customer.CUSTOMER_STATE_READY && !isClosed) {
			isClosed	= true;
			showCloseBoard();
		}

		// hamburger
		hamProvided.update(deltaTime);

		// stored food
		if (tableType == TABLE_STORE) {
			// Relies on every child of foodStorage being a Food, which holds for the Hamburg and
			// Drink actors addToStore adds.
			for (int i = 0; i < foodStorage.getActors().size(); i++) {
				Food store = (Food) foodStorage.getActors().get(i);
				store.update(deltaTime);
			}
		}
	}
	

	/**
	 * An unknown value changes no visibility but is still recorded, so click() and completed()
	 * then match no table branch.
	 */
	public void setTable(int type) {
		switch (type) {
		case TABLE_HAMBURG:
			showHamburgTable();
			break;
		case TABLE_DRINK:
			showDrinkTable();
			break;
		case TABLE_STORE:
			showStoreTable();
			break;
		default:
			break;
		}
		tableType = type;
	}

	/**
	 * The remove methods hide one group without showing another.
	 */
	public void removeHamburgTable() {
		tableHamburgGroup.visible = false;
	}

	/**
	 * Each show method hides the other two groups and releases the pressed look of the other two
	 * buttons, leaving its own button as it is.
	 */
	public void showHamburgTable() {
		tableHamburgGroup.visible = true;
		tableDrinkGroup.visible = false;
		tableStoreGroup.visible = false;
		goodsBtn[GOODS_BTN_STORAGE].isPressed = false;
		goodsBtn[GOODS_BTN_DRINK].isPressed = false;
	}

	public void removeDrinkTable() {
		tableDrinkGroup.visible = false;
	}

	public void showDrinkTable() {

		tableDrinkGroup.visible = true;
		tableHamburgGroup.visible = false;
		tableStoreGroup.visible = false;
		goodsBtn[GOODS_BTN_HAMBURG].isPressed = false;
		goodsBtn[GOODS_BTN_STORAGE].isPressed = false;
	}

	public void removeStoreTable() {
		tableStoreGroup.visible = false;
	}

	public void showStoreTable() {
		tableStoreGroup.visible = true;
		tableHamburgGroup.visible = false;
		tableDrinkGroup.visible = false;
		goodsBtn[GOODS_BTN_HAMBURG].isPressed = false;
		goodsBtn[GOODS_BTN_DRINK].isPressed = false;
	}


	/**
	 * Builds a new STORE Hamburg with the same stuff types, because hamProvided itself is removed and
	 * replaced right after.
	 */
	public void addStoreHamburg() {
		Hamburg store = new Hamburg(Hamburg.STORE);
		// Copies the stuff types in the order they were stacked, since the flown burger is
		// replaced right after.
		int len = hamProvided.getStuffNum();
		for (int i = 0; i < len; i++) {
			store.addStuff(((Stuff) hamProvided.getStuff(i)).type);
		}
		store.setClickListener(this);
		store.isPerfect	= hamProvided.isPerfect;
		store.effectGroup.x	= 3;
		store.effectGroup.y	= 8;
		store.effectGroup.visible = true;
		
		addToStore(store);
	}
	
	/**
	 * Appends the item, lays out every stored item again, then centres the count text on the
	 * badge: x = badge x + (badge width - text width) / 2.
	 */
	private void addToStore(Actor store) {
		foodStorage.addActor(store);
		
		setStoreCoordinate();
/* refresh storedNum */		
		labelStoredNum.setText(""+foodStorage.getActors().size());
		labelStoredNum.x	= actorStoredNum.x + (actorStoredNum.width-new GlyphLayout(Assets.font12, labelStoredNum.getText()).width)/2;
		labelStoredNum.y	= actorStoredNum.y;
		actorStoredNum.visible	= true;
		labelStoredNum.visible	= true;
	}

	public void addStoreDrink(int type) {
		Drink store= new Drink(type);
		store.setClickListener(this);
		addToStore(store);
	}	
	
	/**
	 * Five items per row. Example: i=0..4 get x 112, 167, 222, 277, 332 at y 90; i=5..9 get x 154
	 * + (i%5)*55, which is 154 to 374, at y 15. Any index from 10 on would reuse second-row slots.
	 */
	public static void setStoreCoordinate() {
		int size	= foodStorage.getActors().size();
		for( int i=0; i<size; i++ ) {
			int x,y;
			if( i<5 ) {
				x = i * STORE_X_INTERVAL + STORE_X_FIRST_LINE;
				y = STORE_Y_FIRST_LINE;
			} else {
				x = i % 5 * STORE_X_INTERVAL + STORE_X_SECOND_LINE;
				y = STORE_Y_SECOND_LINE;
			}
			foodStorage.getActors().get(i).x = x;
			foodStorage.getActors().get(i).y = y;
		}
	}

	/**
	 * Plays animDrink row 2 for cola without looping. On its last frame it marks the cup as ready
	 * and advances the step once, since isColaStart goes false at the same time.
	 */
	public void updateDrinkAnim(float deltaTime) {
		if (isColaStart) {
			animColaTime += deltaTime;

			actorCola.setRegion(Assets.animDrink[2][ANIM_TYPE_COLA].getKeyFrame(animColaTime,
					false));

			if (Assets.animDrink[2][ANIM_TYPE_COLA].isAnimationFinished(animColaTime)) {
				isColaStart = false;
				isColaExistInMachine = true;
				setStep(++step);
			}
		}
	}

	/**
	 * Scales the actor to 0.1 while moving it to the centre of the storage button, both over 0.2
	 * s, with this scene notified on completion. When storage is full nothing runs and no
	 * completion arrives, so nothing is stored.
	 */
	public void storeAction(Actor actor) {

		if (foodStorage.getActors().size() < STORE_NUM) {
			actionStore = Parallel
					.$(ScaleTo.$(0.1f, 0.1f, 0.2f), MoveTo.$(goodsBtn[GOODS_BTN_STORAGE].x
							+ goodsBtn[GOODS_BTN_STORAGE].width / 2, goodsBtn[GOODS_BTN_STORAGE].y
							+ goodsBtn[GOODS_BTN_STORAGE].height / 2, 0.2f));
			actionStore.setCompletionListener(this);
			actor.action(actionStore);
		}

	}

	/**
	 * Static so other code can take an item out; it lays out the rest again and updates the count,
	 * hiding the badge and label when none remain.
	 */
	public static void removeStoreFood(Actor actor) {
		foodStorage.removeActor(actor);
		if (foodStorage.getActors().size() == 0) {
			actorStoredNum.visible = false;
			labelStoredNum.visible = false;
		}
		setStoreCoordinate();
		labelStoredNum.setText("" + foodStorage.getActors().size());
		labelStoredNum.x = actorStoredNum.x + (actorStoredNum.width - new GlyphLayout(Assets.font12, labelStoredNum.getText()).width)/2;
		labelStoredNum.y = actorStoredNum.y;
	}


	public static void setStep(int p_step) {
		// Each step starts its own bob, so the previous one is stopped first.
		imgArrow.clearActions();
		// Only 0 to 17 do anything; any other value just leaves the arrow stopped where it was.
		switch (p_step) {
			case 0:
				doStep0();
				return;
			case 1:
				doStep1();
				return;
			case 2:
				doStep2();
				return;
			case 3:
				doStep3();
				return;
			case 4:
				doStep4();
				return;
			case 5:
				doStep5();
				return;
			case 6:
				doStep6();
				return;
			case 7:
				doStep7();
				return;
			case 8:
				doStep8();
				return;
			case 9:
				doStep9();
				return;
			case 10:
				doStep10();
				return;
			case 11:
				doStep11();
				return;
			case 12:
				doStep12();
				return;
			case 13:
				doStep13();
				return;
			case 14:
				doStep14();
				return;
			case 15:
				doStep15();
				return;
			case 16:
				doStep16();
				return;
			case 17:
				tutorialEnd();
				return;
			default:
				return;
		}
	}
	
	/**
	 * Locks everything but stuff 1, the BREADDOWN one, and dims it. Stuff 1 stays usable because
	 * reset() re-enables it. The bob action captures the arrow's position when built, so x and y
	 * must be set before it; it moves 8 px down and back, 0.8 s each way, forever.
	 */
	private static void doStep0() {
		Tutorial.hamProvided.touchable	= false;
		Tutorial.goodsHamburgStuff[0].touchable	= false;
		Tutorial.goodsHamburgStuff[2].touchable	= false;
		Tutorial.goodsBtn[GOODS_BTN_DRINK].touchable	= false;
		Tutorial.goodsBtn[GOODS_BTN_HAMBURG].touchable	= false;
		Tutorial.goodsBtn[GOODS_BTN_STORAGE].touchable	= false;
		fadeTranslucent(Tutorial.goodsHamburgStuff[0]);
		fadeTranslucent(Tutorial.goodsHamburgStuff[2]);
		fadeTranslucent(Tutorial.goodsBtn[GOODS_BTN_DRINK]);
		fadeTranslucent(Tutorial.goodsBtn[GOODS_BTN_HAMBURG]);
		fadeTranslucent(Tutorial.goodsBtn[GOODS_BTN_STORAGE]);
		
		imgArrow.setRegion(Assets.helpDownArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_0;
		imgArrow.y	= Tutorial.ARROW_Y_0;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Hands the click over from stuff 1 to stuff 2, the CHICKEN one.
	 */
	private static void doStep1() {

		Tutorial.goodsHamburgStuff[1].touchable	= false;
		Tutorial.goodsHamburgStuff[2].touchable	= true;
		
		fadeTranslucent(Tutorial.goodsHamburgStuff[1]);
		fadeOpaque(Tutorial.goodsHamburgStuff[2]);
		
		imgArrow.x	= Tutorial.ARROW_X_1;
		imgArrow.y	= Tutorial.ARROW_Y_1;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Hands the click over from stuff 2 to stuff 0, the BREADUP one.
	 */
	private static void doStep2() {
		Tutorial.goodsHamburgStuff[0].touchable	= true;
		Tutorial.goodsHamburgStuff[2].touchable	= false;

		fadeTranslucent(Tutorial.goodsHamburgStuff[2]);
		fadeOpaque(Tutorial.goodsHamburgStuff[0]);
		imgArrow.x	= Tutorial.ARROW_X_2;
		imgArrow.y	= Tutorial.ARROW_Y_2;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Leaves no stuff clickable and points at the pay spot of place 2.
	 */
	private static void doStep3() {
		Tutorial.goodsHamburgStuff[0].touchable	= false;
		
		fadeTranslucent(Tutorial.goodsHamburgStuff[0]);
		imgArrow.x	= Tutorial.ARROW_X_3;
		imgArrow.y	= Tutorial.ARROW_Y_3;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Unlocks the drink button and points a left arrow at it that bobs 8 px sideways.
	 */
	private static void doStep4() {
		Tutorial.goodsBtn[GOODS_BTN_DRINK].touchable	= true;

		fadeOpaque(Tutorial.goodsBtn[GOODS_BTN_DRINK]);
		imgArrow.setRegion(Assets.helpLeftArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_4;
		imgArrow.y	= Tutorial.ARROW_Y_4;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x - 8, imgArrow.y ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Locks the drink button again and points down at the drink machine, which reset() left
	 * touchable.
	 */
	private static void doStep5() {
		Tutorial.goodsBtn[GOODS_BTN_DRINK].touchable	= false; 

		fadeTranslucent(Tutorial.goodsBtn[GOODS_BTN_DRINK]);
		imgArrow.setRegion(Assets.helpDownArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_5;
		imgArrow.y	= Tutorial.ARROW_Y_5;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Locks the drink machine and customer 0's order paper and foods, and points at the pay spot
	 * of place 1.
	 */
	private static void doStep6() {
		Tutorial.actorDrinkMachine.touchable	= false;
		Tutorial.customer[0].orderPaperActor.touchable	= false;
		for (int i = 0; i < customer[0].foodList.size; i++) {
			customer[0].foodList.get(i).touchable	= false;
		}

		imgArrow.x	= Tutorial.ARROW_X_6;
		imgArrow.y	= Tutorial.ARROW_Y_6;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	private static void doStep7() {
		Tutorial.goodsBtn[GOODS_BTN_HAMBURG].touchable	= true; 

		fadeOpaque(Tutorial.goodsBtn[GOODS_BTN_HAMBURG]);
		imgArrow.setRegion(Assets.helpLeftArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_7;
		imgArrow.y	= Tutorial.ARROW_Y_7;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x - 8, imgArrow.y ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Starts a second burger from BREADDOWN, with the burger itself not clickable until step 11.
	 */
	private static void doStep8() {
		Tutorial.hamProvided.touchable	= false;
		Tutorial.goodsBtn[GOODS_BTN_HAMBURG].touchable	= false; 
		Tutorial.goodsHamburgStuff[1].touchable	= true;

		fadeOpaque(Tutorial.goodsHamburgStuff[1]);
		fadeTranslucent(Tutorial.goodsBtn[GOODS_BTN_HAMBURG]);
		
		imgArrow.setRegion(Assets.helpDownArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_0;
		imgArrow.y	= Tutorial.ARROW_Y_0;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	private static void doStep9() {
		Tutorial.goodsHamburgStuff[1].touchable	= false;
		Tutorial.goodsHamburgStuff[2].touchable	= true;
		
		fadeTranslucent(Tutorial.goodsHamburgStuff[1]);
		fadeOpaque(Tutorial.goodsHamburgStuff[2]);
		
		imgArrow.x	= Tutorial.ARROW_X_1;
		imgArrow.y	= Tutorial.ARROW_Y_1;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	private static void doStep10() {
		Tutorial.goodsHamburgStuff[0].touchable	= true;
		Tutorial.goodsHamburgStuff[2].touchable	= false;

		fadeTranslucent(Tutorial.goodsHamburgStuff[2]);
		fadeOpaque(Tutorial.goodsHamburgStuff[0]);
		imgArrow.x	= Tutorial.ARROW_X_2;
		imgArrow.y	= Tutorial.ARROW_Y_2;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Makes the finished burger clickable so clicking it stores it; the arrow sits above the
	 * burger.
	 */
	private static void doStep11() {
		Tutorial.hamProvided.touchable	= true;
		Tutorial.goodsHamburgStuff[0].touchable	= false;

		fadeTranslucent(Tutorial.goodsHamburgStuff[0]);
		imgArrow.x	= Tutorial.ARROW_X_11;
		imgArrow.y	= Tutorial.ARROW_Y_11;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	private static void doStep12() {
		Tutorial.goodsBtn[GOODS_BTN_DRINK].touchable	= true;

		fadeOpaque(Tutorial.goodsBtn[GOODS_BTN_DRINK]);
		imgArrow.setRegion(Assets.helpLeftArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_4;
		imgArrow.y	= Tutorial.ARROW_Y_4;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x - 8, imgArrow.y ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Unlocks the drink machine again and points at it.
	 */
	private static void doStep13() {
		Tutorial.goodsBtn[GOODS_BTN_DRINK].touchable	= false; 
		Tutorial.actorDrinkMachine.touchable	= true;

		fadeTranslucent(Tutorial.goodsBtn[GOODS_BTN_DRINK]);
		imgArrow.setRegion(Assets.helpDownArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_5;
		imgArrow.y	= Tutorial.ARROW_Y_5;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Does nothing, so the arrow stays at its step-13 point without bobbing, since setStep has
	 * already stopped it.
	 */
	private static void doStep14() {
	}
	
	/**
	 * Locks the drink machine and unlocks the storage button.
	 */
	private static void doStep15() {
		Tutorial.actorDrinkMachine.touchable	= false;
		Tutorial.goodsBtn[GOODS_BTN_STORAGE].touchable	= true; 

		fadeOpaque(Tutorial.goodsBtn[GOODS_BTN_STORAGE]);
		imgArrow.setRegion(Assets.helpLeftArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_15;
		imgArrow.y	= Tutorial.ARROW_Y_15;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x - 8, imgArrow.y ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Locks the storage button, unlocks customer 0's paper and foods, and points at the pay spot
	 * of place 0.
	 */
	private static void doStep16() {
		Tutorial.goodsBtn[GOODS_BTN_STORAGE].touchable	= false;
		Tutorial.customer[0].orderPaperActor.touchable	= true;
		for (int i = 0; i < customer[0].foodList.size; i++) {
			customer[0].foodList.get(i).touchable	= true;
		}

		fadeTranslucent(Tutorial.goodsBtn[GOODS_BTN_STORAGE]);
		imgArrow.setRegion(Assets.helpDownArrowRegion);
		imgArrow.x	= Tutorial.ARROW_X_16;
		imgArrow.y	= Tutorial.ARROW_Y_16;
		Action action	= Forever.$(Sequence.$(MoveTo.$(imgArrow.x, imgArrow.y - 8 ,0.8f), MoveTo.$(imgArrow.x, imgArrow.y ,0.8f)));
		imgArrow.action(action);
	}
	
	/**
	 * Parks the arrow at (-100,-100).
	 */
	private static void tutorialEnd() {
		imgArrow.clearActions();
		imgArrow.x	= -100;
		imgArrow.y	= -100;
	}
	
	/**
	 * Sets alpha to 0.5 over 0.01 s, so the dimming is almost instant; fadeOpaque brings it back
	 * to 1 the same way.
	 */
	private static void fadeTranslucent(Actor p_actor) {
		Action action	= FadeTo.$(0.5f, 0.01f);
		p_actor.action(action);
	}
	
	private static void fadeOpaque(Actor p_actor) {
		Action action	= FadeTo.$(1f, 0.01f);
		p_actor.action(action);
	}
	
	/**
	 * Shows the board for 1 s; completed() sees the Delay end and calls reset().
	 */
	private void showCloseBoard() {
		imgBoardClose.visible	= true;
		Action action	= Delay.$(1f);
		action.setCompletionListener(this);
		imgBoardClose.action(action);
	}

	/**
	 * Sets customer 0 back to COMING so the closing check in update() does not fire again at
	 * once.
	 */
	public void reset() {
		// Restores step 0 state. Stuff 1 is re-enabled after setStep because doStep0 leaves it
		// untouched, while earlier steps locked it. isClosed is cleared last so the next round can
		// show the board again.
		customer[0].state = Customer.CUSTOMER_STATE_COMING;
		isEnter	= false;
		imgBoardClose.visible	= false;
		step	= 0;
		isColaStart = false;
		isColaExistInMachine = false; 
		setTable(TABLE_HAMBURG);
		setStep(step);
		goodsHamburgStuff[1].touchable = true;		
		fadeOpaque(goodsHamburgStuff[1]);		
		actorDrinkMachine.touchable	= true;
		isClosed	= false;
	}

	/**
	 * Hides the lock and money icons on every goods that has a level slot, skipping empty slots.
	 */
	private void checkGoodsVisible() {
		for (int i = 0; i < goodsEnabledLevelUp.length; i++) {
			if (goodsEnabledLevelUp[i] != null) {
				goodsEnabledLevelUp[i].iconLock.visible	= false;
				goodsEnabledLevelUp[i].iconMoney.visible	= false;
			}
		}
	}	
	
	/**
	 * Fills some level slots with goods from Restaurant; slots 0 and 1 hold the same goods, and
	 * every slot not set here stays null.
	 */
	public static void setGoodsEnabledLevelUp() {
		goodsEnabledLevelUp[0]	= Restaurant.goodsHamburgStuff[3];
		goodsEnabledLevelUp[1]	= Restaurant.goodsHamburgStuff[3];

		goodsEnabledLevelUp[3]	= Restaurant.goodsHamburgStuff[4];

		goodsEnabledLevelUp[5]	= Restaurant.goodsBtn[4];
		
		goodsEnabledLevelUp[6]	= Restaurant.goodsHamburgStuff[5];

		goodsEnabledLevelUp[9]	= Restaurant.goodsHamburgStuff[7];
		
		goodsEnabledLevelUp[12]	= Restaurant.goodsBtn[3];

		goodsEnabledLevelUp[13]	= Restaurant.goodsHamburgStuff[6];
	}
	
}
