/*
 * Runs the restaurant scene of a cooking game on a libgdx scene2d Stage: it builds every actor,
 * lays them out, and moves play through purchase, new-day, running, pause and close phases held in
 * the static field state. The constructor builds and positions the actors and enters the purchase
 * phase. After that the caller drives update once per frame, which in the running phase ticks
 * customers, machines and the day clock. Each clickable actor reports to click, which branches on
 * the phase, and each action whose end matters reports to completed, which branches on the phase
 * and on the table shown. Money, level, day, goods, storage and fryer slots are public statics, so
 * building a second instance rebuilds and overwrites the same data.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.Forever;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.Repeat;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.actions.Sequence;
import com.badlogic.gdx.scenes.scene2d.interpolators.OvershootInterpolator;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Array;

import java.util.Random;

/**
 * One object listens to the clicks of every interactive actor and to the end of every action that
 * changes game state. Both callbacks therefore tell actors apart by identity and by the current
 * state. For example, the shared btnCancel ends in the purchase phase when clicked in CLOSE, but
 * only closes the alert when clicked in PURCHASE.
 */
public class Restaurant extends Scene implements OnActionCompleted, ClickListener {

	/**
	 * The phases of a day. PURCHASE comes first. NEWDAY lasts only while open() runs, because
	 * open() sets RUNNING before it returns. RUNNING may alternate with PAUSE any number of times.
	 * CLOSE ends the day, and play returns to PURCHASE once the report and any level-up box are
	 * dismissed.
	 */
	public static final int STATE_PURCHASE = 0;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_CLOSE = 2;
	public static final int STATE_PAUSE = 3;
	public static final int STATE_NEWDAY = 4;

	/**
	 * Picks the text of the shared alert box. ALERT_TYPE_GOODS reads the level from a Goods, so it
	 * needs a non-null goods. ALERT_TYPE_NOENOUGHMONEY uses fixed text.
	 */
	private static final int ALERT_TYPE_GOODS = 0;
	private static final int ALERT_TYPE_NOENOUGHMONEY = 1;

	public static final int ANIM_TYPE_COLA = 0;
	public static final int ANIM_TYPE_APPLE = 1;
	public static final int ANIM_TYPE_ORANGE = 2;

	/**
	 * Customer places are indexed 0 to 2 in customer and placeHolded. OILFRY_PLACE_NUM is the
	 * number of fryer slots, of which only UsableOilFryStorageNum (2 to 4) may be filled at once.
	 */
	public static final int PLACE_NUM = 3;
	public static final int FIRST_PLACE = 0;
	public static final int SECOND_PLACE = 1;
	public static final int THIRD_PLACE = 2;
	public static final int OILFRY_PLACE_NUM = 4;
	// state
	public static int state;

	/**
	 * There is one Customer per place, created once in initActors and reset in every purchase
	 * phase. placeHolded[i] is true while place i is taken. open() clears every entry, and the day
	 * can only close once all entries are false.
	 */
	public static Customer[] customer = new Customer[PLACE_NUM];
	public static boolean[] placeHolded = new boolean[PLACE_NUM]; // whether the
																	// current
																	// place is
																	// holded by
																	// customer

	public static int money;
	/**
	 * level is zero-based. It indexes Consts.experience and goodsEnabledLevelUp, and the screen
	 * shows level + 1. lastLevel is the value last written to the level label by update.
	 */
	public static int level;
	public static int lastLevel;

	/**
	 * Zero-based day count, shown as day + 1. close() increments it, so during the purchase phase
	 * it already names the coming day.
	 */
	public static int day;

	/**
	 * The money and day values last drawn on the labels. update compares against them, so the
	 * label text and centring are redone only when a value has changed, and only in the running
	 * phase.
	 */
	int lastMoney;
	int lastDay;

	String moneyString;
	String levelString;
	String dayString;

	int goodsEnabledMoney;
	int goodsEnabledType;

	private float moneyW;
	private float moneyH;

	/**
	 * addExp resets this to 0 at every level-up, so it holds progress inside the current level.
	 * The experience bar shows it as a share of Consts.experience[level].
	 */
	public static int experience; // accumulative experience
	/**
	 * The day's totals, both cleared in open(). daySalesMoney grows through addSalesMoney.
	 * dayTipsMoney grows through addTipsMoney and addHamburgPerfectTip. The daily report shows
	 * both and their sum.
	 */
	public static int daySalesMoney; // the total money earned this day
	public static int dayTipsMoney; // the tips customer provided this day
	public static int nextLevelExperience; // need how much accumulative
											// experience to get next level

	public static boolean isTodayLevelUp = false;
	/**
	 * Indexed by level. When levelUp raises level to n, goodsEnabledLevelUp[n] is enabled and
	 * offered in the level-up box. Slot 0 is never enabled this way; in this class it is only read
	 * by initLevelUpBox for the first picture. The 23 slots match TOTAL_LEVEL.
	 */
	public static Goods[] goodsEnabledLevelUp = new Goods[23];

	public static final int TOTAL_LEVEL = 23;

	public static final int TABLE_HAMBURG = 0;
	public static final int TABLE_DRINK = 1;
	public static final int TABLE_STORE = 2;
	public static final int TABLE_OILFRY = 3;
	public static final int TABLE_ICECREAM = 4;

	private int tableType;

	/**
	 * Length of the working day, in seconds of timePassed. Once it has passed, the clock stops, no
	 * rush can start, and the day closes as soon as no place is held.
	 */
	public static int DAY_TIME = 100; // 100 seconds for a day
	/**
	 * Set once when timePassed passes DAY_TIME, and cleared just before the state changes to
	 * CLOSE. It keeps the final setTimeBar(5) from repeating every frame while the last customers
	 * finish.
	 */
	public static boolean isTimeToClose = false;

	/**
	 * The rush covers timePassed in [60, 79). During it cusTimeInter drops from 3 to 1 second.
	 * isRushTime makes each switch happen once, so the rush sound plays once per day.
	 */
	public static float RUSH_TIME = 60f;
	public static boolean isRushTime;
	public static float RUSH_OVER_TIME = 79f;

	/**
	 * Customer spacing in seconds, normal and rush. cusTimeInter holds the one in force.
	 * customerIntervalTimer gathers running frame time in update and is zeroed by
	 * resetCusWaitTimer. secondTimer paces the time bar at one step per second.
	 */
	public static float CUS_NOR_TIMEINTER = 3f;
	public static float CUS_RUSH_TIMEINTER = 1f;
	public static float cusTimeInter = 0f;
	public static float customerIntervalTimer;
	public static float secondTimer;
	/**
	 * Seconds of running play this day. It only advances in update during RUNNING, so pauses are
	 * not counted. open() zeroes it.
	 */
	public float timePassed = 0;

	/**
	 * The goods arrays are filled in initActors and indexed by the GOODS_* constants further down.
	 * Each item carries its own enable, buy and price state, which the purchase and level-up flows
	 * read and change.
	 */
	public static GoodsHamburgStuff[] goodsHamburgStuff = new GoodsHamburgStuff[Consts.HAMBURG_STUFF_NUM];
	public static GoodsButton[] goodsBtn = new GoodsButton[5];
	public static GoodsDrink[] goodsDrink = new GoodsDrink[3];
	public static GoodsStorage[] goodsStorage = new GoodsStorage[5];
	public static GoodsIcecream[] goodsIcecream = new GoodsIcecream[2];
	public static GoodsOilFry[] goodsOilFry = new GoodsOilFry[2];
	public static GoodsOilFryStorage[] goodsOilFryStorage = new GoodsOilFryStorage[2];
	/**
	 * The three machine speed-ups. Buying one calls levelUp() on it instead of setting isBuy. Its
	 * machineLevel picks the animation set for the drink and ice-cream machines and is passed to
	 * each new OilFry.
	 */
	public static GoodsMachineAccelerate[] goodsAcc = new GoodsMachineAccelerate[3];

	private int usableStorageNum = 5; // the current number of storage places
										// provided;
	private static int UsableOilFryStorageNum = 2; // the current number of
													// storage
													// places
													// provided;
	// for oilfry
	public static int currOilFryStorageNum;
	/**
	 * Tells completed how to treat the end of hamProvided's shrink. True means it flew to storage
	 * and a stored copy must be made. False means it went to the bin.
	 */
	private boolean isHamProvidedStored = false;

	/**
	 * Raised when Help is pressed in the pause box; nothing in this class clears it.
	 */
	public boolean isTransferToTutorial = false;

	/**
	 * Receives sound and music cues for button presses, garbage, wrong stuff, drinks, ice cream
	 * and frying, plus the start of each day. It must be set before initActors runs, because
	 * initActors hands it to every Customer.
	 */
	Scene.SceneListener listener;
	public final Random rand;

	/**
	 * Background and HUD actors. Most of the *_X and *_Y values below are stage coordinates
	 * chained from SCORE_BG_Y = 285. MONEY_UI sits at (8, 287), the money button at (79, 294), and
	 * the money text box starts at (33, 297).
	 */
	public static EasyActor actorBg;
	public static int BG_X = 0;
	public static int BG_Y = 0;

	public static EasyActor actorScoreBg;
	public static int SCORE_BG_X = 0;
	public static int SCORE_BG_Y = 285;

	public static EasyActor actorMoneyUI;
	public static int MONEY_UI_X = SCORE_BG_X + 8;
	public static int MONEY_UI_Y = SCORE_BG_Y + 2;

	public static EasyActor actorMoneyBtn;
	public static int MONEY_BTN_X = MONEY_UI_X + 71;
	public static int MONEY_BTN_Y = MONEY_UI_Y + 7;
	public static float MONEY_BOX_LEFT_X = MONEY_UI_X + 25;
	public static float MONEY_BOX_LEFT_Y = MONEY_UI_Y + 10;
	public static float MONEY_BOX_W = 47;
	public static float MONEY_BOX_H = 11;

	public static Label labelMoneyNum;
	public static Label labelLevelNum;
	public static Label labelDayNum;

	public static Image imgExpBg;
	/**
	 * The experience background is at (108, 287) and its bar starts at (132, 296). The level
	 * number box starts at (200, 295) and is 16 by 16.
	 */
	public static int EXP_BG_X = MONEY_UI_X + 100;
	public static int EXP_BG_Y = MONEY_UI_Y;
	public static int EXP_LINE_X = EXP_BG_X + 24;
	public static int EXP_LINE_Y = EXP_BG_Y + 9;

	// level number box
	public static float LEVEL_BOX_LEFT_X = EXP_BG_X + 92;
	public static float LEVEL_BOX_LEFT_Y = EXP_BG_Y + 8;
	public static float LEVEL_BOX_W = 16;
	public static float LEVEL_BOX_H = 16;

	public static Image imgTimeBg;
	/**
	 * The time background is at (310, 287). The time line's right end is at (437, 298), and the
	 * day number box starts at (315, 298).
	 */
	public static int TIME_BG_X = 310;
	public static int TIME_BG_Y = MONEY_UI_Y;
	public static int TIME_LINE_X = TIME_BG_X + 127;
	public static int TIME_LINE_Y = TIME_BG_Y + 11;

	public static float DAY_BOX_LEFT_X = TIME_BG_X + 5;
	public static float DAY_BOX_LEFT_Y = TIME_BG_Y + 11;
	public static float DAY_BOX_W = 16;
	public static float DAY_BOX_H = 14;

	/**
	 * lineTextX is the left edge of the time-line slice cut from its texture. The slice runs from
	 * lineTextX to 380, so it starts 0 wide and grows by one pixel for each pixel setTimeBar moves
	 * the actor left.
	 */
	public static int LINE_TEXT_END_X = 380;
	public static int lineTextX = LINE_TEXT_END_X;
	/**
	 * 101 / DAY_TIME is integer division, done once at class load while DAY_TIME is 100, so this
	 * holds 1.0.
	 */
	public static final float TIME_SPAN_PS = 101 / Restaurant.DAY_TIME;

	public static ImageButton btnPause;
	/**
	 * With TIME_BG at (310, 287), the pause button lands at (440, 293).
	 */
	public static int PAUSE_BTN_X = TIME_BG_X + 130;
	public static int PAUSE_BTN_Y = TIME_BG_Y + 6;

	public static EasyActor actorExpLine;
	public static int expLineW;
	public static EasyActor actorTimeLine;
	public static EasyActor actorTimeRush;

	/**
	 * The line moves one pixel per second, so after RUSH_TIME (60) seconds its left end reaches
	 * 437 - 60 = 377. That is where the rush marker sits.
	 */
	public static int TIME_RUSH_X = TIME_LINE_X - (int) RUSH_TIME;
	public static int TIME_RUSH_Y = TIME_LINE_Y - 1;

	private static EasyActor actorSmile;

	public static EasyActor actorTable;
	public static int TABLE_X = 0;
	public static int TABLE_Y = 0;

	public static EasyActor actorPlate;
	/**
	 * The plate sits at (70, 8). The stuff plates image is 321 by 155 at (159, 0). Each stuff
	 * button below is placed at an offset from the plates' left edge and down from their top edge,
	 * PLATES_Y + PLATES_H. For example, BREADUP is at 159 + 17 = 176 and 0 + 155 - 62 = 93.
	 */
	public static int PLATE_X = 70;
	public static int PLATE_Y = 8;

	public static EasyActor actorPlates;
	public static int PLATES_X = 159;
	public static int PLATES_Y = 0;
	public static int PLATES_W = 321;
	public static int PLATES_H = 155;

	public static int BREADUP_X = PLATES_X + 17;
	public static int BREADUP_Y = PLATES_Y + PLATES_H - 62;

	public static int BREADDOWN_X = PLATES_X + 33;
	public static int BREADDOWN_Y = PLATES_Y + PLATES_H - 136;

	public static int CHICKEN_X = PLATES_X + 88;
	public static int CHICKEN_Y = PLATES_Y + PLATES_H - 65;

	public static int BEEF_X = PLATES_X + 106;
	public static int BEEF_Y = PLATES_Y + PLATES_H - 140;

	public static int VEGETABLE_X = PLATES_X + 178;
	public static int VEGETABLE_Y = PLATES_Y + PLATES_H - 140;

	public static int CHEESE_X = PLATES_X + 162;
	public static int CHEESE_Y = PLATES_Y + PLATES_H - 64;

	public static int TOMATO_X = PLATES_X + 230;
	public static int TOMATO_Y = PLATES_Y + PLATES_H - 64;

	public static int ONION_X = PLATES_X + 248;
	public static int ONION_Y = PLATES_Y + PLATES_H - 140;

	/**
	 * The badge on the storage button that shows how many foods are stored. addToStore shows it;
	 * it is hidden when storage empties through removeStoreFood or is cleared in purchase().
	 */
	public static Image actorStoredNum;
	private static Label labelStoredNum;
	private static Image btnBoardNewDay, btnNewDay;
	private static Image btnBoardOpen;
	private static Image imgBoardClose;
	private static Image imgBlackBg;

	private static Image actorGarbageFlag;
	/**
	 * Holds the stored food actors and lives inside tableStoreGroup. Its child count is the fill
	 * level compared with usableStorageNum, and its child order is the slot order used by
	 * setStoreCoordinate.
	 */
	public static Group foodStorage;
	public static ImageButton garbage;
	public static final int GARBAGE_X = 5;
	public static final int GARBAGE_Y = 5;
	/**
	 * One group per table; each show method makes one visible and hides the other four. The groups
	 * stay at (0, 0), so their children's coordinates are also stage coordinates.
	 */
	public static Group tableHamburgGroup;
	public static Group tableDrinkGroup;
	public static Group tableStoreGroup;
	public static Group tableOilFryGroup;
	public static Group tableIcecreamGroup;

	private static Image imgOilfryAlarm;

	/**
	 * The hamburg being built on the plate. resetHamProvided replaces it with a new object after
	 * every store or bin animation, so a reference kept from before points at a hamburg no longer
	 * on the table.
	 */
	public static Hamburg hamProvided; // hamburg on the plate about to put in
										// store

	public static final int GOODS_BTN_X = 3;
	/**
	 * The goods buttons stand in a column at x 3, from y 55 upward in steps of 45, in GOODS_BTN_*
	 * order: storage 55, hamburg 100, drink 145, oil fry 190, ice cream 235.
	 */
	public static final int GOODS_BTN_Y = 55;
	public static final int GOODS_BTN_Y_INTERVAL = 45;

	// sort goods by type
	public static final int GOODS_BTN_STORAGE = 0;
	public static final int GOODS_BTN_HAMBURG = 1;
	public static final int GOODS_BTN_DRINK = 2;
	public static final int GOODS_BTN_OILFRY = 3;
	public static final int GOODS_BTN_ICECREAM = 4;

	public static final int GOODS_STORAGE_6 = 0;
	public static final int GOODS_STORAGE_7 = 1;
	public static final int GOODS_STORAGE_8 = 2;
	public static final int GOODS_STORAGE_9 = 3;
	public static final int GOODS_STORAGE_10 = 4;

	public static final int GOODS_DRINK_COLA = 0;
	public static final int GOODS_DRINK_APPLE = 1;
	public static final int GOODS_DRINK_ORANGE = 2;

	public static final int GOODS_OILFRY_STRIP = 0; // fries
	public static final int GOODS_OILFRY_RING = 1; // onion ring

	public static final int GOODS_ACC_DRINK = 0;
	public static final int GOODS_ACC_ICECREAM = 1;
	public static final int GOODS_ACC_OILFRY = 2;

	public static final int GOODS_ICECREAM_CHOCOLATE = 0;
	public static final int GOODS_ICECREAM_VANILLA = 1;

	public static final int GOODS_OILFRYSTORAGE_3 = 0;
	public static final int GOODS_OILFRYSTORAGE_4 = 1;

	/**
	 * The pause box, built once by initPauseUI. It is added to and removed from the stage as one
	 * group.
	 */
	private static Group groupPauseUI;
	private static Image imgPauseBox;
	private static Image imgHelpBtn;
	private static Image imgSoundEffectBtn;
	private static Image imgMusicBtn;
	private static Image imgQuitBtn;
	private static Label textBtnQuit;
	private static Image imgResumeBtn;
	private static Label textBtnResume;

	// purchase board
	private static Image purchaseBtnOk;
	private static Image purchaseBtnCancel;
	private static Label labelPurchaseBtnOK;
	private static Label labelPurchaseBtnCancel;
	private static Label textPurchaseAsk;
	/**
	 * Holds the goods between the click that opens the purchase box and the OK click that pays for
	 * it.
	 */
	private static Goods cachePurchasedGoods; // to store the purchased goods;

	private static Image btnCover[] = new Image[2];
	private static Image iconLock[] = new Image[14];
	private static Image iconMoney[] = new Image[14];
	private static Image hamCover[] = new Image[5];

	// drinkcover
	private static Image imgDrinkCover[] = new Image[3];

	/**
	 * The fryer picture and its oil layer. updateOilFry flips the oil layer's visibility to make
	 * it blink.
	 */
	private Image actorOilFryMachine;
	private Image actorOilFryMachineOil;
	public static OilFry oilFryStored; // store a oilfry food from
										// machine
	private Action actionStore; // store animation
	/**
	 * The last store and bin actions started. Each reports its end to completed, which finishes
	 * the move.
	 */
	private Action actionGarbage; // garbage animation

	/**
	 * Seconds into each running animation: the three drink pours, the ice cream, the oil blink and
	 * the alarm loop. Each pour timer is zeroed when its pour starts; the oil timer is zeroed at
	 * each blink.
	 */
	public float animColaTime;
	public float animAppleTime;
	public float animOrangeTime;
	public float animIcecreamTime;
	public float animOilFryTime;
	public float animAlarmTime;

	/**
	 * For each drink, *Start is true while the pour animation plays, and *ExistInMachine is true
	 * while a finished drink waits to be tapped into storage. A new pour of that drink is only
	 * allowed when both are false.
	 */
	public static boolean isColaStart;
	public static boolean isAppleStart;
	public static boolean isOrangeStart;
	public static boolean isColaExistInMachine;
	public static boolean isAppleExistInMachine;
	public static boolean isOrangeExistInMachine;
	/**
	 * checkDrinkCover sets the apple and orange flags from isBuy each morning. Cola starts true,
	 * and nothing in this class changes it.
	 */
	public static boolean isColaUsable = true;
	public static boolean isAppleUsable;
	public static boolean isOrangeUsable;

	/**
	 * The single ice-cream machine follows the drinks' pattern. icecreamStoredType is the flavour
	 * of the waiting ice cream: STRAWBERRY when it leaves the machine, then CHOCOLATE or VANILLA
	 * if one topping is added.
	 */
	public static boolean isIcecreamStart;
	public static boolean isIcecreamExistInMachine;
	public static int icecreamStoredType = 0;

	/**
	 * The customer types allowed today. setCustomerType adds to it each time open() runs.
	 */
	public static Array<Integer> customerTypeArray = new Array<>();

	private Image actorIcecreamMachine;
	private ImageButton actorIcecreamStuffChocolate;
	private ImageButton actorIcecreamStuffVanilla;
	/**
	 * Ice-cream table layout. The *_BTN_* values form the click rectangle on the machine: x from
	 * 70 to 115 and y from 42 to 142. The topping buttons sit at (330, 3) for vanilla and (390, 3)
	 * for chocolate.
	 */
	public static Image actorIcecream; // the ice cream animation in the
										// machine;
	public static final int ICECREAM_X = 200;
	public static final int ICECREAM_Y = 28;
	public static final int ICECREAM_MACHINE_X = 130;
	public static final int ICECREAM_MACHINE_Y = 3;
	public static final int ICECREAM_BTN_X = 70;
	public static final int ICECREAM_BTN_Y = 42;
	public static final int ICECREAM_BTN_W = 45;
	public static final int ICECREAM_BTN_H = 100;
	public static final int ICECREAM_RESP_X = 70;
	public static final int ICECREAM_RESP_Y = 25;
	public static final int ICECREAM_STUFF0_X = 330;
	public static final int ICECREAM_STUFF0_Y = 3;
	public static final int ICECREAM_STUFF1_X = 390;
	public static final int ICECREAM_STUFF1_Y = 3;
	public static final int ICECREAM_STUFF_RESP_X = 200;
	public static final int ICECREAM_STUFF_RESP_Y = 0;
	/**
	 * Fryer table layout. Slot i of oilFryPlaces is drawn at x 120 + 65 * i, y 25, so slots 0 to 3
	 * are at x 120, 185, 250 and 315. The two stuff buttons sit at (394, 92) and (408, 24).
	 */
	public static final int OILFRY_MACHINE_X = 100;
	public static final int OILFRY_MACHINE_Y = 10;
	public static final int OILFRY_MACHINE_OIL_X = 112;
	public static final int OILFRY_MACHINE_OIL_Y = 17;
	public static final int OILFRY_STORE_START_X = 120;
	public static final int OILFRY_STORE_START_Y = 100;
	public static final int OILFRY_STORE_START_RESP_X = 20;
	public static final int OILFRY_STORE_START_RESP_Y = 90;
	public static final int OILFRY_STORE_INTERVAl_X = 60;
	public static final int OILFRY_FRY_START_X = 120;
	public static final int OILFRY_FRY_START_Y = 25;
	public static final int OILFRY_FRY_START_RESP_X = 20;
	public static final int OILFRY_FRY_START_RESP_Y = 15;
	public static final int OILFRY_FRY_INTERVAL_X = 65;
	public static final int OILFRY_STUFF_TYPE0_X = 394;
	public static final int OILFRY_STUFF_TYPE0_Y = 92;
	public static final int OILFRY_STUFF_TYPE0_RESP_X = 282;
	public static final int OILFRY_STUFF_TYPE0_RESP_Y = 75;
	public static final int OILFRY_STUFF_TYPE1_X = 408;
	public static final int OILFRY_STUFF_TYPE1_Y = 24;
	public static final int OILFRY_STUFF_TYPE1_RESP_X = 296;
	public static final int OILFRY_STUFF_TYPE1_RESP_Y = 7;

	/**
	 * The drink table. The cola, apple and orange pour actors sit 50 apart at x 177, 227 and 277,
	 * y 23, and each is 37 by 72.
	 */
	public static final int DRINK_MACHINE_X = 130;
	public static final int DRINK_MACHINE_Y = 3;

	public static Image actorDrinkMachine;
	public static Image actorCola;
	public static final int COLA_ACTOR_X = 177;
	public static final int COLA_ACTOR_Y = 23;
	public static Image actorApple;
	public static final int APPLE_ACTOR_X = 227;
	public static final int APPLE_ACTOR_Y = 23;
	public static Image actorOrange;
	public static final int ORANGE_ACTOR_X = 277;
	public static final int ORANGE_ACTOR_Y = 23;
	public static final int DRINK_ACTOR_W = 37;
	public static final int DRINK_ACTOR_H = 72;

	/**
	 * Click rectangles on the drink machine, checked with strict bounds in clickInRunningState.
	 * Cola covers x 43 to 86, apple 90 to 140 and orange 144 to 194, all with y from 10 to 140.
	 */
	public static final int COLA_BTN_X = 43;
	public static final int COLA_BTN_Y = 10;
	public static final int COLA_BTN_W = 43;
	public static final int COLA_BTN_H = 130;
	public static final int COLA_RESPEC_X = 47;
	public static final int COLA_RESPEC_Y = 20;
	public static final int APPLE_BTN_X = 90;
	public static final int APPLE_BTN_Y = 10;
	public static final int APPLE_BTN_W = 50;
	public static final int APPLE_BTN_H = 130;
	public static final int APPLE_RESPEC_X = 97;
	public static final int APPLE_RESPEC_Y = 20;
	public static final int ORANGE_BTN_X = 144;
	public static final int ORANGE_BTN_Y = 10;
	public static final int ORANGE_BTN_W = 50;
	public static final int ORANGE_BTN_H = 130;
	public static final int ORANGE_RESPEC_X = 147;
	public static final int ORANGE_RESPEC_Y = 20;

	// store table
	private Image actorStoreBg;
	/**
	 * The store table. Slots 0 to 4 form a row at y 90 starting at x 113. Slots 5 to 9 form a row
	 * at y 15 starting at x 155. Both rows are 55 apart, which gives the ten slots that the
	 * largest capacity needs.
	 */
	public static final int STORE_BG_X = 100;
	public static final int STORE_BG_Y = 10;
	public static final int STORE_X_FIRST_LINE = 113;
	public static final int STORE_Y_FIRST_LINE = 90;
	public static final int STORE_X_INTERVAL = 55;
	public static final int STORE_X_SECOND_LINE = 155;
	public static final int STORE_Y_SECOND_LINE = 15;
	public static final int STORE_NUM = 10;

	/**
	 * Covers drawn over the apple and orange taps while those drinks are not bought; cola has
	 * none.
	 */
	public static final int DRINK_COVER_1_X = 221;
	public static final int DRINK_COVER_1_Y = 99;
	public static final int DRINK_COVER_2_X = 275;
	public static final int DRINK_COVER_2_Y = 99;
	public static final int DRINK_TYPE_NUM = 3;

	public static final int ORDERFOOD_RELATIVE_X = 11;
	public static final int ORDERFOOD_RELATIVE_Y = 30;
	public static final int PAPER_RELATIVE_X = -50;
	public static final int PAPER_RELATIVE_Y = 20;

	// Alert a dialog to warn player
	private static Image imgAlertBox;
	/**
	 * The shared alert box. popUpAlert sets its text by type, and its single button btnCancel
	 * carries the label OK.
	 */
	private static Label labelAlert;
	private static Label labelBtnCancel;
	private static int alertType;
	private static Image btnCancel;

	// level up box
	private static Image imgLevelUpBox;
	/**
	 * The level-up box, shown after the daily report on a day with a level-up. Its OK buys the
	 * newly enabled goods at once, if the money is there.
	 */
	private static Image btnOKLevelUp;
	private static Image btnCancelLevelUp;
	private static Label textLevelUpBtnOK;
	private static Label textLevelUpBtnCancel;
	private static Label textCongratulation;
	private static Label textReachLevel;
	private static Label textCurrLevel;
	private static Label textPurchase;
	private static Label textCostMoney;
	private static Image imgGoods; // goods pic to show on the LevelUp interface

	// report box
	private static Image imgReportBox;
	/**
	 * The daily report box and its three amounts, which slide in from x -100.
	 */
	private static Image imgReportBtnOk;
	private static Label textBtnOKReport;
	private static Label labelSalesMoney;
	private static Label labelTipsMoney;
	public static final int PAY_RELATIVE_X = -30;
	public static final int PAY_RELATIVE_Y = 60;
	private static Label labelTotalMoney;
	/**
	 * The time line and the experience bar are slices of texture regions. The time slice is cut at
	 * y 41, is 12 high and is at most 101 wide. The experience slice is cut at (277, 57), is 12
	 * high and is up to 62 wide.
	 */
	public static final int TIMELINE_TEXT_W = 101;
	public static final int TIMELINE_TEXT_Y = 41;

	public static final int TIMELINE_TEXT_H = 12;

	public static final int EXPLINE_TEXT_X = 277;

	public static final int EXPLINE_TEXT_Y = 57;

	public static final int EXPLINE_TEXT_W = 62;
	public static final int EXPLINE_TEXT_H = 12;

	/**
	 * Builds the scene in a fixed order. The listener is set before initActors, because the
	 * customers keep it. Actors are created before they are placed. The goods exist before
	 * setGoodsEnabledLevelUp stores them. The labels exist before setLevel and setDay. The level
	 * table is filled before init builds the level-up box, which reads slot 0. Every actor is
	 * added before setState(STATE_PURCHASE) resets them.
	 */
	public Restaurant(Camera camera, SceneListener listener) {
		// The popups centre themselves on the SCREEN_W by SCREEN_H virtual screen.
		stage = new Stage(GameScreen.SCREEN_W, GameScreen.SCREEN_H, false);
		stage.setCamera(camera);
		this.listener = listener;
		timePassed = 0f;
		cusTimeInter = CUS_NOR_TIMEINTER; // start with normal cus comes
											// time interval

		rand = new Random();

		initActors();
		initActorsCoordinate();
		setGoodsEnabledLevelUp();
		// The level and day labels exist from initActors, so level 0 and day 0 can be written
		// before Settings.loadRestaurant runs.
		setLevel(0);
		setDay(0);

		Settings.loadRestaurant();

		init();
		addActors();
		setState(STATE_PURCHASE);
		setTable(TABLE_HAMBURG);
	}

	/**
	 * Builds the report, level-up and pause boxes. None of them goes on the stage until its pop-up
	 * method runs.
	 */
	public void init() {
		initReportBox();
		initLevelUpBox();
		initPauseUI();
	}

	/**
	 * The per-frame step. It does nothing unless state is RUNNING, so pause, purchase and close
	 * freeze customers, machines and the clock. The plate hamburg and the stored foods only tick
	 * while their own table is shown, but customers and machines tick on every table.
	 */
	public void update(float deltaTime) {
		if (state == STATE_RUNNING) {
			if (tableType == TABLE_HAMBURG) {
				hamProvided.update(deltaTime);
			}
			if (tableType == TABLE_STORE) {
				for (int i = 0; i < foodStorage.getActors().size(); i++) {
					Food food = (Food) foodStorage.getActors().get(i);
					food.update(deltaTime);
				}
			}
			// Customers tick at every place, whether the place is held or not.
			customerIntervalTimer += deltaTime;
			for (int i = 0; i < PLACE_NUM; i++) {
				customer[i].update(deltaTime);
			}
			updateDrinkAnim(deltaTime);
			updateIcecreamAnim(deltaTime);
			updateOilFry(deltaTime);

			// The alarm badge on the oil-fry button shows while any fryer slot holds an edible
			// item, and its animation only advances while it is shown.
			if (hasEdibleOilFry()) {
				imgOilfryAlarm.visible = true;
			} else {
				imgOilfryAlarm.visible = false;
			}
			if (imgOilfryAlarm.visible) {
				updateAlarmAnim(deltaTime);
			}
			// A label is rebuilt only when its value has moved since it was last drawn. Level and
			// day are shown as one more than the stored value, for example day 0 as 1.
			if (money != lastMoney) {
				lastMoney = money;
				moneyString = "" + lastMoney;
				labelMoneyNum.setText(moneyString);
				computeMoneyCoordinate();
			}
			if (level != lastLevel) {
				lastLevel = level;
				levelString = "" + (lastLevel + 1);
				labelLevelNum.setText(levelString);
				computeLevelCoordinate();
			}
			if (day != lastDay) {
				lastDay = day;
				dayString = "" + (lastDay + 1);
				labelDayNum.setText(dayString);
				computeDayCoordinate();
			}
			// Until DAY_TIME has passed, each time at least a second has gathered the bar moves
			// one pixel and the leftover fraction is dropped. The rush starts once timePassed is
			// in [60, 79) and ends at 79.
			if (timePassed <= DAY_TIME) {
				if (secondTimer >= 1) {
					secondTimer = 0;
					setTimeBar(1);
				}

				if ((timePassed >= RUSH_TIME) && (timePassed < RUSH_OVER_TIME)
						&& !isRushTime) {
					isRushTime = true;
					cusTimeInter = CUS_RUSH_TIMEINTER;
					Assets.playSound(Assets.rushTimeSound);
				}

				if (timePassed >= RUSH_OVER_TIME && isRushTime) {
					isRushTime = false;
					cusTimeInter = CUS_NOR_TIMEINTER;
				}

				timePassed += deltaTime;
				secondTimer += deltaTime;

			} else {
				// After DAY_TIME the bar makes one final 5-pixel jump and the close flag is
				// raised. Customers still at their places may finish.
				if (!isTimeToClose) {
					setTimeBar(5);
					isTimeToClose = true;
				}
			}

			// The day ends only once every place is free. setState then calls close().
			if (isTimeToClose && !hasCustomer()) {
				isTimeToClose = false;
				setState(STATE_CLOSE);
			}
		}
	}

	/**
	 * Blinks the oil layer by flipping its visibility each time more than half a second has
	 * gathered, then ticks every occupied fryer slot. update calls it every running frame on any
	 * table, so frying goes on while another table is shown.
	 */
	public void updateOilFry(float deltaTime) {
		animOilFryTime += deltaTime;
		if (animOilFryTime > 0.5f) {
			actorOilFryMachineOil.visible = !actorOilFryMachineOil.visible;
			animOilFryTime = 0;
		}
		for (int i = 0; i < OILFRY_PLACE_NUM; i++) {
			if (oilFryPlaces[i] != null) {
				oilFryPlaces[i].update(deltaTime);
			}
		}
	}

	/**
	 * Removes every fried item from the fryer table and frees all four slots, at the start of each
	 * purchase phase. currOilFryStorageNum is left alone here; open() zeroes it.
	 */
	private void clearOilFryPlaces() {
		for (int i = 0; i < OILFRY_PLACE_NUM; i++) {
			if (oilFryPlaces[i] != null) {
				tableOilFryGroup.removeActor(oilFryPlaces[i]);
				oilFryPlaces[i] = null;
			}
		}
	}

	/**
	 * True while any customer place is held. update uses it to wait for the last customers before
	 * closing.
	 */
	private boolean hasCustomer() {
		for (int i = 0; i < placeHolded.length; i++) {
			if (placeHolded[i]) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Drives the alarm badge: true if any slot holds an item whose edible flag is set.
	 */
	private boolean hasEdibleOilFry() {
		for (int i = 0; i < OILFRY_PLACE_NUM; i++) {
			if (oilFryPlaces[i] != null && oilFryPlaces[i].edible) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Plays the ice-cream animation for the machine's speed-up level, without looping. Once it has
	 * finished, the ice cream waits in the machine as a plain STRAWBERRY, ready for a topping or
	 * to be stored.
	 */
	public void updateIcecreamAnim(float deltaTime) {
		if (isIcecreamStart) {
			int level = goodsAcc[GOODS_ACC_ICECREAM].machineLevel;
			animIcecreamTime += deltaTime;
			actorIcecream.setRegion(Assets.animIcecream[level].getKeyFrame(
					animIcecreamTime, false));
			if (Assets.animIcecream[level].isAnimationFinished(animIcecreamTime)) {
				isIcecreamStart = false;
				isIcecreamExistInMachine = true;
				icecreamStoredType = Icecream.STRAWBERRY;
			}
		}
	}

	/**
	 * Advances each running pour; the three drinks run independently. The speed-up level is read
	 * again each frame, so the current level always picks the animation set. A finished pour
	 * leaves its drink waiting in the machine for a tap.
	 */
	public void updateDrinkAnim(float deltaTime) {
		int level;
		if (isColaStart) {
			level = goodsAcc[GOODS_ACC_DRINK].machineLevel;
			animColaTime += deltaTime;
			actorCola.setRegion(Assets.animDrink[level][GOODS_DRINK_COLA]
					.getKeyFrame(animColaTime, false));
			if (Assets.animDrink[level][GOODS_DRINK_COLA]
					.isAnimationFinished(animColaTime)) {
				isColaStart = false;
				isColaExistInMachine = true;
			}
		}
		if (isAppleStart) {
			level = goodsAcc[GOODS_ACC_DRINK].machineLevel;
			animAppleTime += deltaTime;
			actorApple.setRegion(Assets.animDrink[level][GOODS_DRINK_APPLE]
					.getKeyFrame(animAppleTime, false));
			if (Assets.animDrink[level][GOODS_DRINK_APPLE]
					.isAnimationFinished(animAppleTime)) {
				isAppleStart = false;
				isAppleExistInMachine = true;
			}
		}
		if (isOrangeStart) {
			level = goodsAcc[GOODS_ACC_DRINK].machineLevel;
			animOrangeTime += deltaTime;
			actorOrange.setRegion(Assets.animDrink[level][GOODS_DRINK_ORANGE]
					.getKeyFrame(animOrangeTime, false));
			if (Assets.animDrink[level][GOODS_DRINK_ORANGE]
					.isAnimationFinished(animOrangeTime)) {
				isOrangeStart = false;
				isOrangeExistInMachine = true;
			}
		}
	}

	/**
	 * Loops the alarm badge animation. Its timer only runs while the badge is visible.
	 */
	public void updateAlarmAnim(float deltaTime) {
		animAlarmTime += deltaTime;
		imgOilfryAlarm.setRegion(Assets.animOilfryAlarm.getKeyFrame(
				animAlarmTime, true));
	}

	/**
	 * Zeroes the gap timer between customers. It is public and static, so it can be called without
	 * the scene instance.
	 */
	public static void resetCusWaitTimer() {
		customerIntervalTimer = 0;
	}

	/**
	 * Makes a fresh PROVIDED hamburg at the plate position, with this scene as its click listener.
	 * It does not add the hamburg to a group; the callers do that.
	 */
	public void initHamProvided() {
		hamProvided = new Hamburg(Hamburg.PROVIDED);
		hamProvided.setClickListener(this);
		hamProvided.x = Consts.POS_X_HAM;
		hamProvided.y = Consts.POS_Y_HAM;
	}

	/**
	 * Every click first asks the listener for a sound: the garbage sound for the bin, a button
	 * sound for anything else. The click is then handled by the state it arrives in. NEWDAY is
	 * never found here, since open() moves on to RUNNING before returning.
	 */
	@Override
	public void click(Actor actor, float x, float y) {

		if (actor == garbage) {
			listener.pressGarbage();
		} else {
			listener.pressButton();
		}

		if (state == STATE_CLOSE) {
			clickInCloseState(actor, x, y);
		} else if (state == STATE_PURCHASE) {
			clickInPurchaseState(actor, x, y);
		} else if (state == STATE_PAUSE) {
			clickInPauseState(actor, x, y);
		} else if (state == STATE_RUNNING) {
			clickInRunningState(actor, x, y);
		}
	}

	/**
	 * Quit shrinks the pause box, saves, and switches to the main menu screen. Resume only starts
	 * the shrink; completed then removes the box and cover and returns to RUNNING. Help only
	 * raises isTransferToTutorial. The sound and music buttons each flip their own setting.
	 */
	private void clickInPauseState(Actor actor, float x, float y) {
		if (actor == imgQuitBtn) {
			closePauseUI();
			Settings.saveRestaurant();
			GameScreen.game.setScreen(new MainMenuScreen(GameScreen.game));
		} else if (actor == imgResumeBtn) {
			closePauseUI();
		} else if (actor == imgHelpBtn) {
			isTransferToTutorial = true;
		} else {
			// Each button toggles its own flag and redraws its own icon.
			if (actor == imgMusicBtn) {
				Settings.musicEnabled = !Settings.musicEnabled;
				if (Settings.musicEnabled) {
					imgMusicBtn.setRegion(Assets.pauseMusicOnRegion);
					listener.playMusic();
				} else {
					imgMusicBtn.setRegion(Assets.pauseMusicOffRegion);
					listener.pauseMusic();
				}
			}
			if (actor == imgSoundEffectBtn) {
				Settings.soundEffectEnabled = !Settings.soundEffectEnabled;
				if (Settings.soundEffectEnabled) {
					imgSoundEffectBtn
							.setRegion(Assets.pauseSoundEffectOnRegion);
				} else {
					imgSoundEffectBtn
							.setRegion(Assets.pauseSoundEffectOffRegion);
				}
			}
		}
	}

	/**
	 * In CLOSE, the report's OK leads to the level-up box on a level-up day and to the purchase
	 * phase otherwise. The level-up box offers the goods enabled at the new level: OK pays its
	 * enableMoney and buys it, or shows the money alert if funds are short. That alert's button is
	 * still handled here, so it also ends in PURCHASE, like Cancel.
	 */
	public void clickInCloseState(Actor actor, float x, float y) {
		if (actor == imgReportBtnOk) {
			if (isTodayLevelUp) {
				popUpLevelUp(goodsEnabledLevelUp[level]);
			} else {
				setState(STATE_PURCHASE);
			}
		} else if (actor == btnOKLevelUp) {
			closeLevelUp();
			// For example, with money 500 and enableMoney 800 the alert shows and nothing is paid.
			// With money 900, 800 is taken and 100 is left.
			int goodsEnableMoney = goodsEnabledLevelUp[level].enableMoney;
			if (money < goodsEnableMoney) {
				popUpAlert(ALERT_TYPE_NOENOUGHMONEY, null);
			} else {
				addMoney(-goodsEnableMoney);
				update(0);
				// As in the purchase dialog, a speed-up is levelled up rather than marked bought.
				if (goodsEnabledLevelUp[level] instanceof GoodsMachineAccelerate) {
					((GoodsMachineAccelerate) goodsEnabledLevelUp[level]).levelUp();
				} else {
					goodsEnabledLevelUp[level].isBuy = true;
				}
				setState(STATE_PURCHASE);
			}
		} else if (actor == btnCancelLevelUp) {
			closeLevelUp();
			setState(STATE_PURCHASE);
		} else if (actor == btnCancel) {
			closeAlert();
			setState(STATE_PURCHASE);
		}
	}

	/**
	 * In PURCHASE, the new-day button starts the open board and restarts the music, and the
	 * hamburg, drink and storage buttons switch tables. Other goods are gated: a goods not enabled
	 * shows the level alert, one enabled but not bought shows the money alert or the purchase box,
	 * and a bought oil-fry or ice-cream button opens its table. Goods buttons are Goods too, so
	 * the three always-open tables are matched before the Goods branch.
	 */
	public void clickInPurchaseState(Actor actor, float x, float y) {
		if (actor == btnNewDay) {
			btnBoardNewDay.visible = false;
			btnNewDay.visible = false;
			btnBoardOpen.visible = true;
			boardOpenDelayAction();
			if (Settings.musicEnabled) {
				Assets.music.stop();
				Assets.music.play();
			}
		} else if (actor == goodsBtn[GOODS_BTN_DRINK]) {
			setTable(TABLE_DRINK);
		} else if (actor == goodsBtn[GOODS_BTN_HAMBURG]) {
			setTable(TABLE_HAMBURG);
		} else if (actor == goodsBtn[GOODS_BTN_STORAGE]) {
			setTable(TABLE_STORE);
		} else if (actor instanceof Goods) {
			Goods goods = (Goods) actor;
			if (!goods.isEnable) { // if not enabled by level, show alert to ask
									// to achieve a certain level first
				popUpAlert(ALERT_TYPE_GOODS, goods);
			} else if (!goods.isBuy) {
				// if not enough money, give alert
				if (money < goods.enableMoney) {
					popUpAlert(ALERT_TYPE_NOENOUGHMONEY, goods);
				} else { // ask for confirm to buy, deduct money, then
							// make it enable to use
					cachePurchasedGoods = goods;
					popUpPurchase(goods);
				}
			} else {
				if (goods == goodsBtn[GOODS_BTN_OILFRY]) {
					setTable(TABLE_OILFRY);
				}
				if (goods == goodsBtn[GOODS_BTN_ICECREAM]) {
					setTable(TABLE_ICECREAM);
				}

			}
		} else if (actor == purchaseBtnOk) {
			// The purchase box's OK pays for the goods cached when the box opened. A speed-up is
			// levelled up and any other goods is marked bought; checkIconVisible is then called on
			// it.
			if (cachePurchasedGoods != null) {
				closePurchase();
				addMoney(-cachePurchasedGoods.enableMoney);
				if (cachePurchasedGoods instanceof GoodsMachineAccelerate) {
					((GoodsMachineAccelerate) cachePurchasedGoods).levelUp();
				} else {
					cachePurchasedGoods.isBuy = true;
				}
				cachePurchasedGoods.checkIconVisible();
			}
		} else if (actor == purchaseBtnCancel) {
			closePurchase();
		} else if (actor == btnCancel) {
			closeAlert();
		}
	}

	/**
	 * In RUNNING, a click is handled by what was hit and by the table shown. Storing only starts
	 * while foodStorage has room. The actor stays in its group until completed handles the end of
	 * its shrink.
	 */
	public void clickInRunningState(Actor actor, float x, float y) {
		if (actor == hamProvided) {
			if (foodStorage.getActors().size() < usableStorageNum) {
				storeAction(hamProvided);
				isHamProvidedStored = true;
			}
		} else if (actor == btnPause) {
			// The cover and box are added, then PAUSE makes update do nothing until completed sets
			// RUNNING again.
			popUpPauseUI();
			setState(STATE_PAUSE);
		} else if (actor == garbage) {
			// On the hamburg table only a plate with stuff is binned, and the false flag tells
			// completed not to store it. On the store table the marked food is binned;
			// garbageAction ignores the call if no food is marked.
			if (tableType == TABLE_HAMBURG) {
				if (hamProvided.isContainStuff()) {
					garbageAction(hamProvided);
					isHamProvidedStored = false;
				}
			} else if (tableType == TABLE_DRINK) {
				// nothing to throw away on the drink table
			} else if (tableType == TABLE_STORE) {
				garbageAction(foodGarbaged);
			} else if (tableType == TABLE_OILFRY) {
				// Only the first item still frying (START) is thrown away per click.
				// Every nulled slot must decrement currOilFryStorageNum so the capacity check
				// stays right.
				for (int i = 0; i < OILFRY_PLACE_NUM; i++) {
					if (oilFryPlaces[i] != null) {
						if (oilFryPlaces[i].state == OilFry.START) {
							garbageAction(oilFryPlaces[i]);
							oilFryPlaces[i] = null;
							currOilFryStorageNum--;
							return;
						}
					}
				}
			}
		} else if (actor == goodsBtn[GOODS_BTN_DRINK]) {
			setTable(TABLE_DRINK);
		} else if (actor == goodsBtn[GOODS_BTN_HAMBURG]) {
			setTable(TABLE_HAMBURG);
		} else if (actor == goodsBtn[GOODS_BTN_OILFRY]) {
			setTable(TABLE_OILFRY);
		} else if (actor == goodsBtn[GOODS_BTN_STORAGE]) {
			setTable(TABLE_STORE);
		} else if (actor == goodsBtn[GOODS_BTN_ICECREAM]) {
			setTable(TABLE_ICECREAM);
		} else if (tableType == TABLE_HAMBURG) {
			boolean isAddStuffSucess = true;
			if (actor == goodsHamburgStuff[0]) {
				isAddStuffSucess = hamProvided.addStuff(0);
			} else if (actor == goodsHamburgStuff[1]) {
				isAddStuffSucess = hamProvided.addStuff(1);
			} else if (actor == goodsHamburgStuff[2]) {
				isAddStuffSucess = hamProvided.addStuff(2);
			} else if (actor == goodsHamburgStuff[3]) {
				isAddStuffSucess = hamProvided.addStuff(3);
			} else if (actor == goodsHamburgStuff[4]) {
				isAddStuffSucess = hamProvided.addStuff(4);
			} else if (actor == goodsHamburgStuff[5]) {
				isAddStuffSucess = hamProvided.addStuff(5);
			} else if (actor == goodsHamburgStuff[6]) {
				isAddStuffSucess = hamProvided.addStuff(6);
			} else if (actor == goodsHamburgStuff[7]) {
				isAddStuffSucess = hamProvided.addStuff(7);
			}
			if (!isAddStuffSucess) {
				listener.wrongHamburgStuff();
			}
		} else if (tableType == TABLE_OILFRY) {
			if (actor == goodsOilFry[GOODS_OILFRY_STRIP]) {
				// A new item only goes in while fewer slots are used than the bought capacity of 2
				// to 4. addOilFry relies on that check to find a free slot.
				if (currOilFryStorageNum < UsableOilFryStorageNum) {
					addOilFry(GOODS_OILFRY_STRIP);
					listener.oilFry();
				}
			} else if (actor == goodsOilFry[GOODS_OILFRY_RING]) {
				if (currOilFryStorageNum < UsableOilFryStorageNum) {
					addOilFry(GOODS_OILFRY_RING);
					listener.oilFry();
				}
			} else {
				// A click on a fryer slot: an item in START is taken out of the oil according to
				// its fry state, and an item in PRODUCT is stored if there is room.
				for (int i = 0; i < OILFRY_PLACE_NUM; i++) {
					if (actor == oilFryPlaces[i]) {
						if (oilFryPlaces[i].state == OilFry.START) {
							// BURNED is removed at once. PERFECT is the only one that also marks the
							// item perfect. FRY is ignored and the item stays frying.
							if (oilFryPlaces[i].fryState == OilFry.BURNED) {
								tableOilFryGroup.removeActor(oilFryPlaces[i]);
								oilFryPlaces[i] = null;

								currOilFryStorageNum--;
								return;
							}
							if (oilFryPlaces[i].fryState == OilFry.PERFECT) {
								oilFryPlaces[i].setPerfect(true);
								oilFryPlaces[i].setState(OilFry.PRODUCT);
							} else {
								// Any fry state other than BURNED, PERFECT or FRY ends frying as a
								// plain, non-perfect product.
								if (oilFryPlaces[i].fryState != OilFry.FRY) {
									oilFryPlaces[i].setState(OilFry.PRODUCT);
								}
							}
						} else if (oilFryPlaces[i].state == OilFry.PRODUCT) {
							if (foodStorage.getActors().size() < usableStorageNum) {
								// store action
								oilFryStored = oilFryPlaces[i];
								storeAction(oilFryPlaces[i]);
								oilFryPlaces[i] = null;
								currOilFryStorageNum--;
							}
						}
					}
				}
			}
		} else if (tableType == TABLE_DRINK) {
			// Taps are checked against each drink's rectangle on the machine. For example, a click
			// at (60, 50) starts cola if cola is bought and no cola is pouring or waiting.
			if (actor == actorDrinkMachine) {
				if (x > COLA_BTN_X && x < COLA_BTN_X + COLA_BTN_W
						&& y > COLA_BTN_Y && y < COLA_BTN_Y + COLA_BTN_H
						&& goodsDrink[GOODS_DRINK_COLA].isBuy && !isColaStart
						&& !isColaExistInMachine) {
					isColaStart = true;
					actorCola.visible = true;
					animColaTime = 0f;
					listener.makeDrink();
				} else if (x > APPLE_BTN_X && x < APPLE_BTN_X + APPLE_BTN_W
						&& y > APPLE_BTN_Y && y < APPLE_BTN_Y + APPLE_BTN_H
						&& goodsDrink[GOODS_DRINK_APPLE].isBuy
						&& !isAppleStart && !isAppleExistInMachine) {
					isAppleStart = true;
					actorApple.visible = true;
					animAppleTime = 0f;
					listener.makeDrink();
				} else if (x > ORANGE_BTN_X
						&& x < ORANGE_BTN_X + ORANGE_BTN_W && y > ORANGE_BTN_Y
						&& y < ORANGE_BTN_Y + ORANGE_BTN_H
						&& goodsDrink[GOODS_DRINK_ORANGE].isBuy
						&& !isOrangeStart && !isOrangeExistInMachine) {
					isOrangeStart = true;
					actorOrange.visible = true;
					animOrangeTime = 0f;
					listener.makeDrink();
				}
			} else if (actor == actorCola) {
				// A waiting drink is stored by tapping it. Its flag is cleared at once, so a
				// second tap does nothing while it flies.
				if (isColaExistInMachine
						&& foodStorage.getActors().size() < usableStorageNum) {
					storeAction(actorCola);
					isColaExistInMachine = false;
				}
			} else if (actor == actorApple) {
				if (isAppleExistInMachine
						&& foodStorage.getActors().size() < usableStorageNum) {
					storeAction(actorApple);
					isAppleExistInMachine = false;
				}
			} else if (actor == actorOrange) {
				if (isOrangeExistInMachine
						&& foodStorage.getActors().size() < usableStorageNum) {
					storeAction(actorOrange);
					isOrangeExistInMachine = false;
				}
			}
		} else if (tableType == TABLE_STORE) {
			// Tapping a stored food marks it for the bin, and tapping the marked one again unmarks
			// it. Only one food is marked at a time.
			if (foodGarbaged != actor) {
				int size = foodStorage.getActors().size();
				for (int i = 0; i < size; i++) {
					Actor food = foodStorage.getActors().get(i);
					if (actor == food) {
						setGarbageFlag(food);
						return;
					}
				}
			} else { // cancel the garbage state
				removeGarbageFlag();
			}
		} else if (tableType == TABLE_ICECREAM) {
			// The stored ice cream takes icecreamStoredType when its animation ends, so a topping
			// has to be added before the ice cream is tapped.
			if (actor == actorIcecream) {
				if (isIcecreamExistInMachine
						&& foodStorage.getActors().size() < usableStorageNum) {
					storeAction(actorIcecream);
					isIcecreamExistInMachine = false;
				}
			} else if (actor == actorIcecreamMachine) {
				// The ICECREAM_BTN_* area, strict on all sides.
				if (x > ICECREAM_BTN_X && x < ICECREAM_BTN_X + ICECREAM_BTN_W
						&& y > ICECREAM_BTN_Y && y < ICECREAM_BTN_Y + ICECREAM_BTN_H
						&& !isIcecreamStart && !isIcecreamExistInMachine) {
					isIcecreamStart = true;
					actorIcecream.visible = true;
					animIcecreamTime = 0f;
					listener.makeIceCream();
				}
			} else if (actor == goodsIcecream[GOODS_ICECREAM_CHOCOLATE]) {
				// A plain ice cream is STRAWBERRY. A topping is accepted only on a plain one, so
				// each ice cream gets at most one. The stored type is passed to Icecream at
				// storing.
				if (isIcecreamExistInMachine
						&& icecreamStoredType == Icecream.STRAWBERRY) {
					actorIcecream.setRegion(Assets.icecreamChocolate);
					icecreamStoredType = Icecream.CHOCOLATE;
					listener.iceCreamAddedStuff();
				}
			} else if (actor == goodsIcecream[GOODS_ICECREAM_VANILLA]) {
				if (isIcecreamExistInMachine
						&& icecreamStoredType == Icecream.STRAWBERRY) {
					actorIcecream.setRegion(Assets.icecreamVanilla);
					icecreamStoredType = Icecream.VANILLA;
					listener.iceCreamAddedStuff();
				}
			}

		}

	}

	/**
	 * Shrinks the actor to a tenth of its size while moving it to the centre of the storage
	 * button, over 0.2 s. completed then adds the stored copy. Nothing happens when storage is
	 * full. For a 40 by 40 button at (3, 55), the target would be (23, 75).
	 */
	public void storeAction(Actor actor) {
		if (foodStorage.getActors().size() < usableStorageNum) {
			actionStore = Parallel
					.$(ScaleTo.$(0.1f, 0.1f, 0.2f),
							MoveTo.$(goodsBtn[GOODS_BTN_STORAGE].x
									+ goodsBtn[GOODS_BTN_STORAGE].width / 2f,
									goodsBtn[GOODS_BTN_STORAGE].y
											+ goodsBtn[GOODS_BTN_STORAGE].height
											/ 2f, 0.2f));
			actionStore.setCompletionListener(this);

			actor.action(actionStore);
		}
	}

	/**
	 * Runs the same 0.2 s shrink and move as storeAction, towards the bin. A null actor is
	 * ignored, which covers a bin click on the store table with no food marked.
	 */
	public void garbageAction(Actor actor) {
		// shrink the actor into the garbage bin
		if (actor != null) {
			// The garbage button's centre. This holds because the table groups stay at 0,0.
			actionGarbage = Parallel.$(ScaleTo.$(0.1f, 0.1f, 0.2f), MoveTo.$(
					garbage.width / 2f + GARBAGE_X, garbage.height / 2f + GARBAGE_Y, 0.2f));
			actionGarbage.setCompletionListener(this);

			actor.action(actionGarbage);
		}
	}

	/**
	 * Runs when a listened action ends, and branches on state. In PURCHASE the open board's delay
	 * starts the day. In CLOSE the close board's delay opens the report. In PAUSE the shrink of
	 * the pause box resumes play. In RUNNING the branch is chosen by the table shown when the 0.2
	 * s store or bin animation ends.
	 */
	@Override
	public void completed(Action action) {
		if (state == STATE_PURCHASE) {
			if (action.getTarget() == btnBoardOpen) {
				btnBoardOpen.visible = false;
				setState(STATE_NEWDAY);
			}
		} else if (state == STATE_CLOSE) {
			if (action.getTarget() == imgBoardClose) {
				imgBoardClose.visible = false;
				popUpDailyReport();
			}
		} else if (state == STATE_PAUSE) {
			if (action.getTarget() == groupPauseUI) {
				stage.removeActor(imgBlackBg);
				stage.removeActor(groupPauseUI);
				setState(STATE_RUNNING);
			}
		} else if (state == STATE_RUNNING) {
			// Both outcomes replace the plate hamburg; only a store adds a copy to storage first.
			if (tableType == TABLE_HAMBURG) {
				if (action.getTarget() == hamProvided) {
					if (isHamProvidedStored) {
						addStoreHamburg();
						resetHamProvided();
					} else {
						resetHamProvided();
					}
				}
			} else if (tableType == TABLE_DRINK) {
				if (action.getTarget() == actorCola) {
					// Storage gets a new Drink of that type, and the machine actor goes back to
					// its tap.
					addStoreDrink(GOODS_DRINK_COLA);
					resetDrinkActor(action.getTarget());
				} else if (action.getTarget() == actorApple) {
					addStoreDrink(GOODS_DRINK_APPLE);
					resetDrinkActor(action.getTarget());
				} else if (action.getTarget() == actorOrange) {
					addStoreDrink(GOODS_DRINK_ORANGE);
					resetDrinkActor(action.getTarget());
				}
			} else if (tableType == TABLE_STORE) {
				// Removes the marked food from storage. removeStoreFood also clears the mark.
				removeStoreFood(foodGarbaged);
			} else if (tableType == TABLE_OILFRY) {
				// A stored or thrown-away fry leaves the machine; a pending store is added once.
				if (oilFryStored != null) {
					addStoreOilFry(oilFryStored);
					oilFryStored = null;
				}
				// Whatever was stored or thrown away leaves the fryer table's group.
				removeOilFryProduct(action.getTarget());
			} else if (tableType == TABLE_ICECREAM) {
				if (action.getTarget() == actorIcecream) {
					addStoreIcecream(icecreamStoredType);
					resetIcecreamActor(action.getTarget());
				}
			}
		}
	}

	/**
	 * Swaps in a new, empty plate hamburg in the hamburg group and drops the old one from it.
	 */
	@Override
	public void resetHamProvided() {
		tableHamburgGroup.removeActor(hamProvided);
		initHamProvided();
		tableHamburgGroup.addActor(hamProvided);
	}

	/**
	 * Puts a drink actor back on its tap at full size, clears its pour and waiting flags, and
	 * shows the level-0 animation's frame at 6 seconds. A non-looping libgdx animation clamps any
	 * time past its end to its last frame. The actor stays visible in the purchase phase and is
	 * hidden otherwise until a pour starts.
	 */
	public static void resetDrinkActor(Actor drinkActor) {
		drinkActor.scaleX = 1f;
		drinkActor.scaleY = 1f;
		if (state == STATE_PURCHASE) {
			drinkActor.visible = true;
		} else {
			drinkActor.visible = false;
		}
		if (drinkActor == actorCola) {
			actorCola.x = COLA_ACTOR_X;
			actorCola.y = COLA_ACTOR_Y;
			isColaStart = false;
			isColaExistInMachine = false;
			actorCola
					.setRegion(Assets.animDrink[0][GOODS_DRINK_COLA]
							.getKeyFrame(6, false));
		} else if (drinkActor == actorApple) {
			actorApple.x = APPLE_ACTOR_X;
			actorApple.y = APPLE_ACTOR_Y;
			isAppleStart = false;
			isAppleExistInMachine = false;
			actorApple.setRegion(Assets.animDrink[0][GOODS_DRINK_APPLE]
					.getKeyFrame(6, false));
		} else if (drinkActor == actorOrange) {
			actorOrange.x = ORANGE_ACTOR_X;
			actorOrange.y = ORANGE_ACTOR_Y;
			isOrangeStart = false;
			isOrangeExistInMachine = false;
			actorOrange
					.setRegion(Assets.animDrink[0][GOODS_DRINK_ORANGE]
							.getKeyFrame(6, false));
		}
	}

	/**
	 * Back to full size at (200, 28), hidden until the next ice cream starts. Its picture is set
	 * by the animation or the topping, not here.
	 */
	public static void resetIcecreamActor(Actor icecreamActor) {
		icecreamActor.scaleX = 1f;
		icecreamActor.scaleY = 1f;
		icecreamActor.visible = false;
		icecreamActor.x = ICECREAM_X;
		icecreamActor.y = ICECREAM_Y;
	}

	/**
	 * Builds the pause group once. Help, sound and music sit in a row 80 apart, starting 30 right
	 * and 90 up from the box corner. Quit and resume sit 100 apart below them. The group's origin
	 * is the screen centre, so scaling grows and shrinks the box about the middle of the screen.
	 */
	private void initPauseUI() {
		groupPauseUI = new Group();
		imgPauseBox = new Image(Assets.alertBoxRegion);
		// This centres the box on the stage.
		imgPauseBox.x = (GameScreen.SCREEN_W - imgPauseBox.getPrefWidth()) / 2;
		imgPauseBox.y = (GameScreen.SCREEN_H - imgPauseBox.getPrefHeight()) / 2;

		imgHelpBtn = new Image(Assets.pauseHelpRegion);
		imgHelpBtn.x = imgPauseBox.x + 30;
		imgHelpBtn.y = imgPauseBox.y + 90;
		imgHelpBtn.setClickListener(this);

		imgSoundEffectBtn = new Image(Assets.pauseSoundEffectOnRegion);
		imgSoundEffectBtn.setClickListener(this);
		if (!Settings.soundEffectEnabled) {
			imgSoundEffectBtn.setRegion(Assets.pauseSoundEffectOffRegion);
		}
		imgSoundEffectBtn.x = imgHelpBtn.x + 80;
		imgSoundEffectBtn.y = imgHelpBtn.y;

		imgMusicBtn = new Image(Assets.pauseMusicOnRegion);
		imgMusicBtn.setClickListener(this);
		if (!Settings.musicEnabled) {
			imgMusicBtn.setRegion(Assets.pauseMusicOffRegion);
		}
		imgMusicBtn.x = (imgSoundEffectBtn.x + 80);
		imgMusicBtn.y = imgSoundEffectBtn.y;

		imgQuitBtn = new Image(Assets.cancelBtnRegion);
		imgQuitBtn.setClickListener(this);
		imgQuitBtn.x = imgPauseBox.x + 50;
		imgQuitBtn.y = imgPauseBox.y + 20;

		imgResumeBtn = new Image(Assets.okBtnRegion);
		imgResumeBtn.setClickListener(this);
		imgResumeBtn.x = imgQuitBtn.x + 100;
		imgResumeBtn.y = imgQuitBtn.y;

		textBtnQuit = new Label("quit", new LabelStyle(Assets.font16Comic,
				Color.BLACK));
		textBtnQuit.x = imgQuitBtn.x + 22;
		textBtnQuit.y = imgQuitBtn.y + 10;

		textBtnResume = new Label("resume", new LabelStyle(
				Assets.font16Comic, Color.BLACK));
		textBtnResume.x = imgResumeBtn.x + 11;
		textBtnResume.y = imgResumeBtn.y + 10;

		groupPauseUI.addActor(imgPauseBox);
		groupPauseUI.addActor(imgHelpBtn);
		groupPauseUI.addActor(imgMusicBtn);
		groupPauseUI.addActor(imgSoundEffectBtn);
		groupPauseUI.addActor(imgQuitBtn);
		groupPauseUI.addActor(imgResumeBtn);
		groupPauseUI.addActor(textBtnQuit);
		groupPauseUI.addActor(textBtnResume);

		groupPauseUI.originX = GameScreen.SCREEN_W / 2;
		groupPauseUI.originY = GameScreen.SCREEN_H / 2;

	}

	/**
	 * Covers the screen and grows the box from 0.1 to full size in 0.3 s with an overshoot of 1.4.
	 * No completion listener is set, so only the closing shrink reaches completed.
	 */
	private void popUpPauseUI() {
		openScreenCover();
		groupPauseUI.scaleX = 0.1f;
		groupPauseUI.scaleY = 0.1f;
		stage.addActor(groupPauseUI);
		Action action = ScaleTo.$(1, 1, 0.3f).setInterpolator(
				OvershootInterpolator.$(1.4f));
		groupPauseUI.action(action);
	}

	/**
	 * completed's PAUSE branch handles the end of this shrink: it removes the group and cover and
	 * sets RUNNING.
	 */
	private void closePauseUI() {
		Action action = ScaleTo.$(0.1f, 0.1f, 0.3f);
		action.setCompletionListener(this);
		groupPauseUI.action(action);
	}

	/**
	 * Static, so the labels exist before initActorsCoordinate positions them. The three report
	 * amounts share one orange colour.
	 */
	public static void initLabels() {
		labelMoneyNum = new Label("0", new LabelStyle(Assets.font12,
				Color.BLACK));
		labelLevelNum = new Label("0", new LabelStyle(Assets.font12,
				Color.BLACK));
		labelDayNum = new Label("0", new LabelStyle(Assets.font12, Color.WHITE));
		labelSalesMoney = new Label("0", new LabelStyle(Assets.font28,
				new Color(1, 0.53333336f, 0.02745098f, 1)));
		labelTipsMoney = new Label("0", new LabelStyle(Assets.font28,
				new Color(1, 0.53333336f, 0.02745098f, 1)));
		labelTotalMoney = new Label("0", new LabelStyle(Assets.font28,
				new Color(1, 0.53333336f, 0.02745098f, 1)));
		textBtnOKReport = new Label("OK", new LabelStyle(Assets.font14,
				Color.BLACK));
	}

	/**
	 * The alert box is centred on the virtual screen. Its text wraps at 225 pixels, starting 35 in
	 * and 105 up. The OK button is centred along the bottom at x = box x + (box width - button
	 * width) / 2.
	 */
	public void initAlert() {
		btnCancel = new Image(Assets.cancelBtnRegion);
		btnCancel.setClickListener(this);

		imgAlertBox = new Image(Assets.alertBoxRegion);
		labelAlert = new Label("0", new LabelStyle(Assets.font17, new Color(
				0.42352942f, 0.18431373f, 0.011764706f, 1.0f)));
		labelAlert.setWrap(true);
		labelAlert.width = 225;
		labelBtnCancel = new Label("OK", new LabelStyle(Assets.font14,
				Color.BLACK));

		imgAlertBox.x = (GameScreen.SCREEN_W - imgAlertBox.getPrefWidth()) / 2;
		imgAlertBox.y = (GameScreen.SCREEN_H - imgAlertBox.getPrefHeight()) / 2;
		labelAlert.x = imgAlertBox.x + 35;
		labelAlert.y = imgAlertBox.y + 105;

		btnCancel.x = imgAlertBox.x + (imgAlertBox.width - btnCancel.width) / 2f;
		btnCancel.y = imgAlertBox.y + 20;
		labelBtnCancel.x = btnCancel.x
				+ (btnCancel.width - labelBtnCancel.getTextBounds().width) / 2f;
		labelBtnCancel.y = btnCancel.y + 8;
	}

	/**
	 * Placed relative to imgAlertBox, so it must run after initAlert. The purchase box reuses the
	 * alert background with its own OK and Cancel.
	 */
	public void initPurchaseBox() {
		purchaseBtnOk = new Image(Assets.btnOKlevelUpRegion);
		purchaseBtnOk.setClickListener(this);
		purchaseBtnCancel = new Image(Assets.btnCancellevelUpRegion);
		purchaseBtnCancel.setClickListener(this);

		labelPurchaseBtnOK = new Label("OK", new LabelStyle(Assets.font14,
				Color.BLACK));
		labelPurchaseBtnCancel = new Label("Cancel", new LabelStyle(
				Assets.font14, Color.BLACK));

		purchaseBtnOk.x = imgAlertBox.x + 57;
		purchaseBtnOk.y = imgAlertBox.y + 20;
		purchaseBtnCancel.x = purchaseBtnOk.x + 90;
		purchaseBtnCancel.y = purchaseBtnOk.y;
		labelPurchaseBtnOK.x = purchaseBtnOk.x + 17;
		labelPurchaseBtnOK.y = purchaseBtnOk.y + 10;
		labelPurchaseBtnCancel.x = purchaseBtnCancel.x + 13;
		labelPurchaseBtnCancel.y = purchaseBtnCancel.y + 10;

		textPurchaseAsk = new Label("0", new LabelStyle(Assets.font17,
				new Color(0.41568628f, 0.16862746f, 0, 1)));
		textPurchaseAsk.x = imgAlertBox.x + 33;
		textPurchaseAsk.y = imgAlertBox.y + 100;
		textPurchaseAsk.setWrap(true);
		textPurchaseAsk.width = 220;
	}

	/**
	 * Reads goodsEnabledLevelUp[0].type for the first picture, so setGoodsEnabledLevelUp must run
	 * first. popUpLevelUp changes the picture each time the box opens.
	 */
	public void initLevelUpBox() {
		imgLevelUpBox = new Image(Assets.levelUpBoxRegion);
		btnOKLevelUp = new Image(Assets.btnOKlevelUpRegion);
		btnOKLevelUp.setClickListener(this);
		btnCancelLevelUp = new Image(Assets.btnCancellevelUpRegion);
		btnCancelLevelUp.setClickListener(this);


		imgGoods = new Image(Assets.goodEnable[goodsEnabledLevelUp[0].type]);

		imgLevelUpBox.x = (GameScreen.SCREEN_W - imgLevelUpBox.getPrefWidth()) / 2;
		imgLevelUpBox.y = (GameScreen.SCREEN_H - imgLevelUpBox.getPrefHeight()) / 2;

		textLevelUpBtnOK = new Label("OK", new LabelStyle(Assets.font14,
				Color.BLACK));
		textLevelUpBtnCancel = new Label("Cancel", new LabelStyle(
				Assets.font14, Color.BLACK));
		textCongratulation = new Label("Congratulations!", new LabelStyle(
				Assets.font34, new Color(1, 0.6666667f, 0, 1)));
		textReachLevel = new Label("You've reached level",new LabelStyle(Assets.font17, new Color(0.42352942f, 0.18431373f, 0.011764706f, 1.0f)));
		textCurrLevel = new Label("0", new LabelStyle(Assets.font28, new Color(1,
		 0.5686275f, 0, 1)));
		textPurchase = new Label("You can purchase the following:",new LabelStyle(Assets.font17, new Color(0.41568628f, 0.16862746f, 0, 1)));
		textCostMoney = new Label("0", new LabelStyle(Assets.font17, new Color(
				0.41568628f, 0.16862746f, 0, 1)));
		textCostMoney.setWrap(true);
		textCostMoney.width = 180;

		btnOKLevelUp.x = imgLevelUpBox.x + 50;
		btnOKLevelUp.y = imgLevelUpBox.y + 20;
		btnCancelLevelUp.x = btnOKLevelUp.x + 68;
		btnCancelLevelUp.y = btnOKLevelUp.y;
		textLevelUpBtnOK.x = btnOKLevelUp.x + 15;
		textLevelUpBtnOK.y = btnOKLevelUp.y + 10;
		textLevelUpBtnCancel.x = btnCancelLevelUp.x + 12;
		textLevelUpBtnCancel.y = btnCancelLevelUp.y + 10;
		textCongratulation.x = imgLevelUpBox.x + 44;
		textCongratulation.y = imgLevelUpBox.y + 206;
		textReachLevel.x = imgLevelUpBox.x + 30;
		textReachLevel.y = imgLevelUpBox.y + 175;
		textCurrLevel.x = imgLevelUpBox.x + 290;
		textCurrLevel.y = imgLevelUpBox.y + 166;
		textPurchase.x = imgLevelUpBox.x + 30;
		textPurchase.y = imgLevelUpBox.y + 140;
		textCostMoney.x = imgLevelUpBox.x + 30;
		textCostMoney.y = imgLevelUpBox.y + 78;

		imgGoods.x = imgLevelUpBox.x + 218;
		imgGoods.y = imgLevelUpBox.y + 20;
	}

	/**
	 * Creates every actor and fills the goods arrays. Order matters where a later step reads an
	 * earlier one: the labels before their text is set, actorExpLine before setExpBar, and
	 * initAlert before initPurchaseBox.
	 */
	public void initActors() {
		foodStorage = new Group();

		tableIcecreamGroup = new Group();
		tableIcecreamGroup.visible = false;

		tableOilFryGroup = new Group();
		tableOilFryGroup.visible = false;

		tableHamburgGroup = new Group();
		tableDrinkGroup = new Group();
		tableDrinkGroup.visible = false;
		tableStoreGroup = new Group();
		tableStoreGroup.visible = false;

		actorBg = new EasyActor(Assets.bgTextureRegion);

		actorScoreBg = new EasyActor(Assets.scoreBgRegion);
		actorMoneyUI = new EasyActor(Assets.moneyUIRegion);
		actorMoneyBtn = new EasyActor(Assets.moneyBtnRegion);
		initLabels();
		imgExpBg = new Image(Assets.expBgRegion);

		imgTimeBg = new Image(Assets.timeBgRegion);
		actorExpLine = new EasyActor(Assets.expLineRegion);
		// actorExpLine was created just above. With experience at 0 the bar starts 0 wide.
		setExpBar();
		actorSmile = new EasyActor(Assets.smileRegion);
		actorTimeLine = new EasyActor(Assets.timeLineRegion);
		actorTimeRush = new EasyActor(Assets.timeRushRegion);
		// lineTextX starts at 380, so the time slice is 0 wide.
		setTimeLineRegion();
		actorTable = new EasyActor(Assets.tableTextureRegion);

		actorPlates = new EasyActor(Assets.platesRegion);

		actorPlate = new EasyActor(Assets.plateRegion);
		actorStoredNum = new Image(Assets.storedNumRegion);
		actorStoredNum.visible = false;
		labelStoredNum = new Label("0", new LabelStyle(Assets.font12,
				Color.BLACK));
		labelStoredNum.visible = false;

		imgOilfryAlarm = new Image(Assets.animOilfryAlarm.getKeyFrame(0,
				true));
		imgOilfryAlarm.visible = false;

		// Stuff 0 to 2 are built with the same true, true, 0, 0 arguments as the always-open table
		// buttons and cola. Stuff 3 to 7 start with false flags and must be unlocked and bought.
		goodsHamburgStuff[0] = new GoodsHamburgStuff(0,
				Assets.stuffRegion[0],
				Assets.stuffRegionPressed[0], true, true, 0, 0);
		goodsHamburgStuff[1] = new GoodsHamburgStuff(0,
				Assets.stuffRegion[1],
				Assets.stuffRegionPressed[1], true, true, 0, 0);
		goodsHamburgStuff[2] = new GoodsHamburgStuff(0,
				Assets.stuffRegion[2],
				Assets.stuffRegionPressed[2], true, true, 0, 0);
		goodsHamburgStuff[3] = new GoodsHamburgStuff(Goods.HAMBURG_BEEF,
				Assets.stuffRegion[3],
				Assets.stuffRegionPressed[3], false, false, 1, Consts.MONEY_BEEF);
		goodsHamburgStuff[4] = new GoodsHamburgStuff(Goods.HAMBURG_VEGETABLE,
				Assets.stuffRegion[4],
				Assets.stuffRegionPressed[4], false, false, 3,
				Consts.MONEY_VEGETABLE);
		goodsHamburgStuff[5] = new GoodsHamburgStuff(Goods.HAMBURG_CHEESE,
				Assets.stuffRegion[5],
				Assets.stuffRegionPressed[5], false, false, 6, 5);
		goodsHamburgStuff[6] = new GoodsHamburgStuff(Goods.HAMBURG_TOMATO,
				Assets.stuffRegion[6],
				Assets.stuffRegionPressed[6], false, false, 13, 12);
		goodsHamburgStuff[7] = new GoodsHamburgStuff(Goods.HAMBURG_ONION,
				Assets.stuffRegion[7],
				Assets.stuffRegionPressed[7], false, false, 9, 8);

		// One Customer per place, each starting as BLONDE and given this scene and the listener.
		for (int i = 0; i < PLACE_NUM; i++) {
			customer[i] = new Customer(Customer.BLONDE, this, false, listener);
		}

		initHamProvided();

		btnBoardNewDay = new Image(Assets.boardNewDayRegion);
		btnBoardNewDay.setClickListener(this);

		btnNewDay = new Image(Assets.btnNewDayRegion);
		btnNewDay.setClickListener(this);
		btnNewDay.scaleX = 1.1f;
		btnNewDay.scaleY = 1.1f;
		btnBoardOpen = new Image(Assets.boardOpenRegion);
		btnBoardOpen.setClickListener(this);
		btnBoardOpen.visible = false;

		imgBoardClose = new Image(Assets.boardCloseRegion);
		imgBoardClose.visible = false;

		imgBlackBg = new Image(Assets.blackBgRegion);
		imgBlackBg.setClickListener(this);

		garbage = new ImageButton(Assets.btnGabageRegion,
				Assets.btnGabagePressedRegion);
		garbage.setClickListener(this);

		goodsHamburgStuff[0].setClickListener(this);
		goodsHamburgStuff[1].setClickListener(this);
		goodsHamburgStuff[2].setClickListener(this);
		goodsHamburgStuff[3].setClickListener(this);
		goodsHamburgStuff[4].setClickListener(this);
		goodsHamburgStuff[5].setClickListener(this);
		goodsHamburgStuff[6].setClickListener(this);
		goodsHamburgStuff[7].setClickListener(this);

		btnPause = new ImageButton(Assets.btnPauseRegion,
				Assets.btnPausePressedRegion);
		btnPause.setClickListener(this);

		goodsBtn[GOODS_BTN_ICECREAM] = new GoodsButton(Goods.ICECREAM_MACHINE,
				Assets.btnIcecreamRegion, Assets.btnIcecreamPressedRegion,
				false, false, 6, Consts.MONEY_ICECREAMMACHINE);
		goodsBtn[GOODS_BTN_ICECREAM].setClickListener(this);
		goodsBtn[GOODS_BTN_OILFRY] = new GoodsButton(Goods.OILFRY_STRIP,
				Assets.btnOilFryRegion, Assets.btnOilFryPressedRegion, false,
				false, 12, Consts.MONEY_OILSTRIP);
		goodsBtn[GOODS_BTN_OILFRY].setClickListener(this);
		goodsBtn[GOODS_BTN_DRINK] = new GoodsButton(0,
				Assets.btnDrinkRegion, Assets.btnDrinkPressedRegion, true,
				true, 0, 0);
		goodsBtn[GOODS_BTN_DRINK].setClickListener(this);
		goodsBtn[GOODS_BTN_HAMBURG] = new GoodsButton(0,
				Assets.btnHamburgRegion, Assets.btnHamburgPressedRegion, true,
				true, 0, 0);
		goodsBtn[GOODS_BTN_HAMBURG].setClickListener(this);
		goodsBtn[GOODS_BTN_STORAGE] = new GoodsButton(0,
				Assets.btnStorageRegion, Assets.btnStoragePressedRegion, true,
				true, 0, 0);
		goodsBtn[GOODS_BTN_STORAGE].setClickListener(this);

		goodsIcecream[GOODS_ICECREAM_CHOCOLATE] = new GoodsIcecream(Goods.ICECREAM_CHOCOLATE,
				Assets.icecreamStuff[1], Assets.icecreamStuffPressed, false,
				false, 11, Consts.MONEY_CHOCOLATE);
		goodsIcecream[GOODS_ICECREAM_CHOCOLATE].setClickListener(this);

		goodsIcecream[GOODS_ICECREAM_VANILLA] = new GoodsIcecream(Goods.ICECREAM_VANILLA,
				Assets.icecreamStuff[0], Assets.icecreamStuffPressed, false,
				false, 11, Consts.MONEY_ICECREAM_VANNILA);
		goodsIcecream[GOODS_ICECREAM_VANILLA].setClickListener(this);

		goodsOilFry[GOODS_OILFRY_STRIP] = new GoodsOilFry(Goods.OILFRY_STRIP,
				Assets.oilFryStuffRegion[0], Assets.oilFryStuffPressedRegion[0],
				true, true, 0, 0);
		goodsOilFry[GOODS_OILFRY_STRIP].setClickListener(this);

		goodsOilFry[GOODS_OILFRY_RING] = new GoodsOilFry(Goods.OILFRY_RING,
				Assets.oilFryStuffRegion[1], Assets.oilFryStuffPressedRegion[1],
				false, false, 16, Consts.MONEY_OILRING);
		goodsOilFry[GOODS_OILFRY_RING].setClickListener(this);

		goodsOilFryStorage[GOODS_OILFRYSTORAGE_3] = new GoodsOilFryStorage(Goods.OILFRY_STORAGE,
				null, null, false, false, 17, 12300);
		goodsOilFryStorage[GOODS_OILFRYSTORAGE_3].setClickListener(this);

		goodsOilFryStorage[GOODS_OILFRYSTORAGE_4] = new GoodsOilFryStorage(Goods.OILFRY_STORAGE,
				null, null, false, false, 18, 13500);
		goodsOilFryStorage[GOODS_OILFRYSTORAGE_4].setClickListener(this);

		// The drink goods have no pictures of their own. Cola is built like the free goods, while
		// apple and orange must be unlocked and bought.
		goodsDrink[GOODS_DRINK_COLA] = new GoodsDrink(0, null,
				null, true, true, 0, 0);
		goodsDrink[GOODS_DRINK_APPLE] = new GoodsDrink(Goods.DRINK_APPLE, null,
				null, false, false, 2, Consts.MONEY_APPLE);
		goodsDrink[GOODS_DRINK_ORANGE] = new GoodsDrink(Goods.DRINK_ORANGE,
				null, null, false, false, 8, Consts.MONEY_ORANGE);
		for (GoodsDrink drink : goodsDrink) {
			drink.setClickListener(this);
		}

		// The five storage upgrades. Each one bought adds a food slot in computeUsableStorageNum.
		goodsStorage[GOODS_STORAGE_6] = new GoodsStorage(Goods.STORAGE, null, null, false,
				false, 4, 5400);
		goodsStorage[GOODS_STORAGE_7] = new GoodsStorage(Goods.STORAGE, null, null, false,
				false, 7, Consts.MONEY_STORAGE1);

		goodsStorage[GOODS_STORAGE_8] = new GoodsStorage(Goods.STORAGE, null, null, false,
				false, 10, 7800);
		goodsStorage[GOODS_STORAGE_9] = new GoodsStorage(Goods.STORAGE, null, null, false,
				false, 14, 9000);
		goodsStorage[GOODS_STORAGE_10] = new GoodsStorage(Goods.STORAGE, null, null, false,
				false, 22, 12000);
		for (int i = 0; i < goodsStorage.length; i++) {
			goodsStorage[i].setClickListener(this);
		}

		goodsAcc[GOODS_ACC_DRINK] = new GoodsMachineAccelerate(Goods.DRINK_SPEEDUP, null, null,
				false, false, 20, GoodsMachineAccelerate.DRINK);
		goodsAcc[GOODS_ACC_ICECREAM] = new GoodsMachineAccelerate(Goods.ICECREAM_SPEEDUP, null,
				null, false, false, 19, GoodsMachineAccelerate.ICECREAM);

		goodsAcc[GOODS_ACC_OILFRY] = new GoodsMachineAccelerate(Goods.OILFRY_SPEEDUP, null, null,
				false, false, 21, GoodsMachineAccelerate.OILFRY);

		goodsAcc[GOODS_ACC_DRINK].setClickListener(this);
		goodsAcc[GOODS_ACC_ICECREAM].setClickListener(this);
		goodsAcc[GOODS_ACC_OILFRY].setClickListener(this);

		actorDrinkMachine = new Image(Assets.drinkMachineRegion);
		actorDrinkMachine.setClickListener(this);

		actorCola = new Image(Assets.animDrink[0][GOODS_DRINK_COLA]
				.getKeyFrame(0, false));
		actorCola.setClickListener(this);

		actorApple = new Image(Assets.animDrink[0][GOODS_DRINK_APPLE]
				.getKeyFrame(0, false));
		actorApple.setClickListener(this);

		actorOrange = new Image(Assets.animDrink[0][GOODS_DRINK_ORANGE]
				.getKeyFrame(0, false));
		actorOrange.setClickListener(this);

		actorStoreBg = new Image(Assets.storeBgRegion);

		actorGarbageFlag = new Image(Assets.storeGarbageRegion);
		actorGarbageFlag.visible = false;

		actorOilFryMachine = new Image(Assets.oilFryMachineRegion);

		actorOilFryMachineOil = new Image(Assets.oilFryMachineOilRegion);

		actorIcecreamMachine = new Image(Assets.icecreamMachineRegion);
		actorIcecreamMachine.setClickListener(this);

		actorIcecream = new Image(Assets.animIcecream[0].getKeyFrame(0, false));
		actorIcecream.setClickListener(this);
		actorIcecream.visible = false;

		// Covers are built for all three drinks, but only the apple and orange ones are placed and
		// added to the drink table.
		for (int i = 0; i < DRINK_TYPE_NUM; i++) {
			imgDrinkCover[i] = new Image(Assets.drinkCover[i]);
			imgDrinkCover[i].visible = false;
		}

		initAlert();
		initPurchaseBox();
	}

	/**
	 * Places every actor at its fixed coordinates; it runs once after initActors. The money, level
	 * and day labels are centred in their boxes first.
	 */
	public void initActorsCoordinate() {
		computeMoneyCoordinate();
		computeLevelCoordinate();
		computeDayCoordinate();

		actorBg.x = BG_X;
		actorBg.y = BG_Y;

		actorScoreBg.x = SCORE_BG_X;
		actorScoreBg.y = SCORE_BG_Y;

		actorMoneyUI.x = MONEY_UI_X;
		actorMoneyUI.y = MONEY_UI_Y;

		actorMoneyBtn.x = MONEY_BTN_X;
		actorMoneyBtn.y = MONEY_BTN_Y;

		btnPause.x = PAUSE_BTN_X;
		btnPause.y = PAUSE_BTN_Y;

		imgExpBg.x = EXP_BG_X;
		imgExpBg.y = EXP_BG_Y;
		actorSmile.x = imgExpBg.x + 3;
		actorSmile.y = imgExpBg.y + 5;

		imgTimeBg.x = TIME_BG_X;
		imgTimeBg.y = TIME_BG_Y;
		actorTimeRush.x = TIME_RUSH_X;
		actorTimeRush.y = TIME_RUSH_Y;

		actorExpLine.setPosition(EXP_LINE_X, EXP_LINE_Y);
		actorTimeLine.setPosition(TIME_LINE_X, TIME_LINE_Y);
		actorTable.x = TABLE_X;
		actorTable.y = TABLE_Y;

		actorPlates.x = PLATES_X;
		actorPlates.y = PLATES_Y;
		actorPlate.x = PLATE_X;
		actorPlate.y = PLATE_Y;
		goodsHamburgStuff[0].x = BREADUP_X;
		goodsHamburgStuff[0].y = BREADUP_Y;
		goodsHamburgStuff[1].x = BREADDOWN_X;
		goodsHamburgStuff[1].y = BREADDOWN_Y;
		goodsHamburgStuff[2].x = CHICKEN_X;
		goodsHamburgStuff[2].y = CHICKEN_Y;
		goodsHamburgStuff[3].x = BEEF_X;
		goodsHamburgStuff[3].y = BEEF_Y;
		goodsHamburgStuff[4].x = VEGETABLE_X;
		goodsHamburgStuff[4].y = VEGETABLE_Y;
		goodsHamburgStuff[5].x = CHEESE_X;
		goodsHamburgStuff[5].y = CHEESE_Y;
		goodsHamburgStuff[6].x = TOMATO_X;
		goodsHamburgStuff[6].y = TOMATO_Y;
		goodsHamburgStuff[7].x = ONION_X;
		goodsHamburgStuff[7].y = ONION_Y;

		// The new-day board hangs centred from the top edge. The pulsing button takes the same
		// corner with its origin at its own centre, so it scales in place.
		btnBoardNewDay.x = (GameScreen.SCREEN_W - btnBoardNewDay.getPrefWidth()) / 2;
		btnBoardNewDay.y = GameScreen.SCREEN_H - btnBoardNewDay.getPrefHeight();
		btnBoardNewDay.originX = btnBoardNewDay.getPrefWidth() / 2;
		btnBoardNewDay.originY = btnBoardNewDay.getPrefHeight() / 2;

		btnNewDay.x = btnBoardNewDay.x;
		btnNewDay.y = btnBoardNewDay.y;
		btnNewDay.originX = btnNewDay.getPrefWidth() / 2;
		btnNewDay.originY = btnNewDay.getPrefHeight() / 2;

		btnBoardOpen.x = (GameScreen.SCREEN_W - btnBoardOpen.getPrefWidth()) / 2;
		btnBoardOpen.y = GameScreen.SCREEN_H - btnBoardOpen.getPrefHeight();

		imgBoardClose.x = (GameScreen.SCREEN_W - imgBoardClose.getPrefWidth()) / 2;
		imgBoardClose.y = GameScreen.SCREEN_H - imgBoardClose.getPrefHeight();

		// -------------------------------------------------
		// ----for tables----

		garbage.x = GARBAGE_X;
		garbage.y = GARBAGE_Y;

		for (int i = 0; i < goodsBtn.length; i++) {
			goodsBtn[i].x = GOODS_BTN_X;
			goodsBtn[i].y = GOODS_BTN_Y + i * GOODS_BTN_Y_INTERVAL;
		}

		// The stored-count badge and the fryer alarm sit 35 right and 15 up from their buttons:
		// (38, 70) on storage and (38, 205) on oil fry.
		actorStoredNum.x = goodsBtn[GOODS_BTN_STORAGE].x + 35;
		actorStoredNum.y = goodsBtn[GOODS_BTN_STORAGE].y + 15;
		imgOilfryAlarm.x = goodsBtn[GOODS_BTN_OILFRY].x + 35;
		imgOilfryAlarm.y = goodsBtn[GOODS_BTN_OILFRY].y + 15;

		// drink table
		goodsDrink[1].x = 224;
		goodsDrink[1].y = 31;
		goodsDrink[2].x = 274;
		goodsDrink[2].y = 31;
		actorDrinkMachine.x = DRINK_MACHINE_X;
		actorDrinkMachine.y = DRINK_MACHINE_Y;
		actorCola.x = COLA_ACTOR_X;
		actorCola.y = COLA_ACTOR_Y;
		actorApple.x = APPLE_ACTOR_X;
		actorApple.y = APPLE_ACTOR_Y;
		actorOrange.x = ORANGE_ACTOR_X;
		actorOrange.y = ORANGE_ACTOR_Y;
		goodsAcc[GOODS_ACC_DRINK].x = actorDrinkMachine.x + 85;
		goodsAcc[GOODS_ACC_DRINK].y = actorDrinkMachine.y + 135;

		// store table
		actorStoreBg.x = STORE_BG_X;
		actorStoreBg.y = STORE_BG_Y;

		// The storage upgrades are 55 apart from x 155, at y 20: 155, 210, 265, 320 and 375.
		for (int i = 0; i < goodsStorage.length; i++) {
			goodsStorage[i].x = actorStoreBg.x + 55 + i * STORE_X_INTERVAL;
			goodsStorage[i].y = actorStoreBg.y + 10;
		}

		// oilfry table

		actorOilFryMachine.x = OILFRY_MACHINE_X;
		actorOilFryMachine.y = OILFRY_MACHINE_Y;
		actorOilFryMachineOil.x = OILFRY_MACHINE_OIL_X;
		actorOilFryMachineOil.y = OILFRY_MACHINE_OIL_Y;

		goodsAcc[GOODS_ACC_OILFRY].x = actorOilFryMachine.x + 110;
		goodsAcc[GOODS_ACC_OILFRY].y = actorOilFryMachine.y + 120;

		goodsOilFryStorage[GOODS_OILFRYSTORAGE_3].x = actorOilFryMachineOil.x
				+ 135;
		goodsOilFryStorage[GOODS_OILFRYSTORAGE_3].y = actorOilFryMachineOil.y
				+ 8;
		goodsOilFryStorage[GOODS_OILFRYSTORAGE_4].x = actorOilFryMachineOil.x
				+ 204;
		goodsOilFryStorage[GOODS_OILFRYSTORAGE_4].y = actorOilFryMachineOil.y
				+ 8;

		goodsOilFry[GOODS_OILFRY_STRIP].x = OILFRY_STUFF_TYPE0_X;
		goodsOilFry[GOODS_OILFRY_STRIP].y = OILFRY_STUFF_TYPE0_Y;
		goodsOilFry[GOODS_OILFRY_RING].x = OILFRY_STUFF_TYPE1_X;
		goodsOilFry[GOODS_OILFRY_RING].y = OILFRY_STUFF_TYPE1_Y;

		// ice cream table
		actorIcecreamMachine.x = ICECREAM_MACHINE_X;
		actorIcecreamMachine.y = ICECREAM_MACHINE_Y;

		actorIcecream.x = ICECREAM_X;
		actorIcecream.y = ICECREAM_Y;

		goodsAcc[GOODS_ACC_ICECREAM].x = actorIcecreamMachine.x + 75;
		goodsAcc[GOODS_ACC_ICECREAM].y = actorIcecreamMachine.y + 105;

		goodsIcecream[GOODS_ICECREAM_CHOCOLATE].x = ICECREAM_STUFF1_X;
		goodsIcecream[GOODS_ICECREAM_CHOCOLATE].y = ICECREAM_STUFF1_Y;

		goodsIcecream[GOODS_ICECREAM_VANILLA].x = ICECREAM_STUFF0_X;
		goodsIcecream[GOODS_ICECREAM_VANILLA].y = ICECREAM_STUFF0_Y;

		imgDrinkCover[1].x = DRINK_COVER_1_X;
		imgDrinkCover[1].y = DRINK_COVER_1_Y;
		imgDrinkCover[2].x = DRINK_COVER_2_X;
		imgDrinkCover[2].y = DRINK_COVER_2_Y;

	}

	// report stage
	public void initReportBox() {
		// The report box is centred. The three amount labels sit at box y + 131 for sales, + 100
		// for tips and + 70 for the total. Their x is set by resumeReportLabelPlace and
		// popUpDailyReport.
		imgReportBox = new Image(Assets.reportBoxRegion);

		imgReportBtnOk = new Image(Assets.reportBtnOkRegion);
		imgReportBtnOk.setClickListener(this);

		imgReportBox.x = (GameScreen.SCREEN_W - imgReportBox.getPrefWidth()) / 2;
		imgReportBox.y = (GameScreen.SCREEN_H - imgReportBox.getPrefHeight()) / 2;

		imgReportBtnOk.x = imgReportBox.x
				+ (imgReportBox.getPrefWidth() - imgReportBtnOk
						.getPrefWidth()) / 2;
		imgReportBtnOk.y = imgReportBox.y + 20;

		labelSalesMoney.y = imgReportBox.y + 220 - 86 - 3;
		labelTipsMoney.y = imgReportBox.y + 220 - 86 - 31 - 3;
		labelTotalMoney.y = imgReportBox.y + 220 - 86 - 31 - 30 - 3;
		textBtnOKReport.x = imgReportBtnOk.x
				+ (imgReportBtnOk.width - textBtnOKReport.width) / 2;
		textBtnOKReport.y = imgReportBtnOk.y
				+ (imgReportBtnOk.height - textBtnOKReport.height) / 2 + 2;
	}

	/**
	 * Parks the amount labels off screen at x -100 each morning, so the next report can slide them
	 * in.
	 */
	private void resumeReportLabelPlace() {
		labelSalesMoney.x = -100;
		labelTipsMoney.x = -100;
		labelTotalMoney.x = -100;
	}

	/**
	 * The clock, pause button and day number are only on the stage from open() until purchase().
	 */
	private void addTimeActors() {
		stage.addActor(imgTimeBg);
		stage.addActor(actorTimeLine);
		stage.addActor(actorTimeRush);
		stage.addActor(btnPause);
		stage.addActor(labelDayNum);
	}

	private void removeTimeActors() {
		stage.removeActor(imgTimeBg);
		stage.removeActor(actorTimeLine);
		stage.removeActor(actorTimeRush);
		stage.removeActor(btnPause);
		stage.removeActor(labelDayNum);
	}

	/**
	 * The stage draws actors in the order they are added: background, signboards, HUD, then
	 * customers, then the table with its five groups over the customers, then the bin, goods
	 * buttons and badges on top. Pop-ups added later are drawn over all of these.
	 */
	public void addActors() {

		groupAdd();

		stage.addActor(actorBg);

		stage.addActor(btnBoardNewDay);
		stage.addActor(btnNewDay);
		stage.addActor(btnBoardOpen);
		stage.addActor(imgBoardClose);

		stage.addActor(actorScoreBg);
		stage.addActor(actorMoneyUI);
		stage.addActor(actorMoneyBtn);
		stage.addActor(labelMoneyNum);

		stage.addActor(imgExpBg);
		stage.addActor(actorSmile);
		stage.addActor(actorExpLine);
		stage.addActor(labelLevelNum);

		for (int i = 0; i < PLACE_NUM; i++) {
			stage.addActor(customer[i].customerActor);
			stage.addActor(customer[i].orderPaperActor);
			stage.addActor(customer[i].payAnimActor);
		}

		stage.addActor(actorTable);
		stage.addActor(tableIcecreamGroup);
		stage.addActor(tableOilFryGroup);
		stage.addActor(tableHamburgGroup);
		stage.addActor(tableDrinkGroup);
		stage.addActor(tableStoreGroup);

		stage.addActor(garbage);

		for (int i = 0; i < 5; i++) {
			stage.addActor(goodsBtn[i]);
		}

		stage.addActor(actorStoredNum);
		stage.addActor(labelStoredNum);
		stage.addActor(imgOilfryAlarm);

	}

	/**
	 * Fills the table groups. hamProvided is added after the stuff, so the plate hamburg is drawn
	 * over them. The garbage flag is added after foodStorage, so it is drawn over stored food.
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
		tableDrinkGroup.addActor(actorApple);
		tableDrinkGroup.addActor(actorOrange);
		tableDrinkGroup.addActor(imgDrinkCover[1]);
		tableDrinkGroup.addActor(imgDrinkCover[2]);
		tableDrinkGroup.addActor(goodsDrink[1]);
		tableDrinkGroup.addActor(goodsDrink[2]);
		tableDrinkGroup.addActor(goodsAcc[GOODS_ACC_DRINK]);

		tableStoreGroup.addActor(actorStoreBg);
		tableStoreGroup.addActor(foodStorage);
		tableStoreGroup.addActor(actorGarbageFlag);
		for (int i = 0; i < goodsStorage.length; i++) {
			tableStoreGroup.addActor(goodsStorage[i]);
		}

		tableOilFryGroup.addActor(actorOilFryMachine);
		tableOilFryGroup.addActor(actorOilFryMachineOil);
		tableOilFryGroup.addActor(goodsOilFry[0]);
		tableOilFryGroup.addActor(goodsOilFry[1]);
		tableOilFryGroup.addActor(goodsOilFryStorage[0]);
		tableOilFryGroup.addActor(goodsOilFryStorage[1]);
		tableOilFryGroup.addActor(goodsAcc[GOODS_ACC_OILFRY]);

		tableIcecreamGroup.addActor(actorIcecreamMachine);
		tableIcecreamGroup.addActor(actorIcecream);
		tableIcecreamGroup.addActor(goodsAcc[GOODS_ACC_ICECREAM]);
		tableIcecreamGroup.addActor(goodsIcecream[GOODS_ICECREAM_CHOCOLATE]);
		tableIcecreamGroup.addActor(goodsIcecream[GOODS_ICECREAM_VANILLA]);
	}

	/**
	 * Records the table even for a type the switch does not list; such a type changes no
	 * visibility.
	 */
	public void setTable(int tableType) { // show the table of the given type
											// and hide the others
		switch (tableType) {
		case TABLE_HAMBURG:
			showHamburgTable();
			break;
		case TABLE_DRINK:
			showDrinkTable();
			break;
		case TABLE_ICECREAM:
			showIcecreamTable();
			break;
		case TABLE_OILFRY:
			showOilFryTable();
			break;
		case TABLE_STORE:
			showStoreTable();
			break;
		}
		this.tableType = tableType;
	}

	/**
	 * Each remove method only hides its own group and does not show another.
	 */
	public void removeHamburgTable() {
		tableHamburgGroup.visible = false;
	}

	/**
	 * Each show method makes its own group visible, hides the other four, and clears the pressed
	 * state of the other four table buttons.
	 */
	public void showHamburgTable() {
		tableHamburgGroup.visible = true;
		tableDrinkGroup.visible = false;
		tableStoreGroup.visible = false;
		tableOilFryGroup.visible = false;
		tableIcecreamGroup.visible = false;

		goodsBtn[GOODS_BTN_STORAGE].isPressed = false;
		goodsBtn[GOODS_BTN_DRINK].isPressed = false;
		goodsBtn[GOODS_BTN_OILFRY].isPressed = false;
		goodsBtn[GOODS_BTN_ICECREAM].isPressed = false;
	}

	public void removeDrinkTable() {
		tableDrinkGroup.visible = false;
	}

	public void showDrinkTable() {
		tableDrinkGroup.visible = true;
		tableHamburgGroup.visible = false;
		tableStoreGroup.visible = false;
		tableOilFryGroup.visible = false;
		tableIcecreamGroup.visible = false;
		goodsBtn[GOODS_BTN_HAMBURG].isPressed = false;
		goodsBtn[GOODS_BTN_STORAGE].isPressed = false;
		goodsBtn[GOODS_BTN_OILFRY].isPressed = false;
		goodsBtn[GOODS_BTN_ICECREAM].isPressed = false;
	}

	public void showOilFryTable() {
		tableOilFryGroup.visible = true;

		tableDrinkGroup.visible = false;
		tableHamburgGroup.visible = false;
		tableStoreGroup.visible = false;
		tableIcecreamGroup.visible = false;
		goodsBtn[GOODS_BTN_HAMBURG].isPressed = false;
		goodsBtn[GOODS_BTN_STORAGE].isPressed = false;
		goodsBtn[GOODS_BTN_DRINK].isPressed = false;
		goodsBtn[GOODS_BTN_ICECREAM].isPressed = false;
	}

	public void showIcecreamTable() {
		tableIcecreamGroup.visible = true;
		tableOilFryGroup.visible = false;

		tableDrinkGroup.visible = false;
		tableHamburgGroup.visible = false;
		tableStoreGroup.visible = false;
		goodsBtn[GOODS_BTN_HAMBURG].isPressed = false;
		goodsBtn[GOODS_BTN_STORAGE].isPressed = false;
		goodsBtn[GOODS_BTN_DRINK].isPressed = false;
		goodsBtn[GOODS_BTN_OILFRY].isPressed = false;
	}

	public void removeIcecreamTable() {
		tableIcecreamGroup.visible = false;
	}

	public void removeOilFryTable() {
		tableOilFryGroup.visible = false;
	}

	public void removeStoreTable() {
		tableStoreGroup.visible = false;
	}

	public void showStoreTable() {
		tableStoreGroup.visible = true;
		tableHamburgGroup.visible = false;
		tableDrinkGroup.visible = false;
		tableOilFryGroup.visible = false;
		tableIcecreamGroup.visible = false;
		goodsBtn[GOODS_BTN_HAMBURG].isPressed = false;
		goodsBtn[GOODS_BTN_ICECREAM].isPressed = false;
		goodsBtn[GOODS_BTN_DRINK].isPressed = false;
		goodsBtn[GOODS_BTN_OILFRY].isPressed = false;

	}

	/**
	 * A stored hamburg is a new STORE-mode copy. The plate's stuff types are replayed in order,
	 * the perfect flag is copied, and the effect group is offset by (3, 8).
	 */
	public void addStoreHamburg() {
		Hamburg hamburg = new Hamburg(Hamburg.STORE);
		int len = hamProvided.getStuffNum();
		for (int i = 0; i < len; i++) {
			hamburg.addStuff(((Stuff) hamProvided.getStuff(i)).type);
		}
		hamburg.setClickListener(this);

		hamburg.setPerfect(hamProvided.isPerfect);

		hamburg.effectGroup.x = 3;
		hamburg.effectGroup.y = 8;

		addToStore(hamburg);
	}

	/**
	 * Storage gets a new Drink of the given type, clickable through this scene.
	 */
	public void addStoreDrink(int type) {
		Drink drink = new Drink(type);
		drink.setClickListener(this);
		addToStore(drink);
	}

	/**
	 * The flavour comes from icecreamStoredType, as passed in by completed.
	 */
	public void addStoreIcecream(int type) {
		Icecream icecream = new Icecream(type);
		icecream.setClickListener(this);
		addToStore(icecream);
	}

	/**
	 * A SMALL copy of the fried item keeps its fry type and its perfect flag.
	 */
	public void addStoreOilFry(OilFry oilFryStored) {
		OilFry oilFry = new OilFry(oilFryStored.fryType, OilFry.SMALL);

		oilFry.setPerfect(oilFryStored.isPerfect);
		oilFry.setClickListener(this);
		addToStore(oilFry);
	}

	/**
	 * Appends to storage, lays out every slot again, and centres the count text on the badge at x
	 * = badge x + (badge width - text width) / 2.
	 */
	private void addToStore(Actor actor) {
		foodStorage.addActor(actor);
		setStoreCoordinate();
		labelStoredNum.setText("" + foodStorage.getActors().size());
		labelStoredNum.x = actorStoredNum.x
				+ (actorStoredNum.width - new GlyphLayout(Assets.font12,
						labelStoredNum.getText()).width) / 2f;
		labelStoredNum.y = actorStoredNum.y;
		actorStoredNum.visible = true;
		labelStoredNum.visible = true;
	}

	/**
	 * The four fryer slots, where null means free. An item's place field is its index here.
	 * currOilFryStorageNum counts the non-null slots and changes on every fill and free.
	 */
	public static OilFry[] oilFryPlaces = new OilFry[OILFRY_PLACE_NUM]; // there are 4
																	// places
																	// in
																	// oilfry
																	// machine

	public void addOilFry(int type) {
		// Callers check currOilFryStorageNum < UsableOilFryStorageNum first, so a free slot is
		// found. The item takes the lowest free slot; with slots 0 and 2 taken it takes slot 1 at
		// x 185. The fryer speed-up level is passed to the item.
		OilFry oilFry = new OilFry(type, OilFry.START,
				goodsAcc[GOODS_ACC_OILFRY].machineLevel);
		int len = oilFryPlaces.length;
		for (int i = 0; i < len; i++) {
			if (oilFryPlaces[i] == null) {
				oilFry.place = i;
				oilFry.x = OILFRY_FRY_START_X + i * OILFRY_FRY_INTERVAL_X;
				oilFry.y = OILFRY_FRY_START_Y;
				oilFryPlaces[i] = oilFry;
				currOilFryStorageNum++;
				break;
			}
		}

		oilFry.setClickListener(this);

		tableOilFryGroup.addActor(oilFry);
	}

	/**
	 * Removes the food, closes the gap by laying out the slots again, clears any bin mark, and
	 * re-centres the count. The badge hides when storage is empty.
	 */
	public static void removeStoreFood(Actor actor) {
		foodStorage.removeActor(actor);
		if (foodStorage.getActors().size() == 0) {
			actorStoredNum.visible = false;
			labelStoredNum.visible = false;
		}
		setStoreCoordinate();
		removeGarbageFlag();
		labelStoredNum.setText("" + foodStorage.getActors().size());
		labelStoredNum.x = actorStoredNum.x
				+ (actorStoredNum.width - new GlyphLayout(Assets.font12,
						labelStoredNum.getText()).width) / 2f;
		labelStoredNum.y = actorStoredNum.y;
	}

	/**
	 * Takes the actor off the fryer table. It does not touch oilFryPlaces.
	 */
	public static void removeOilFryProduct(Actor actor) {
		tableOilFryGroup.removeActor(actor);
	}

	/**
	 * Slot i follows child order. Slots 0 to 4 go at x 113 + 55 i, y 90, and slots 5 and up at x
	 * 155 + 55 (i % 5), y 15, so slot 6 is at (210, 15). Tall hamburgs are lowered: 6 to 8 layers
	 * by 6 pixels, 9 or more by 8.
	 */
	public static void setStoreCoordinate() {
		int size = foodStorage.getActors().size();
		int i;
		for (i = 0; i < size; i++) {
			int x;
			int y;
			if (i < 5) {
				x = STORE_X_FIRST_LINE + i * STORE_X_INTERVAL;
				y = STORE_Y_FIRST_LINE;
			} else {
				x = STORE_X_SECOND_LINE + (i % 5) * STORE_X_INTERVAL;
				y = STORE_Y_SECOND_LINE;
			}
			Actor actor = foodStorage.getActors().get(i);
			actor.x = x;
			actor.y = y;
			if (actor instanceof Hamburg) {
				int lvlNum = ((Hamburg) actor).getStuffNum();
				if (lvlNum > 5 && lvlNum < 9) {
					actor.y = y - 6;
				} else if (lvlNum >= 9) {
					actor.y = y - 8;
				}
			}
		}
	}

	/**
	 * The stored food marked for the bin, or null when none is marked.
	 */
	private static Actor foodGarbaged = null;

	/**
	 * Marks one food by placing the flag on it; a new mark replaces the old one.
	 */
	private void setGarbageFlag(Actor food) {
		foodGarbaged = food;
		actorGarbageFlag.x = food.x;
		actorGarbageFlag.y = food.y;
		actorGarbageFlag.visible = true;
	}

	/**
	 * removeStoreFood calls this, so every removal through it clears the mark.
	 */
	private static void removeGarbageFlag() {
		actorGarbageFlag.visible = false;
		foodGarbaged = null;
	}

	/**
	 * Centres the money label in the 47 by 11 box starting at (33, 297). A label 21 wide gets x 33
	 * + 13 = 46.
	 */
	public static void computeMoneyCoordinate() {
		labelMoneyNum.x = MONEY_BOX_LEFT_X
				+ (MONEY_BOX_W - labelMoneyNum.getPrefWidth()) / 2f;
		labelMoneyNum.y = MONEY_BOX_LEFT_Y
				+ (MONEY_BOX_H - labelMoneyNum.getPrefHeight()) / 2f;
	}

	/**
	 * Centres the level label in the 16 by 16 box starting at (200, 295).
	 */
	private static void computeLevelCoordinate() {
		labelLevelNum.x = LEVEL_BOX_LEFT_X
				+ (LEVEL_BOX_W - labelLevelNum.getPrefWidth()) / 2f;
		labelLevelNum.y = LEVEL_BOX_LEFT_Y
				+ (LEVEL_BOX_H - labelLevelNum.getPrefHeight()) / 2f;
	}

	/**
	 * The day label is centred by the width of its text laid out in font12, and vertically in the
	 * 14-high box.
	 */
	private static void computeDayCoordinate() {
		labelDayNum.x = DAY_BOX_LEFT_X
				+ (DAY_BOX_W - new GlyphLayout(Assets.font12, labelDayNum.getText()).width)
				/ 2f;
		labelDayNum.y = DAY_BOX_LEFT_Y
				+ (DAY_BOX_H - labelDayNum.getPrefHeight()) / 2f;
	}

	/**
	 * Shows the first w pixels of the experience strip, cut from the texture at (277, 57).
	 */
	public static void setExpLineW(int w) {
		actorExpLine.region.setRegion(EXPLINE_TEXT_X, EXPLINE_TEXT_Y, w,
				EXPLINE_TEXT_H);
	}

	/**
	 * The bar width is experience * 62 / Consts.experience[level] in integer arithmetic,
	 * multiplying first. For example, 7 of 20 gives 434 / 20 = 21 pixels.
	 */
	public static void setExpBar() {
		int w = experience * EXPLINE_TEXT_W / Consts.experience[level];
		setExpLineW(w);
	}

	/**
	 * Adds one point of experience. At the level's threshold it resets to 0, raises the level, and
	 * flags today's level-up for the close phase. The bar is then redrawn against the new level's
	 * threshold.
	 */
	public static void addExp() {
		experience++;
		if (experience >= Consts.experience[level]) {
			experience = 0;
			levelUp();
			isTodayLevelUp = true;
		}
		setExpBar();
	}

	/**
	 * Enables the goods listed for the new level. Buying it waits for the level-up box or the
	 * purchase phase.
	 */
	private static void levelUp() {
		level++;
		goodsEnabledLevelUp[level].isEnable = true;
		setExpLineW(0);
	}

	/**
	 * The slice runs from lineTextX to 380; lineTextX 330 gives a slice 50 wide.
	 */
	public static void setTimeLineRegion() {
		actorTimeLine.region.setRegion(lineTextX, TIMELINE_TEXT_Y,
				LINE_TEXT_END_X - lineTextX, TIMELINE_TEXT_H);
	}

	/**
	 * Moves the line left and widens its slice by the same num pixels, so its right end stays put
	 * while it grows to the left.
	 */
	public static void setTimeBar(int num) {
		actorTimeLine.x -= num;
		lineTextX -= num;
		setTimeLineRegion();
	}

	/**
	 * Shows the new-day board and pulses its button between scales 1.2 and 1.1, one second each
	 * way, forever.
	 */
	public static void boardNewDayScaleAction() {
		btnBoardNewDay.visible = true;
		btnNewDay.visible = true;
		Action action = Forever.$(Sequence.$(ScaleTo.$(1.2f, 1.2f, 1f),
				ScaleTo.$(1.1f, 1.1f, 1f)));
		btnNewDay.action(action);
	}

	/**
	 * A one-second pause on the open board. completed's PURCHASE branch then hides the board and
	 * sets NEWDAY.
	 */
	public void boardOpenDelayAction() {
		Action action = Delay.$(1);
		action.setCompletionListener(this);
		btnBoardOpen.action(action);
	}

	/**
	 * A two-second close board. completed's CLOSE branch then shows the daily report.
	 */
	private void showCloseBoard() {
		imgBoardClose.visible = true;
		Action action = Delay.$(2);
		action.setCompletionListener(this);
		imgBoardClose.action(action);
	}

	/**
	 * Stores the new state first, so the method it enters already sees it. NEWDAY runs open(),
	 * which moves on to RUNNING itself. PAUSE and RUNNING only set the field.
	 */
	private void setState(int state) {
		Restaurant.state = state;
		if (state == STATE_NEWDAY) {
			open();
		} else if (state == STATE_PURCHASE) {
			purchase();
		} else if (state == STATE_CLOSE) {
			close();
		}
	}

	/**
	 * Starts a day. It clears the places, day totals and level-up flag, then recomputes storage
	 * and fryer capacity from the bought upgrades. It picks today's customer types, puts all goods
	 * into sell mode, sets the drink covers and enters RUNNING. Drinks stay hidden until poured,
	 * and the report labels are parked off screen.
	 */
	public void open() {
		addTimeActors();
		for (int i = 0; i < placeHolded.length; i++) {
			placeHolded[i] = false;
		}
		timePassed = 0;
		daySalesMoney = 0;
		dayTipsMoney = 0;
		isTodayLevelUp = false;
		closeDailyReport();
		// The places are counted from the isBuy flags each day, so those bought in the purchase
		// phase hold food today.
		computeUsableStorageNum();
		computeUsableOilFryStorageNum();

		setCustomerType();

		setGoodsState(Goods.STATE_SELL);

		checkDrinkCover();
		setState(STATE_RUNNING);
		listener.startNewDay();
		actorCola.visible = false;
		actorApple.visible = false;
		actorOrange.visible = false;
		resumeReportLabelPlace();

		// purchase() emptied the fryer slots, so the count starts from 0.
		currOilFryStorageNum = 0;
	}

	/**
	 * Ends a day. The day number rises at once, and the close board starts its two-second delay.
	 */
	private void close() {
		day++;
		showCloseBoard();
	}

	private void playHavenPreload() {
		if (day % 4 == 0) {
			if (Gdx.app.getType() == Application.ApplicationType.Android) {
				HamburgGame.handler.sendEmptyMessage(Consts.ADS_PLAYHAVEN_PRELOAD);
			}
		}
	}

	/**
	 * Only on Android does it send a message through HamburgGame.handler; elsewhere nothing
	 * happens.
	 */
	private void requestAds() {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			HamburgGame.handler.sendEmptyMessage(Consts.ADS_FLURRY_SEND);
		}
	}

	/**
	 * Requests ads when (day - 1) % 4 == 0. Since close() has already raised day, that is after
	 * the first, fifth, ninth day and so on. At day 0, -1 % 4 is -1 in Java, so nothing is sent.
	 */
	private void sendAds() {
		if ((day - 1) % 4 == 0) {
			requestAds();
		}
	}

	/**
	 * Prepares the purchase phase. Customers are reset to READY, the time line goes back to empty,
	 * and the goods switch to purchase mode with the new-day board pulsing. All of the day's food
	 * is thrown out: plate, fryer slots and storage. Because setState stored PURCHASE first,
	 * resetDrinkActor leaves the drinks visible.
	 */
	private void purchase() {
		sendAds();

		if (Settings.musicEnabled) {
			Assets.music.stop();
			Assets.music.play();
		}

		for (Customer cus : customer) {
			cus.reset();
			cus.state = Customer.CUSTOMER_STATE_READY;
		}
		resetTimeLine();
		setGoodsState(Goods.STATE_GOODS);
		boardNewDayScaleAction();
		closeDailyReport();

		resetDrinkActor(actorCola);
		resetDrinkActor(actorApple);
		resetDrinkActor(actorOrange);
		for (int i = 0; i < imgDrinkCover.length; i++) {
			imgDrinkCover[i].visible = false;
		}
		removeTimeActors();
		resetHamProvided();
		clearOilFryPlaces();
		// clear() does not pass through removeStoreFood, so the badge and count are hidden on the
		// next lines instead.
		foodStorage.clear();
		actorStoredNum.visible = false;
		labelStoredNum.visible = false;

	}

	/**
	 * Puts the line back at its right end with a slice 0 wide.
	 */
	private void resetTimeLine() {
		lineTextX = LINE_TEXT_END_X;
		actorTimeLine.setPosition(TIME_LINE_X, TIME_LINE_Y);
		actorTimeLine.region.setRegion(lineTextX, TIMELINE_TEXT_Y, LINE_TEXT_END_X
				- lineTextX, TIMELINE_TEXT_H);
	}


	private void initLockAndBuy() {
		int lockNum = iconLock.length;
		btnCover[0] = new Image(Assets.btnCoverRegion);
		btnCover[0].visible = false;
		btnCover[1] = new Image(Assets.btnCoverRegion);
		btnCover[1].visible = false;
		stage.addActor(btnCover[0]);
		stage.addActor(btnCover[1]);

		for (int i = 0; i < hamCover.length; i++) {
			hamCover[i] = new Image(Assets.coverRegion);
			hamCover[i].visible = false;
			tableHamburgGroup.addActor(hamCover[i]);
		}


		for (int i = 0; i < lockNum; i++) {
			iconLock[i] = new Image(Assets.iconLockRegion);
			iconLock[i].visible = false;
			iconLock[i].originX = iconLock[i].width / 2;
			iconLock[i].originY = iconLock[i].height / 2;

			iconMoney[i] = new Image(Assets.iconMoneyRegion);
			iconMoney[i].visible = false;
			iconMoney[i].originX = iconMoney[i].width / 2;
			iconMoney[i].originY = iconMoney[i].height / 2;

		}
	}

	/**
	 * Each row of hamburgType is one recipe of stuff ids. If any row has all its stuff enabled and
	 * bought, the given customer types are added once and the scan stops; if none does, nothing is
	 * added. For example, a row {0, 1, 3} fails while stuff 3 is not bought.
	 */
	private void addCustomerType(int[][] hamburgType, Integer... customerType) {
		// scan for the each possible type of hamburger,
		// add the possible customer type when match.
		for (int i = 0; i < hamburgType.length; i++) {
			boolean isThisHamburgUsable = true;
			for (int j = 0; j < hamburgType[i].length; j++) {
				int stuffId = hamburgType[i][j];
				if (!(goodsHamburgStuff[stuffId].isEnable && goodsHamburgStuff[stuffId].isBuy)) {
					isThisHamburgUsable = false;
					break;
				}
			}
			if (isThisHamburgUsable) {
				customerTypeArray.addAll(customerType);
				return;
			}
		}
	}

	/**
	 * Each hamburg family adds its customers only when one of its recipes can be made with the
	 * stuff owned today.
	 */
	private void setCustomerType() {
		// depending on the hamburger provided currently, determine the possible
		// customer types for this day.
		// scan items by priority
		addCustomerType(Consts.thinHamburg, Customer.BOY);
		addCustomerType(Consts.beefHamburg, Customer.REDHAIR_GIRL);
		addCustomerType(Consts.chickenHamburg, Customer.BLONDE, Customer.COLA_MAN);
		addCustomerType(Consts.thickHamburg, Customer.MUSCLE_MAN);
		addCustomerType(Consts.allHamburgId, Customer.FAT);
	}

	// Alert box
	private void popUpAlert(int type, Goods goods) {
		// Never alerts about goods already bought. Levels are shown one-based, so at level 2 an
		// item with enableLevel 5 reads as level 3 needing level 6.
		if (goods != null && goods.isBuy) {
			return;
		}
		openScreenCover();
		stage.addActor(imgAlertBox);
		stage.addActor(btnCancel);
		if (type == ALERT_TYPE_GOODS) {
			labelAlert.setText("Sorry, you are currently at level "
					+ (level + 1) + ", you need to upgrade to level "
					+ (goods.enableLevel + 1) + " to buy this item");
		} else if (type == ALERT_TYPE_NOENOUGHMONEY) {
			labelAlert.setText("You don't have enough gold coins");
		}
		stage.addActor(labelAlert);
		stage.addActor(labelBtnCancel);
	}

	/**
	 * Reuses the alert background. The money is only taken on OK, in clickInPurchaseState.
	 */
	private void popUpPurchase(Goods goods) {
		openScreenCover();
		stage.addActor(imgAlertBox);
		stage.addActor(purchaseBtnOk);
		stage.addActor(purchaseBtnCancel);
		textPurchaseAsk.setText("This will cost you " + goods.enableMoney
				+ " gold coins, confirm purchase?");
		stage.addActor(textPurchaseAsk);
		stage.addActor(labelPurchaseBtnOK);
		stage.addActor(labelPurchaseBtnCancel);
	}

	private void closePurchase() {
		stage.removeActor(imgBlackBg);
		stage.removeActor(imgAlertBox);
		stage.removeActor(purchaseBtnOk);
		stage.removeActor(purchaseBtnCancel);
		stage.removeActor(textPurchaseAsk);
		stage.removeActor(labelPurchaseBtnOK);
		stage.removeActor(labelPurchaseBtnCancel);
	}

	/**
	 * The black cover has this scene as its click listener. It is added before each box, so it
	 * lies between the play area and the pop-up.
	 */
	private void openScreenCover() {
		stage.addActor(imgBlackBg);
	}

	/**
	 * Fills in the three amounts and slides them in. Each is right-aligned to box x + 255 by its
	 * text width, and each move takes 0.3 s, starting 0, 0.3 and 0.6 s in. With sales 120 and tips
	 * 35, the total shows 155.
	 */
	private void popUpDailyReport() {
		Assets.playSound(Assets.dayAccountSound);
		openScreenCover();
		stage.addActor(imgReportBox);
		stage.addActor(imgReportBtnOk);
		labelSalesMoney.setText("" + daySalesMoney);
		float targetX = imgReportBox.x + 255 - new GlyphLayout(Assets.font28,
				labelSalesMoney.getText()).width;
		Action action = MoveTo.$(targetX, labelSalesMoney.y, 0.3f);
		labelSalesMoney.action(action);
		labelTipsMoney.setText("" + dayTipsMoney);
		targetX = imgReportBox.x + 255
				- new GlyphLayout(Assets.font28, labelTipsMoney.getText()).width;
		action = Delay.$(MoveTo.$(targetX, labelTipsMoney.y, 0.3f), 0.3f);
		labelTipsMoney.action(action);
		labelTotalMoney.setText("" + (daySalesMoney + dayTipsMoney));
		targetX = imgReportBox.x + 255
				- new GlyphLayout(Assets.font28, labelTotalMoney.getText()).width;
		action = Delay.$(MoveTo.$(targetX, labelTotalMoney.y, 0.3f), 0.6f);
		labelTotalMoney.action(action);

		stage.addActor(textBtnOKReport);
		stage.addActor(labelSalesMoney);
		stage.addActor(labelTipsMoney);
		stage.addActor(labelTotalMoney);
	}

	/**
	 * The level is shown with two digits: level 4 shows 05 and level 11 shows 12. The price text
	 * is the goods' enableMoney, and the picture is chosen by its type.
	 */
	private void popUpLevelUp(Goods goods) {
		Assets.playSound(Assets.levelUpSound);
		openScreenCover();
		stage.addActor(imgLevelUpBox);
		stage.addActor(btnOKLevelUp);
		stage.addActor(btnCancelLevelUp);
		stage.addActor(textLevelUpBtnOK);
		stage.addActor(textLevelUpBtnCancel);
		stage.addActor(textCongratulation);
		stage.addActor(textReachLevel);
		String strLevel;
		if (level + 1 < 10) {
			strLevel = "0" + (level + 1);
		} else {
			strLevel = "" + (level + 1);
		}
		textCurrLevel.setText(strLevel);
		stage.addActor(textCurrLevel);
		stage.addActor(textPurchase);
		textCostMoney.setText("This will cost you "
				+ goods.enableMoney
				+ " gold coins, confirm purchase?");
		stage.addActor(textCostMoney);
		imgGoods.setRegion(Assets.goodEnable[goods.type]);
		stage.addActor(imgGoods);

	}

	/**
	 * Removes every actor that popUpLevelUp added, including the cover.
	 */
	private void closeLevelUp() {
		stage.removeActor(imgBlackBg);
		stage.removeActor(imgLevelUpBox);
		stage.removeActor(btnOKLevelUp);
		stage.removeActor(btnCancelLevelUp);
		stage.removeActor(textLevelUpBtnOK);
		stage.removeActor(textLevelUpBtnCancel);
		stage.removeActor(textCongratulation);
		stage.removeActor(textReachLevel);
		stage.removeActor(textCurrLevel);
		stage.removeActor(textPurchase);
		stage.removeActor(textCostMoney);
		stage.removeActor(imgGoods);
	}

	/**
	 * Removes the report and the cover; open() and purchase() both call it.
	 */
	private void closeDailyReport() {
		stage.removeActor(imgBlackBg);
		stage.removeActor(imgReportBox);
		stage.removeActor(imgReportBtnOk);
		stage.removeActor(textBtnOKReport);
		stage.removeActor(labelSalesMoney);
		stage.removeActor(labelTipsMoney);
		stage.removeActor(labelTotalMoney);
	}

	private void closeAlert() {
		stage.removeActor(imgBlackBg);
		stage.removeActor(imgAlertBox);
		stage.removeActor(labelAlert);
		stage.removeActor(labelBtnCancel);
		stage.removeActor(btnCancel);
	}

	/**
	 * Switches every goods item between purchase mode (STATE_GOODS) and sell mode (STATE_SELL).
	 * purchase() and open() call it.
	 */
	public void setGoodsState(int state) {
		for (int i = 0; i < goodsHamburgStuff.length; i++) {
			goodsHamburgStuff[i].setState(state);
		}
		for (int i = 0; i < goodsBtn.length; i++) {
			goodsBtn[i].setState(state);
		}
		for (int i = 0; i < goodsDrink.length; i++) {
			goodsDrink[i].setState(state);
		}
		for (int i = 0; i < goodsStorage.length; i++) {
			goodsStorage[i].setState(state);
		}
		for (int i = 0; i < goodsIcecream.length; i++) {
			goodsIcecream[i].setState(state);
		}
		for (int i = 0; i < goodsOilFry.length; i++) {
			goodsOilFry[i].setState(state);
		}
		for (int i = 0; i < goodsOilFryStorage.length; i++) {
			goodsOilFryStorage[i].setState(state);
		}
		for (int i = 0; i < goodsAcc.length; i++) {
			goodsAcc[i].setState(state);
		}
	}

	/**
	 * Covers the apple and orange taps and marks them unusable until they are bought. open() runs
	 * this each morning.
	 */
	public void checkDrinkCover() {
		if (!goodsDrink[GOODS_DRINK_APPLE].isBuy) {
			isAppleUsable = false;
			imgDrinkCover[GOODS_DRINK_APPLE].visible = true;
		} else {
			isAppleUsable = true;
			imgDrinkCover[GOODS_DRINK_APPLE].visible = false;
		}
		if (!goodsDrink[GOODS_DRINK_ORANGE].isBuy) {
			isOrangeUsable = false;
			imgDrinkCover[GOODS_DRINK_ORANGE].visible = true;
		} else {
			isOrangeUsable = true;
			imgDrinkCover[GOODS_DRINK_ORANGE].visible = false;
		}
	}

	/**
	 * Sales and tips both go into money and into the day's totals for the report.
	 */
	public static void addSalesMoney(int salesMoney) {
		addMoney(salesMoney);
		daySalesMoney += salesMoney;
	}

	public static void addTipsMoney(int tipsMoney) {
		addMoney(tipsMoney);
		dayTipsMoney += tipsMoney;
	}

	/**
	 * The tip for a perfect hamburg depends on the given level: up to 4 gives 6, 5 or 6 gives 12,
	 * and above 6 gives 19. It counts toward the day's tips.
	 */
	public static void addHamburgPerfectTip(int level) {
		int tips = 0;
		if (level <= 4) {
			tips = 6;
		} else if (level > 4 && level <= 6) {
			tips = 12;
		} else if (level > 6) {
			tips = 19;
		}
		addMoney(tips);
		dayTipsMoney += tips;
	}

	private void checkGoodsVisible() {
		for (int i = 0; i < goodsEnabledLevelUp.length; i++) {
			if (goodsEnabledLevelUp[i] != null) {
				goodsEnabledLevelUp[i].checkIconVisible();
			}
		}
	}

	/**
	 * Stores references to goods built in initActors, so it must run after that. Slot n is the
	 * goods offered on reaching level n.
	 */
	public static void setGoodsEnabledLevelUp() {
		// goods unlocked at each level, indexed by level
		goodsEnabledLevelUp[0] = goodsHamburgStuff[3];
		goodsEnabledLevelUp[1] = goodsHamburgStuff[3];
		goodsEnabledLevelUp[2] = goodsDrink[1];
		goodsEnabledLevelUp[3] = goodsHamburgStuff[4];
		goodsEnabledLevelUp[4] = goodsStorage[0];
		goodsEnabledLevelUp[5] = goodsBtn[4];
		goodsEnabledLevelUp[6] = goodsHamburgStuff[5];
		goodsEnabledLevelUp[7] = goodsStorage[1];
		goodsEnabledLevelUp[8] = goodsDrink[2];

		goodsEnabledLevelUp[9] = goodsHamburgStuff[7];
		goodsEnabledLevelUp[10] = goodsStorage[2];
		goodsEnabledLevelUp[11] = goodsIcecream[0];
		goodsEnabledLevelUp[12] = goodsBtn[3];
		goodsEnabledLevelUp[13] = goodsHamburgStuff[6];

		goodsEnabledLevelUp[14] = goodsStorage[3];

		goodsEnabledLevelUp[15] = goodsIcecream[1];
		goodsEnabledLevelUp[16] = goodsOilFry[1];
		goodsEnabledLevelUp[17] = goodsOilFryStorage[0];
		goodsEnabledLevelUp[18] = goodsOilFryStorage[1];
		goodsEnabledLevelUp[19] = goodsAcc[1];
		goodsEnabledLevelUp[20] = goodsAcc[0];
		goodsEnabledLevelUp[21] = goodsAcc[2];
		goodsEnabledLevelUp[22] = goodsStorage[4];
	}

	/**
	 * Adds money, or takes it with a negative amount, and re-centres the label. On a gain it also
	 * shakes the label 2 pixels each way, twice, at 0.05 s per move.
	 */
	public static void addMoney(int moneyAdded) {
		money += moneyAdded;
		labelMoneyNum.setText("" + money);
		computeMoneyCoordinate();
		if (moneyAdded > 0) {
			Action action = Repeat.$(
					Sequence.$(
							MoveTo.$(labelMoneyNum.x + 2, labelMoneyNum.y,
									0.05f),
							MoveTo.$(labelMoneyNum.x - 2, labelMoneyNum.y,
									0.05f)), 2);
			labelMoneyNum.action(action);
		}
	}

	/**
	 * Sets money outright, without the shake.
	 */
	public static void setMoney(int m) {
		money = m;
		labelMoneyNum.setText("" + m);
		computeMoneyCoordinate();
	}

	/**
	 * Stores the zero-based level and shows one more.
	 */
	public static void setLevel(int lvl) {
		level = lvl;
		labelLevelNum.setText("" + (lvl + 1));
		computeLevelCoordinate();
	}

	/**
	 * Stores the zero-based day and shows one more.
	 */
	public static void setDay(int d) {
		day = d;
		labelDayNum.setText("" + (d + 1));
		computeDayCoordinate();
	}

	/**
	 * Storage capacity is 5 plus one per bought storage upgrade, so 5 to 10; two bought gives 7.
	 * open() recomputes it each morning.
	 */
	private void computeUsableStorageNum() {
		usableStorageNum = 5;
		if (goodsStorage[GOODS_STORAGE_6].isBuy) {
			usableStorageNum++;
		}
		if (goodsStorage[GOODS_STORAGE_7].isBuy) {
			usableStorageNum++;
		}
		if (goodsStorage[GOODS_STORAGE_8].isBuy) {
			usableStorageNum++;
		}
		if (goodsStorage[GOODS_STORAGE_9].isBuy) {
			usableStorageNum++;
		}
		if (goodsStorage[GOODS_STORAGE_10].isBuy) {
			usableStorageNum++;
		}
	}

	/**
	 * Fryer capacity is 2 plus one per bought upgrade, so 2 to 4, which never exceeds the four
	 * slots.
	 */
	private void computeUsableOilFryStorageNum() {
		UsableOilFryStorageNum = 2;
		if (goodsOilFryStorage[GOODS_OILFRYSTORAGE_3].isBuy) {
			UsableOilFryStorageNum++;
		}
		if (goodsOilFryStorage[GOODS_OILFRYSTORAGE_4].isBuy) {
			UsableOilFryStorageNum++;
		}
	}
}
