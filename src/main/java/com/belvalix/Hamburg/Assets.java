/*
 * Keeps the game's fonts, texture regions, animations, background music and sound effects in
 * public static fields, so any class can draw or play them once load() has run. load() builds the
 * fonts first, then loadTextures() opens sixteen texture atlases and four standalone textures and
 * copies named regions out of them into the fields and arrays, and last it opens the looping music
 * and the sound effects. Until load() has run, these fields are null and the preallocated arrays
 * hold only null entries, so load() must come before any screen reads them. playSound() is the
 * shared way to fire an effect and checks the global sound setting first.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Holds no instance state; every member is static, so the loaded assets are shared by the whole
 * game for as long as the process lives, and calling load() again replaces them with new objects.
 */
public class Assets {
	/**
	 * Bitmap fonts filled by loadFonts(); each one is read from a matching .fnt and .png pair
	 * under data/font.
	 */
	public static BitmapFont font12;
	public static BitmapFont font14;
	public static BitmapFont font17;
	public static BitmapFont font28;
	public static BitmapFont font34;
	public static BitmapFont font16Comic;
	// --------
	// main menu
	public static Texture mainMenuTexture;
	public static Pixmap mainMenuPixmap;
	public static TextureRegion mainMenuTextureRegion;
	// block screen
	public static Texture blackBgTexture;
	public static TextureRegion blackBgRegion;
	// --------
	// gameplay ui
	public static Texture gameTexture;
	public static Pixmap gamePixmap;
	public static TextureRegion smileRegion;
	public static TextureRegion gameRegion;
	public static TextureRegion okBtnRegion;
	public static TextureRegion cancelBtnRegion;
	public static TextureRegion iconLockRegion;
	public static TextureRegion iconMoneyRegion;
	// --------
	// htree bottom screen
	public static Texture tableTexture;
	public static TextureRegion tableTextureRegion;
	public static Texture bgTexture;
	public static Pixmap bgBehind;
	public static Pixmap bgFront;
	public static TextureRegion bgTextureRegion;	
	public static TextureRegion drinkMachineRegion;
	public static TextureRegion helpUpArrowRegion;
	public static TextureRegion helpDownArrowRegion;
	public static TextureRegion helpLeftArrowRegion;
	// --------
	// mainUI *****************************************
	// scroll pane
	public static TextureRegion btnGabageRegion;
	public static TextureRegion btnGabagePressedRegion;
	public static TextureRegion btnIcecreamRegion;
	public static TextureRegion btnIcecreamPressedRegion;
	public static TextureRegion btnOilFryRegion;
	public static TextureRegion btnOilFryPressedRegion;	
	public static TextureRegion btnStorageRegion;
	public static TextureRegion btnStoragePressedRegion;
	public static TextureRegion btnHamburgRegion;
	public static TextureRegion btnHamburgPressedRegion;
	public static TextureRegion btnDrinkRegion;
	public static TextureRegion btnDrinkPressedRegion;

	// score
	public static TextureRegion scoreBgRegion;
	public static TextureRegion moneyUIRegion;
	public static TextureRegion moneyBtnRegion;
	public static TextureRegion expBgRegion;
	public static TextureRegion expLineRegion;
	public static TextureRegion timeBgRegion;
	public static TextureRegion timeLineRegion;
	public static TextureRegion timeRushRegion;
	public static BitmapFont moneyFont;
	// business
	public static TextureRegion boardNewDayRegion;
	public static TextureRegion btnNewDayRegion;
	public static TextureRegion boardOpenRegion;
	public static TextureRegion boardCloseRegion;
	public static TextureRegion btnCoverRegion;
	public static TextureRegion btnPauseRegion;
	public static TextureRegion btnPausePressedRegion;
	public static TextureRegion storedNumRegion;
	// --------
	// sound & bgm
	public static Music music;
	/**
	 * Each Sound below is created once in load() and played through playSound(), so the
	 * sound-effect setting governs all of them.
	 */
	public static Sound dayAccountSound;
	public static Sound pressBtnSound;
	public static Sound newDayStartSound;
	public static Sound angrySound;
	public static Sound paySound;
	public static Sound billSound;
	public static Sound levelUpSound;
	public static Sound rushTimeSound;
	public static Sound pressGarbageSound;
	public static Sound makeDrinkSound;
	public static Sound makeIcecreamSound;
	public static Sound icecreamAddedStuffSound;
	public static Sound hamburgStuffWrongSound;
	public static Sound oilFrySound;
	/**
	 * One happy and one anxious clip per customer type; load() fills both arrays in a single loop
	 * from files numbered 0 up to CUSTOMER_TYPE_NUM minus one, so entry i of each array matches
	 * customer type i.
	 */
	public static Sound[] customerHappySound = new Sound[Consts.CUSTOMER_TYPE_NUM];
	public static Sound[] customerAnxiousSound = new Sound[Consts.CUSTOMER_TYPE_NUM];
	// --------
	//#################################
	//# --------Hamburger Module------ #
	//#################################
	// -----------------------
	// TextureRegion
	// -----------------------
	public static TextureRegion platesRegion;
	/**
	 * plateRegion, coverRegion and platesRegion all come from the hamburg atlas in loadTextures().
	 */
	public static TextureRegion plateRegion;
	public static TextureRegion coverRegion;
	public static Pixmap platePixmap;
	public static Pixmap plateBreadUpPix;
	public static Pixmap plateBreadDownPix;
	public static Pixmap plateChickenPix;
	public static Pixmap plateBeefPix;
	// [Stuff type] 0=BreadUp, 1=BreadDown, 2=Chicken, 3=Beef, 4=Vegetable, 5=Cheese, 6=Tomato, 7=Onion
	public static TextureRegion[] stuffRegion = new TextureRegion[Consts.HAMBURG_STUFF_NUM];
	public static TextureRegion[] stuffRegionPressed = new TextureRegion[Consts.HAMBURG_STUFF_NUM];
	// [Stuff type] 0=BreadUp, 1=BreadDown, 2=Chicken, 3=Beef, 4=Vegetable, 5=Cheese, 6=Tomato, 7=Onion
	public static TextureRegion[] provideRegion = new TextureRegion[Consts.HAMBURG_STUFF_NUM];
	public static TextureRegion[] orderRegion = new TextureRegion[Consts.HAMBURG_STUFF_NUM];
	// [level] 0=Normal, 1=Special, 2=Super
	// [SlotNum] 0=BreadUp, 1=BreadDown, 2=Chicken, 3=Beef, 4=Vegetable, 5=Cheese, 6=Tomato, 7=Onion
	public static TextureRegion[][] hamburgRegion = new TextureRegion[3][Consts.HAMBURG_STUFF_NUM];
	/**
	 * Two-frame loops built from the hamburg atlas at 0.3 seconds per frame, one at full size and
	 * one from the Small regions.
	 */
	public static Animation<TextureRegion> animHamPrettyBig;
	public static Animation<TextureRegion> animHamPrettySmall;
	public static TextureRegion hamPretty0;
	public static TextureRegion hamPretty1;
	public static TextureRegion hamPrettySmall0;
	public static TextureRegion hamPrettySmall1;
	// --------
	// Customer
	// character icon face
	// 0=blonde, 1=red, 2=boy, 3=fat, 4=cola, 5=muscle
	// character status
	// 0=normal, 1=anxious, 2=angry, 3=happy
	public static TextureRegion[][] customerRegion = new TextureRegion[Consts.CUSTOMER_TYPE_NUM][Consts.CUSTOMER_FRAME_NUM];
	public static TextureRegion charaterRegion;
	public static TextureRegion customerOrder;
	public static Texture cusTexture;
	public static Pixmap blondePixmap;
	/**
	 * The array is created raw because Java does not allow generic array creation; loadTextures()
	 * fills all three slots with equal pay animations.
	 */
	public static Animation<TextureRegion>[] animPay = new Animation[3];
	// --------
	//#################################
	//# ----------Drink Module--------#
	//#################################
	// -----------------------
	// TextureRegion
	// -----------------------
	public static TextureRegion[] orderDrink = new TextureRegion[3];
	public static Animation<TextureRegion>[] animDrink0 = new Animation[3];
	public static Animation<TextureRegion>[] animDrink1 = new Animation[3];
	public static Animation<TextureRegion>[] animDrink2 = new Animation[3];
	public static Animation<TextureRegion>[] animDrink3 = new Animation[3];
	// [level][Flavor]
	public static Animation<TextureRegion>[][] animDrink = new Animation[Consts.DRINK_MAX_LVL][3];
	// [Flavor] 0:cola, 1:apple, 2:orange
	public static TextureRegion[] drinkCover = new TextureRegion[3];
	//################################
	//# --------OilFry Module-------#
	//################################
	// Storage ******************************************************************************
	public static TextureRegion storeBgRegion;
	public static TextureRegion storeGarbageRegion;
	// Machine ******************************************************************************
	public static TextureRegion oilFryMachineRegion;
	public static TextureRegion oilFryMachineOilRegion;
	public static TextureRegion oilFryMachineCoverRegion;
	// Stuff ********************************************************************************
	public static TextureRegion oilFryStuffCoverRegion;
	/**
	 * Sized by OilFry.TYPE_NUM, but loadTextures() assigns only indices 0 and 1, here and in the
	 * pressed, product and small arrays.
	 */
	public static TextureRegion oilFryStuffRegion[] = new TextureRegion[OilFry.TYPE_NUM];
	public static TextureRegion oilFryStuffPressedRegion[] = new TextureRegion[OilFry.TYPE_NUM];
	// Product ******************************************************************************
	public static TextureRegion oilFryStoreCoverRegion;
	public static TextureRegion oilFryProductRegion[] = new TextureRegion[OilFry.TYPE_NUM];
	public static TextureRegion oilFrySmallRegion[] = new TextureRegion[OilFry.TYPE_NUM];
	// [Flavor 0:chicken, 1:french][State]
	public static Animation<TextureRegion> animOilFry[][] = new Animation[OilFry.TYPE_NUM][OilFry.FRY_STATE_NUM];
	/**
	 * Alarm loop taken from the mainUI atlas, not the OilFry atlas.
	 */
	public static Animation<TextureRegion> animOilfryAlarm;
	//################################
	//# -------Icecream Modlue-------#
	//################################
	// one animation per level
	public static Animation<TextureRegion> animIcecream[] = new Animation[Consts.ICECREAM_FRAME_DUR_LVL.length];
	public static TextureRegion icecreamMachineRegion;
	/**
	 * Filled from icecreamSmall0, icecreamSmall1 and icecreamSmall2 in loadTextures().
	 */
	public static TextureRegion icecreamOrderRegion[] = new TextureRegion[3];
	public static TextureRegion icecreamChocolate;
	public static TextureRegion icecreamVanilla;
	public static TextureRegion icecreamStuffPressed;
	public static TextureRegion icecreamMachineCover;
	/**
	 * Two topping regions, index 0 and 1, from icecreamStuff0 and icecreamStuff1.
	 */
	public static TextureRegion icecreamStuff[] = new TextureRegion[2];
	//################################
	//# ------  Alert Modlue -------#
	//################################
	public static TextureRegion alertBoxRegion;
	public static TextureRegion reportBoxRegion;
	public static TextureRegion reportBtnOkRegion;
	// info ******************************************************************************
	public static TextureRegion[] goodEnable = new TextureRegion[18];
	//################################
	//# ------  levelUp Modlue -------#
	//################################
	public static TextureRegion levelUpBoxRegion;
	public static TextureRegion btnOKlevelUpRegion;
	public static TextureRegion btnCancellevelUpRegion;
	//##############################
	//# ------ Pause Modlue -------#
	//##############################
	public static TextureRegion pauseMusicOnRegion;
	public static TextureRegion pauseMusicOffRegion;
	public static TextureRegion pauseSoundEffectOnRegion;
	public static TextureRegion pauseSoundEffectOffRegion;
	public static TextureRegion pauseHelpRegion;
	// ##############################
	// # ------ Main Menu Modlue -------#
	// ##############################
	public static TextureRegion mainMenuBgRegion;
	public static TextureRegion mainMenuPlayRegion;
	public static TextureRegion mainMenuToolsRegion;
	public static TextureRegion mainMenuFacebookRegion;
	public static TextureRegion mainMenuTwitterRegion;
	public static TextureRegion mainMenuMoreGameBoardRegion;
	public static TextureRegion mainMenuMoreGameFlagRegion;
	
	public static final String FONT_CHARACTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;,{}\"\u00B4`'<>";
	public static final float FONT_12 = 12f;
	public static final float FONT_18 = 18f;
	public static final float FONT_24 = 24f;
	public static final float FONT_36 = 36f;
	public static final String DOODLE_FONT_PATH = "data/font/Goliath.ttf";
	public static final String THICK_FONT_PATH = "data/font/LubalGraph Bd BT.ttf";
	public static final String THIN_FONT_PATH = "data/font/LubalGraph Md BT.ttf";

	/**
	 * Needs libGDX to be running, since it uses Gdx.files and Gdx.audio and textures need a
	 * graphics context. The order is fonts, then atlases and textures, then audio. A missing file
	 * makes the matching libGDX constructor throw, and load() stops there, leaving every later
	 * field null.
	 */
	public static void load() {
		loadFonts();

		loadTextures();

		// init music
		music = Gdx.audio.newMusic(Gdx.files.internal("data/sound/m_bgm_game.mp3"));
		// Looping means the track starts over by itself when it ends; it is only opened here, and
		// nothing in this class starts it.
		music.setLooping(true);
		// Half volume for the music; effects played through playSound() use full volume 1, so
		// music sits below them.
		music.setVolume(0.5f);
			
		
		// Sounds are loaded fully into memory by libGDX, unlike the streamed Music above, which
		// suits short repeated effects.
		pressBtnSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/e_btn_ok.ogg"));
		newDayStartSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/e_game_start.mp3"));
		// The bound comes from customerHappySound but indexes customerAnxiousSound too; that works
		// because both arrays are created with the same length, Consts.CUSTOMER_TYPE_NUM. For i =
		// 2 the files are happy2.mp3 and anxious2.mp3.
		for (int i = 0; i < customerHappySound.length; i++) {
			customerHappySound[i] = Gdx.audio.newSound(Gdx.files.internal("data/sound/customer/happy" + i + ".mp3"));
			customerAnxiousSound[i] = Gdx.audio.newSound(Gdx.files.internal("data/sound/customer/anxious" + i + ".mp3"));
		}
		angrySound = Gdx.audio.newSound(Gdx.files.internal("data/sound/angry.ogg"));
		billSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/bill.ogg"));
		paySound = Gdx.audio.newSound(Gdx.files.internal("data/sound/pay.mp3"));
		dayAccountSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/account.ogg"));
		levelUpSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/levelUp.mp3"));
		rushTimeSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/rushTime.ogg"));
		pressGarbageSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/garbage.mp3"));
		makeDrinkSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/makeDrink.mp3"));
		makeIcecreamSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/makeIceCream.ogg"));
		icecreamAddedStuffSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/iceCreamAddStuff.ogg"));
		hamburgStuffWrongSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/hamburgStuffWrong.ogg"));
		oilFrySound  = Gdx.audio.newSound(Gdx.files.internal("data/sound/oilFry.ogg"));
	}

	/**
	 * Atlases stay in private fields after loading because every region copied out of them points
	 * into the atlas's page textures, so the atlas owns the images behind all these regions.
	 */
	private static TextureAtlas atlasHamburg;
	private static TextureAtlas atlasCustomer;
	private static TextureAtlas atlasPay;
	private static TextureAtlas atlasMainUI;
	private static TextureAtlas atlasDrink;
	private static TextureAtlas atlasStore;
	private static TextureAtlas atlasOilFry;
	private static TextureAtlas atlasIcecream;
	private static TextureAtlas atlasAlert;
	private static TextureAtlas atlasReport;
	private static TextureAtlas atlasGoodsEnable;
	private static TextureAtlas atlasGoodsEnable2;
	private static TextureAtlas atlasLevelUp;
	private static TextureAtlas atlasPause;
	private static TextureAtlas atlasHelp;
	private static TextureAtlas atlasMainMenu;

	/**
	 * Each font reads its glyph layout from the .fnt file and its glyph images from the .png named
	 * beside it. The false flag keeps libGDX's default y-up orientation instead of flipping
	 * glyphs.
	 */
	public static void loadFonts() {
		font12 = new BitmapFont(Gdx.files.internal("data/font/font12.fnt"), Gdx.files.internal("data/font/font12.png"),
				false);
		font14 = new BitmapFont(Gdx.files.internal("data/font/font14.fnt"), Gdx.files.internal("data/font/font14.png"),
				false);
		font28 = new BitmapFont(Gdx.files.internal("data/font/font28.fnt"), Gdx.files.internal("data/font/font28.png"),
				false);
		font17 = new BitmapFont(Gdx.files.internal("data/font/font17.fnt"), Gdx.files.internal("data/font/font17.png"),
				false);
		font34 = new BitmapFont(Gdx.files.internal("data/font/font34.fnt"), Gdx.files.internal("data/font/font34.png"),
				false);
		font16Comic = new BitmapFont(Gdx.files.internal("data/font/font16Comic.fnt"), Gdx.files.internal("data/font/font16Comic.png"),
				false);
	}

	/**
	 * Each block points textureDir at one folder and textureFile at the pack file inside it, then
	 * builds one atlas. Regions are looked up by name afterwards. findRegion returns null for a
	 * name the pack does not contain, so a misspelled name yields a null field rather than an
	 * error at load time.
	 */
	private static void loadTextures() {
		String textureDir = "data/textures/hamburg";
		String textureFile = textureDir + "/hamburg";
		// The two-argument TextureAtlas reads the pack file and loads the page images it lists
		// from the given directory, which is why the directory is passed on its own as well.
		atlasHamburg = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/customer";
		textureFile = textureDir + "/customer";
		atlasCustomer = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		// The pay atlas lives in the customer folder, so textureDir is set to that folder again
		// and only the pack file name differs.
		textureDir = "data/textures/customer";
		textureFile = textureDir + "/pay";
		atlasPay = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/mainUI";
		textureFile = textureDir + "/mainUI";
		atlasMainUI = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/drink";
		textureFile = textureDir + "/drink";
		atlasDrink = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/store";
		textureFile = textureDir + "/store";
		atlasStore = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/OilFry";
		textureFile = textureDir + "/OilFry";
		atlasOilFry = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/icecream";
		textureFile = textureDir + "/icecream";
		atlasIcecream = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/alert";
		textureFile = textureDir + "/alert";
		atlasAlert = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/report";
		textureFile = textureDir + "/report";
		atlasReport = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/goodsEnable";
		textureFile = textureDir + "/goodsEnable";
		atlasGoodsEnable = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));
		// textureDir still points at goodsEnable, so the second pack file is read from the same
		// folder.
		textureFile = textureDir + "/goodsEnable2";
		atlasGoodsEnable2 = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));
		
		textureDir = "data/textures/levelUp";
		textureFile = textureDir + "/levelUp";
		atlasLevelUp = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));

		textureDir = "data/textures/pause";
		textureFile = textureDir + "/pause";
		atlasPause = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));
		
		textureDir = "data/textures/help";
		textureFile = textureDir + "/help";
		atlasHelp = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));
		
		textureDir = "data/textures/mainMenu";
		textureFile = textureDir + "/mainMenu";
		atlasMainMenu = new TextureAtlas(Gdx.files.internal(textureFile), Gdx.files.internal(textureDir));
		

		// Each slot gets its own Animation over the same four regions pay0 to pay3, at 0.1 seconds
		// per frame, so one cycle lasts 4 × 0.1 = 0.4 seconds.
		for (int i = 0; i < animPay.length; i++) {
			animPay[i] = new Animation(0.1f, atlasPay.findRegion("pay0"), atlasPay.findRegion("pay1"), atlasPay.findRegion("pay2"),
					atlasPay.findRegion("pay3"));
		}
		
		// --------
		// load main menu assets
		mainMenuTexture = loadTexture("data/textures/ui/mainMenu.png");
		// Region coordinates start at the texture's top-left corner; this one takes a 480 × 320
		// area from mainMenu.png.
		mainMenuTextureRegion = new TextureRegion(mainMenuTexture, 0, 0, 480, 320);
		blackBgTexture = loadTexture("data/textures/ui/blackBg.png");
		// This region is 481 × 321, one pixel wider and taller than the 480 × 320 regions around
		// it.
		blackBgRegion = new TextureRegion(blackBgTexture, 0, 0, 481, 321);
		// --------
		// load background
		bgTexture = loadTexture("data/textures/ui/background.png");
		// The background region is 480 × 320, the same size as the main menu region.
		bgTextureRegion = new TextureRegion(bgTexture, 0, 0, 480, 320);
		
		tableTexture = loadTexture("data/textures/ui/table.png");
		// The table region keeps the full 480-pixel width but only the top 183 rows of table.png.
		tableTextureRegion = new TextureRegion(tableTexture, 0, 0, 480, 183);
		// -----------------------
		// TextureRegion
		// -----------------------
		// [TextureRegion] *****************************************************************************
		platesRegion = atlasHamburg.findRegion("plates");
		plateRegion = atlasHamburg.findRegion("plate");
		coverRegion = atlasHamburg.findRegion("cover");
		// The index order here must match the stuff-type order in the field comment, because
		// callers pick an ingredient image by its type number.
		stuffRegion[0] = atlasHamburg.findRegion("stuffBreadUp");
		stuffRegion[1] = atlasHamburg.findRegion("stuffBreadDown");
		stuffRegion[2] = atlasHamburg.findRegion("stuffChicken");
		stuffRegion[3] = atlasHamburg.findRegion("stuffBeef");
		stuffRegion[4] = atlasHamburg.findRegion("stuffVegetable");
		stuffRegion[5] = atlasHamburg.findRegion("stuffCheese");
		stuffRegion[6] = atlasHamburg.findRegion("stuffTomato");
		stuffRegion[7] = atlasHamburg.findRegion("stuffOnion");		
		// Pressed images use the same indices as stuffRegion, so a button can swap stuffRegion[i]
		// for stuffRegionPressed[i] when it is held down.
		stuffRegionPressed[0] = atlasHamburg.findRegion("stuffBreadUpPressed");
		stuffRegionPressed[1] = atlasHamburg.findRegion("stuffBreadDownPressed");
		stuffRegionPressed[2] = atlasHamburg.findRegion("stuffChickenPressed");
		stuffRegionPressed[3] = atlasHamburg.findRegion("stuffBeefPressed");
		stuffRegionPressed[4] = atlasHamburg.findRegion("stuffVegetablePressed");
		stuffRegionPressed[5] = atlasHamburg.findRegion("stuffCheesePressed");
		stuffRegionPressed[6] = atlasHamburg.findRegion("stuffTomatoPressed");
		stuffRegionPressed[7] = atlasHamburg.findRegion("stuffOnionPressed");

		// [TextureRegion] *****************************************************************************
		// -----------------------
		// [HamBurger Region] ----- Normal
		// [stuff type] 0=BreadUp, 1=BreadDown, 2=Chicken, 3=Beef, 4=Vegetable, 5=Cheese, 6=Tomato, 7=Onion
		hamburgRegion[0][0] = atlasHamburg.findRegion("provideBreadUp");
		hamburgRegion[0][1] = atlasHamburg.findRegion("provideBreadDown");
		hamburgRegion[0][2] = atlasHamburg.findRegion("provideChicken");
		hamburgRegion[0][3] = atlasHamburg.findRegion("provideBeef");
		hamburgRegion[0][4] = atlasHamburg.findRegion("provideVegetable");
		hamburgRegion[0][5] = atlasHamburg.findRegion("provideCheese");
		hamburgRegion[0][6] = atlasHamburg.findRegion("provideTomato");
		hamburgRegion[0][7] = atlasHamburg.findRegion("provideOnion");
		// [HamBurger Region] ----- Special
		// [stuff type] 0=BreadUp, 1=BreadDown, 2=Chicken, 3=Beef, 4=Vegetable, 5=Cheese, 6=Tomato, 7=Onion
		hamburgRegion[1][0] = atlasHamburg.findRegion("needBreadUp");
		hamburgRegion[1][1] = atlasHamburg.findRegion("needBreadDown");
		hamburgRegion[1][2] = atlasHamburg.findRegion("needChicken");
		hamburgRegion[1][3] = atlasHamburg.findRegion("needBeef");
		hamburgRegion[1][4] = atlasHamburg.findRegion("needVegetable");
		hamburgRegion[1][5] = atlasHamburg.findRegion("needCheese");
		hamburgRegion[1][6] = atlasHamburg.findRegion("needTomato");
		hamburgRegion[1][7] = atlasHamburg.findRegion("needOnion");
		// [HamBurger Region] ----- Super
		// [stuff type] 0 = BreadUp, 1 = BreadDown, 2 = Chicken, 3 = Beef, 4 = Vegetable, 5 = Cheese, 6 = Tomato, 7 =
		// Onion
		hamburgRegion[2][0] = atlasHamburg.findRegion("needBreadUp");
		hamburgRegion[2][1] = atlasHamburg.findRegion("needBreadDown");
		hamburgRegion[2][2] = atlasHamburg.findRegion("needChicken");
		hamburgRegion[2][3] = atlasHamburg.findRegion("needBeef");
		hamburgRegion[2][4] = atlasHamburg.findRegion("needVegetable");
		hamburgRegion[2][5] = atlasHamburg.findRegion("needCheese");
		hamburgRegion[2][6] = atlasHamburg.findRegion("needTomato");
		hamburgRegion[2][7] = atlasHamburg.findRegion("needOnion");
		// [HamBurger Region] ----- Pretty
		animHamPrettyBig = new Animation(0.3f, atlasHamburg.findRegion("hamPretty0"), atlasHamburg.findRegion("hamPretty1"));
		animHamPrettySmall = new Animation(0.3f, atlasHamburg.findRegion("hamPretty0Small"),
				atlasHamburg.findRegion("hamPretty1Small"));

		// [TextureRegion] *****************************************************************************
		// character icon face
		// 0=blonde, 1=red, 2=boy, 3=fat, 4=cola, 5=muscle
		customerRegion[0][0] = atlasCustomer.findRegion("blondeNormal");
		customerRegion[0][1] = atlasCustomer.findRegion("blondeAnxious");
		customerRegion[0][2] = atlasCustomer.findRegion("blondeAngry");
		customerRegion[0][3] = atlasCustomer.findRegion("blondeHappy");
		customerRegion[2][0] = atlasCustomer.findRegion("boyNormal");
		customerRegion[2][1] = atlasCustomer.findRegion("boyAnxious");
		customerRegion[2][2] = atlasCustomer.findRegion("boyAngry");
		customerRegion[2][3] = atlasCustomer.findRegion("boyHappy");
		customerRegion[3][0] = atlasCustomer.findRegion("fatNormal");
		customerRegion[3][1] = atlasCustomer.findRegion("fatAnxious");
		customerRegion[3][2] = atlasCustomer.findRegion("fatAngry");
		customerRegion[3][3] = atlasCustomer.findRegion("fatHappy");
		customerRegion[4][0] = atlasCustomer.findRegion("colaNormal");
		customerRegion[4][1] = atlasCustomer.findRegion("colaAnxious");
		customerRegion[4][2] = atlasCustomer.findRegion("colaAngry");
		customerRegion[4][3] = atlasCustomer.findRegion("colaHappy");
		customerRegion[5][0] = atlasCustomer.findRegion("muscleNormal");
		customerRegion[5][1] = atlasCustomer.findRegion("muscleAnxious");
		customerRegion[5][2] = atlasCustomer.findRegion("muscleAngry");
		customerRegion[5][3] = atlasCustomer.findRegion("muscleHappy");
		customerRegion[1][0] = atlasCustomer.findRegion("redNormal");
		customerRegion[1][1] = atlasCustomer.findRegion("redAnxious");
		customerRegion[1][2] = atlasCustomer.findRegion("redAngry");
		customerRegion[1][3] = atlasCustomer.findRegion("redHappy");
		customerOrder = atlasCustomer.findRegion("order");
		// text
		moneyFont = new BitmapFont();

		// -----------------------
		// TextureRegion
		// -----------------------
		// [TextureRegion] scroll pane ****************************************************************
		btnGabageRegion = atlasMainUI.findRegion("btnGarbage");
		btnGabagePressedRegion = atlasMainUI.findRegion("btnGarbagePressed");
		btnIcecreamRegion = atlasMainUI.findRegion("btnIcecream");
		btnIcecreamPressedRegion = atlasMainUI.findRegion("btnIcecreamPressed");
		btnOilFryRegion = atlasMainUI.findRegion("btnOilfry");
		btnOilFryPressedRegion = atlasMainUI.findRegion("btnOilfryPressed");
		btnStorageRegion = atlasMainUI.findRegion("btnStorage");
		btnStoragePressedRegion = atlasMainUI.findRegion("btnStoragePressed");
		btnHamburgRegion = atlasMainUI.findRegion("btnHamburg");
		// The pressed hamburg button is looked up under the name btnGamburgPressed, so the atlas
		// entry must carry exactly that name for this field to be non-null.
		btnHamburgPressedRegion = atlasMainUI.findRegion("btnGamburgPressed");
		btnDrinkRegion = atlasMainUI.findRegion("btnDrink");
		btnDrinkPressedRegion = atlasMainUI.findRegion("btnDrinkPressed");
		// [TextureRegion] score ***********************************************************************
		scoreBgRegion = atlasMainUI.findRegion("scoreBg");
		moneyUIRegion = atlasMainUI.findRegion("moneyUI");
		moneyBtnRegion = atlasMainUI.findRegion("moneyBtn");
		// expBgRegion and expLineRegion use the atlas names scoreUI and scoreLine, so the field
		// names and atlas names do not line up.
		expBgRegion =  atlasMainUI.findRegion("scoreUI");
		expLineRegion = atlasMainUI.findRegion("scoreLine");
		timeBgRegion = atlasMainUI.findRegion("timerBg");
		timeLineRegion = atlasMainUI.findRegion("timerLine");
		timeRushRegion = atlasMainUI.findRegion("timerRush");
		// [TextureRegion] business ********************************************************************
		boardNewDayRegion = atlasMainUI.findRegion("boardNewDay");
		btnNewDayRegion = atlasMainUI.findRegion("btnNewDay");
		boardOpenRegion = atlasMainUI.findRegion("boardOpen");
		boardCloseRegion = atlasMainUI.findRegion("boardClose");
		btnCoverRegion = atlasMainUI.findRegion("btnCover");
		// [TextureRegion] icon lock
		iconLockRegion = atlasMainUI.findRegion("iconLock");
		iconMoneyRegion = atlasMainUI.findRegion("iconMoney");
		// [TextureRegion] onPause
		btnPauseRegion = atlasMainUI.findRegion("btnPause");
		btnPausePressedRegion = atlasMainUI.findRegion("btnPausePressed");
		storedNumRegion = atlasMainUI.findRegion("storageLabel");
		smileRegion = atlasMainUI.findRegion("scoreSmile");
		// Two alarm frames at 0.2 seconds each, a 0.4-second cycle.
		animOilfryAlarm = new Animation(0.2f, atlasMainUI.findRegion("oilFryAlarm1"), atlasMainUI.findRegion("oilFryAlarm2"));
		// [Animation] drink *****************************************************************************
		drinkMachineRegion = atlasDrink.findRegion("drinkMachine");
		orderDrink[0] = atlasDrink.findRegion("orderCola");
		orderDrink[1] = atlasDrink.findRegion("orderApple");
		orderDrink[2] = atlasDrink.findRegion("orderOrange");
		// Cover i is named drinkMachineCover + i, so flavor 0 uses drinkMachineCover0, following
		// the same flavor order as orderDrink.
		for(int i=0;i<3;i++){
			drinkCover[i] = atlasDrink.findRegion("drinkMachineCover" + i);
		}
		// For level i and flavor j the animation plays drinkType{j}Frame0 to Frame5 at
		// Consts.DRINK_FRAME_DUR_LVL[i] seconds per frame. Every level reuses the same six
		// regions, so levels differ only in speed; a duration of 0.1 would make one pour cycle 6 ×
		// 0.1 = 0.6 seconds.
		for (int i = 0; i < Consts.DRINK_MAX_LVL; i++) { // Level
			for (int j = 0; j < 3; j++) { // Flavor
				animDrink[i][j] = new Animation(Consts.DRINK_FRAME_DUR_LVL[i], atlasDrink.findRegion("drinkType" + j + "Frame0"),
						atlasDrink.findRegion("drinkType" + j + "Frame1"), atlasDrink.findRegion("drinkType" + j + "Frame2"),
						atlasDrink.findRegion("drinkType" + j + "Frame3"), atlasDrink.findRegion("drinkType" + j + "Frame4"),
						atlasDrink.findRegion("drinkType" + j + "Frame5"));
			}
		}
		// [Animation] OilFry*****************************************************************************
		storeBgRegion = atlasStore.findRegion("storeBg");
		storeGarbageRegion = atlasStore.findRegion("storeGarbage");
		oilFryMachineRegion = atlasOilFry.findRegion("oilfryMachine");
		oilFryMachineOilRegion = atlasOilFry.findRegion("oilfryMachineOil");
		oilFryMachineCoverRegion = atlasOilFry.findRegion("oilfryMachineCover");
		oilFryStuffCoverRegion = atlasOilFry.findRegion("oilfryStuffCover"); 
		oilFryStoreCoverRegion = atlasOilFry.findRegion("oilfryStoreCover");
		// Raw and pressed images for the two fry types, named with a type suffix 0 or 1.
		oilFryStuffRegion[0] = atlasOilFry.findRegion("oilfryStuffType0");
		oilFryStuffRegion[1] = atlasOilFry.findRegion("oilfryStuffType1");		
		oilFryStuffPressedRegion[0] = atlasOilFry.findRegion("oilfryStuffTypePressed0");
		oilFryStuffPressedRegion[1] = atlasOilFry.findRegion("oilfryStuffTypePressed1");
		// For type 1, state 0 the names are oilfryType1State0Frame0 and Frame1, two frames at 0.5
		// seconds each, so every state loops once per second. The loop bounds come from OilFry, so
		// the atlas needs a matching pair of frames for every type and state.
		for (int i = 0; i < OilFry.TYPE_NUM; i++) { // Flavor
			for (int j = 0; j < OilFry.FRY_STATE_NUM; j++) { // State
				animOilFry[i][j] = new Animation(0.5f, atlasOilFry.findRegion("oilfryType" + i + "State" + j + "Frame0"),
						atlasOilFry.findRegion("oilfryType" + i + "State" + j + "Frame1"));
			}
		}
		// Large product images and the small versions drawn in lists, both indexed by fry type.
		oilFryProductRegion[0] = atlasOilFry.findRegion("bigType0");
		oilFryProductRegion[1] = atlasOilFry.findRegion("bigType1");
		oilFrySmallRegion[0] = atlasOilFry.findRegion("smallType0"); 
		oilFrySmallRegion[1] = atlasOilFry.findRegion("smallType1");
		// [Animation] icecream *****************************************************************************
		icecreamMachineRegion = atlasIcecream.findRegion("icecreamMachine");
		// Each level uses the same four frames, icecreamFrame0 to icecreamFrame3, with its own
		// frame duration from Consts.ICECREAM_FRAME_DUR_LVL, so a level changes only how fast the
		// machine animates.
		for (int i = 0; i < animIcecream.length; i++) {
			animIcecream[i] = new Animation(Consts.ICECREAM_FRAME_DUR_LVL[i], atlasIcecream.findRegion("icecreamFrame0"),
					atlasIcecream.findRegion("icecreamFrame1"), atlasIcecream.findRegion("icecreamFrame2"),
					atlasIcecream.findRegion("icecreamFrame3"));
		}
		// Order icons for three kinds of ice cream, indices 0 to 2.
		icecreamOrderRegion[0] = atlasIcecream.findRegion("icecreamSmall0");
		icecreamOrderRegion[1] = atlasIcecream.findRegion("icecreamSmall1");
		icecreamOrderRegion[2] = atlasIcecream.findRegion("icecreamSmall2");
		icecreamChocolate = atlasIcecream.findRegion("icecreamChocolate");
		icecreamVanilla = atlasIcecream.findRegion("icecreamVanilla");
		icecreamStuff[0] = atlasIcecream.findRegion("icecreamStuff0"); 
		icecreamStuff[1] = atlasIcecream.findRegion("icecreamStuff1"); 
		icecreamStuffPressed = atlasIcecream.findRegion("icecreamStuffPressed");
		icecreamMachineCover = atlasIcecream.findRegion("icecreamMachineCover");
		// [Animation] alert *****************************************************************************
		alertBoxRegion = atlasAlert.findRegion("alertBox");
		cancelBtnRegion = atlasAlert.findRegion("alertBtnCancel");
		okBtnRegion = atlasAlert.findRegion("alertBtnOK");
		// The daily report box and its OK button come from the report atlas.
		reportBoxRegion = atlasReport.findRegion("dailyReport");
		reportBtnOkRegion = atlasReport.findRegion("dailyReportOK");
		// goodEnable; the last three come from the second atlas
		for(int i=0;i<goodEnable.length;i++){
			goodEnable[i] = atlasGoodsEnable.findRegion("goodsEnable"+i);
		}
		// Indices 15, 16 and 17 are then replaced with regions from the second atlas, so for those
		// three the second atlas always wins, whatever the first returned.
		goodEnable[15] = atlasGoodsEnable2.findRegion("goodsEnable15");
		goodEnable[16] = atlasGoodsEnable2.findRegion("goodsEnable16");
		goodEnable[17] = atlasGoodsEnable2.findRegion("goodsEnable17");
		// [Animation] levelUp*****************************************************************************
		levelUpBoxRegion = atlasLevelUp.findRegion("levelUpBox");
		btnOKlevelUpRegion = atlasLevelUp.findRegion("ok");
		btnCancellevelUpRegion = atlasLevelUp.findRegion("cancel");
		// [Animation] Pause *****************************************************************************
		pauseMusicOnRegion = atlasPause.findRegion("musicOn");
		pauseMusicOffRegion = atlasPause.findRegion("musicOff");
		pauseSoundEffectOnRegion = atlasPause.findRegion("effectOn");
		pauseSoundEffectOffRegion = atlasPause.findRegion("effectOff");
		pauseHelpRegion = atlasPause.findRegion("help");
		// [Animation] Help *****************************************************************************
		helpUpArrowRegion = atlasHelp.findRegion("up");
		helpDownArrowRegion = atlasHelp.findRegion("down");
		helpLeftArrowRegion = atlasHelp.findRegion("left");
		// [Animation] MainMenu *****************************************************************************
		mainMenuBgRegion = atlasMainMenu.findRegion("mainMenuBg");
		mainMenuPlayRegion = atlasMainMenu.findRegion("btnPlay");
		mainMenuToolsRegion = atlasMainMenu.findRegion("btnTools");
		mainMenuFacebookRegion = atlasMainMenu.findRegion("btnFacebook");
		mainMenuTwitterRegion = atlasMainMenu.findRegion("btnTwitter");
		mainMenuMoreGameBoardRegion = atlasMainMenu.findRegion("moreGameBoard");
		mainMenuMoreGameFlagRegion = atlasMainMenu.findRegion("moreGameFlag");

	}

	/**
	 * Opens the path as an internal file, which libGDX resolves against the app's bundled assets,
	 * and builds one Texture from it. The caller owns the Texture it gets back.
	 */
	public static Texture loadTexture(String file) {
		return new Texture(Gdx.files.internal(file));
	}

	/**
	 * Does nothing when Settings.soundEffectEnabled is false, so the setting silences every effect
	 * played through here; the music is not affected.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEffectEnabled) {
			// Plays at full volume 1. The instance id that play returns is dropped, so callers
			// cannot stop or adjust this instance later.
			sound.play(1);
		}
	}
}
