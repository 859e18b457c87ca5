/*
 * Holds the game's shared static tables: sprite counts, plate and stack positions, numeric ids for
 * kitchen stations and machines, hamburger recipes as ingredient-id sequences, prices, unlock
 * costs, experience thresholds, machine upgrade costs and per-level timings. Each recipe is stored
 * bottom to top. It starts with the bottom bun id 1 and ends with the top bun id 0. allHamburg
 * gives the sprite names for allHamburgId, row for row. Only POS_Y_PLATE_BREADUP and DRINK_MAX_LVL
 * are derived from other values, so changing any other number changes it directly for every
 * reader.
 */
package com.belvalix.Hamburg;

public class Consts {

    public static final int CUSTOMER_TYPE_NUM = 6;
    public static final int CUSTOMER_FRAME_NUM = 4;

    public static final int HAMBURG_STUFF_NUM = 8;

    public static final int POS_X_PLATE_BREADUP = 156;
    /**
     * Evaluates to 174, which is 306 counted from the opposite edge of a 480-unit span.
     */
    public static final int POS_Y_PLATE_BREADUP = 480 - 306;

    public static final int POS_X_PLATE = 70;
    public static final int POS_Y_PLATE = 8;

    public static final int POS_X_HAM = 58;
    public static final int POS_Y_HAM = 10;

    public static final int HAMSTUFF_Y_SPAN = 10;

    /**
     * Station ids 0 to 16 and accessory ids 17 to 19 are all distinct, so one int can name any of
     * them. They are not in declaration order: DRINK_APPLE is 1 and VEGETABLE is 2. A new id must
     * avoid every value from 0 to 19.
     */
    public static final int BEEF = 0;
    public static final int VEGETABLE = 2;
    public static final int FIRST_STOREBOX = 3;
    public static final int ICECREAM_MACHINE = 4;
    public static final int CHEESE = 5;
    public static final int SECOND_STOREBOX = 6;
    public static final int DRINK_APPLE = 1;
    public static final int DRINK_ORANGE = 7;

    public static final int ONION = 8;
    public static final int THIRD_STOREBOX = 9;
    public static final int CHOCOLATE = 10;
    public static final int FRY_STRIP = 11;
    public static final int TOMATO = 12;
    public static final int FOUTH_STOREBOX = 13;
    public static final int VANILLA = 14;
    public static final int FRY_STOREBOX = 15;
    public static final int FRY_BOX = 16;

    public static final int ICECREAM_ACC = 17;
    public static final int DRINK_ACC = 18;
    public static final int FRY_ACC = 19;

    /**
     * Column indices into each row of SPAN.
     */
    public static final int SPAN_BREADDOWN = 0
        , SPAN_CHICKEN = 1
        , SPAN_BEEF = 2
        , SPAN_VEGETABLE = 3;

    /**
     * Three rows of four values, read as SPAN[row][SPAN_*]. For example, SPAN[0][SPAN_BEEF] is 8
     * and SPAN[1][SPAN_VEGETABLE] is 6. Rows 1 and 2 hold the same numbers.
     */
    public static final int[][] SPAN
            = new int[][]{
                    {20, 12, 8, 16}
                    , { 4, 4, 2, 6}
                    , { 4, 4, 2, 6}
    };

    // Stuff ids as in allHamburg: 1 breadDown, 2 chicken, 3 beef, 4 vegetable,
    // 5 cheese, 6 tomato, 7 onion, 0 breadUp (last entry)
    public static final int[] blondeHamStuff = new int[]{1, 2, 0};
    public static final int[] redGirlHamStuff = new int[]{1, 3, 0};
    public static final int[] boyHamStuff = new int[]{1, 3, 4, 0};
    /**
     * fatHamStuff holds the same recipe as boyHamStuff, beef with vegetable. fatHamStuff2 and
     * colaManHamStuff share chicken with vegetable.
     */
    public static final int[] fatHamStuff = new int[]{1, 3, 4, 0};
    public static final int[] fatHamStuff2 = new int[]{1, 2, 4, 0};
    public static final int[] colaManHamStuff = new int[]{1, 2, 4, 0};
    /**
     * The only per-customer recipe with two patties: beef and vegetable twice, six ids in all. It
     * is identical to middleHamburg's single entry.
     */
    public static final int[] muscleManHamStuff = new int[]{1, 3, 4
                                                            , 3, 4, 0};

    /**
     * Recipe pools by burger kind. Every row also appears in allHamburgId; for example,
     * thinHamburg's {1, 3, 5, 0} is row 7 there.
     */
    public static final int[][] thinHamburg = new int[][]{
                                                new int[]{1, 2, 0}
                                                , new int[]{1, 3, 0}
                                                , new int[]{1, 3, 4, 0}
                                                , new int[]{1, 3, 5, 0}
                                                , new int[]{1, 2, 5, 0}
                                                , new int[]{1, 2, 4, 0}};

    /**
     * Each row adds one ingredient to the previous one. It grows from plain beef (3 ids) up to
     * cheese, vegetable and tomato (6 ids), matching rows 5, 6, 8 and 9 of allHamburgId.
     */
    public static final int[][] beefHamburg = new int[][]{
                                                new int[]{1, 3, 0}
                                                , new int[]{1, 3, 4, 0}
                                                , new int[]{1, 3, 5, 4, 0}
                                                , new int[]{1, 3, 5, 4, 6, 0}};

    /**
     * Holds rows 0 to 4 of allHamburgId in the same order.
     */
    public static final int[][] chickenHamburg = new int[][]{
                                                new int[]{1, 2, 0}
                                                , new int[]{1, 2, 5, 0}
                                                , new int[]{1, 2, 4, 0}
                                                , new int[]{1, 2, 5, 4, 0}
                                                , new int[]{1, 2, 5, 4, 6, 0}};

    /**
     * Rows 9 to 12 of allHamburgId. The last three put onion id 7 between two patty layers, so
     * their length reaches 7 or 9.
     */
    public static final int[][] thickHamburg = new int[][]{
                                                new int[]{1, 3, 5, 4, 6, 0}
                                                , new int[]{1, 3, 4, 7, 3, 4, 0}
                                                , new int[]{1, 3, 5, 4, 7, 3, 5, 4, 0}
                                                , new int[]{1, 3, 5, 4, 7, 3, 6, 4, 0}};

    public static final int[][] middleHamburg = new int[][]{new int[]{1, 3, 4, 3, 4, 0}};

    /**
     * Sprite names for each recipe, row for row with allHamburgId, so both arrays must keep the
     * same row count and order. The trailing digit tells apart the first and second copy of one
     * ingredient in a burger, as beef0 and beef1 for the two 3s in row 10.
     */
    public static final String[][] allHamburg = new String[][]{
                                            {"breadDown0", "chicken0", "breadUp0"}                                      //0
                                            , {"breadDown0", "chicken0", "cheese0", "breadUp0"}                         //1
                                            , {"breadDown0", "chicken0", "vegetable0", "breadUp0"}                      //2
                                            , {"breadDown0", "chicken0", "cheese0", "vegetable0", "breadUp0"}           //3
                                            , {"breadDown0", "chicken0", "cheese0", "vegetable0", "tomato0", "breadUp0"}//4

                                            , {"breadDown0", "beef0", "breadUp0"}                                       //5
                                            , {"breadDown0", "beef0", "vegetable0", "breadUp0"}                         //6
                                            , {"breadDown0", "beef0", "cheese0", "breadUp0"}                            //7
                                            , {"breadDown0", "beef0", "cheese0", "vegetable0", "breadUp0"}              //8
                                            , {"breadDown0", "beef0", "cheese0", "vegetable0", "tomato0", "breadUp0"}   //9

                                            , {"breadDown0", "beef0", "vegetable0", "onion0", "beef1", "vegetable1", "breadUp0"}    //10//beef-beef
                                            , {"breadDown0", "beef0", "cheese0", "vegetable0", "onion0", "beef1", "cheese1", "vegetable1", "breadUp0"}     //11//beef-chese-beef
                                            , {"breadDown0", "beef0", "cheese0", "vegetable0", "onion0", "beef1", "tomato0", "vegetable1", "breadUp0"}        //12//tomato-beef
    };

    /**
     * Row 11 traced: ids 1,3,5,4,7,3,5,4,0 map to breadDown0, beef0, cheese0, vegetable0, onion0,
     * beef1, cheese1, vegetable1, breadUp0. Every row here has the same length as its allHamburg
     * row.
     */
    public static final int[][] allHamburgId = new int[][]{
                                            {1, 2, 0}                                                       //0
                                            , {1, 2, 5, 0}                                                  //1
                                            , {1, 2, 4, 0}                                                  //2
                                            , {1, 2, 5, 4, 0}                                               //3
                                            , {1, 2, 5, 4, 6, 0}                                            //4

                                            , {1, 3, 0}                                                     //5
                                            , {1, 3, 4, 0}                                                  //6
                                            , {1, 3, 5, 0}                                                  //7
                                            , {1, 3, 5, 4, 0}                                               //8
                                            , {1, 3, 5, 4, 6, 0}                                            //9

                                            , {1, 3, 4, 7, 3, 4, 0}                                         //10
                                            , {1, 3, 5, 4, 7, 3, 5, 4, 0}                                   //11
                                            , {1, 3, 5, 4, 7, 3, 6, 4, 0}                                   //12
    };

    public static final int PRICE_HAMBURG_3 = 32;
    public static final int PRICE_HAMBURG_5 = 39;
    public static final int PRICE_HAMBURG_7 = 46;
    public static final int PRICE_HAMBURG_8 = 58;
    public static final int PRICE_DRINK = 18;
    public static final int PRICE_ICECREAM = 20;
    public static final int PRICE_OILFRY = 25;

    public static final int MONEY_VEGETABLE = 3200;
    public static final int MONEY_ONION = 8000;
    public static final int MONEY_ICECREAMMACHINE = 5500;
    public static final int MONEY_CHEESE = 6000;
    public static final int MONEY_APPLE = 3000;
    public static final int MONEY_ORANGE = 7200;
    public static final int MONEY_CHOCOLATE = 9999;
    public static final int MONEY_OILSTRIP = 11000;
    public static final int MONEY_TOMATO = 12200;
    public static final int MONEY_ICECREAM_VANNILA = 14100;
    public static final int MONEY_OILRING = 15500;
    public static final int MONEY_BEEF = 1500;

    /**
     * Twenty-three thresholds that never decrease, so indexing by level gives a target at least as
     * high as the previous one. 3000 appears twice, and the last two values are far larger than
     * the rest.
     */
    public static final int[] experience = new int[]{
                            30, 70, 120, 200
                          , 290, 380, 480
                          , 550, 600
                          , 700, 800, 900, 1000, 1100
                          , 1250, 1400, 1560, 1680
                          , 2000, 3000, 3000, 999999
                          , 999999999};

    public static final int MONEY_STORAGE0 = 4000;
    public static final int MONEY_STORAGE1 = 6600;
    public static final int MONEY_STORAGE2 = 9200;
    public static final int MONEY_STORAGE3 = 13100;
    public static final int MONEY_FRYBOX = 19999;
    public static final int MONEY_STOREBOX = 16900;

    /**
     * Each row lists Food type codes that a customer order can contain. Every row starts with
     * Food.HAMBURG, and two rows add a second item, fries or ice cream.
     */
    public static final int[][] customerFoodTypeList = new int[][]{
                            {Food.HAMBURG, Food.OILFRY}
                          , {Food.HAMBURG, Food.ICECREAM}
                          , {Food.HAMBURG}
                          , {Food.HAMBURG}};
    /**
     * Not final, unlike its neighbours, so both the reference and its contents can be reassigned.
     * It holds three rows of three costs, each rising left to right; for example, row 0 goes 9000,
     * 11000, 13000.
     */
    public static int[][] MONEY_MACHINE_SPEEDUP = new int[][]{{9000, 11000, 13000}
                                                                    , {11000, 12500, 13800}
                                                                    , {12500, 13800, 15000}};

    /**
     * Ids 0 to 5 for ad and sharing actions, one per value.
     */
    public static final int ADS_PLAYHAVEN_PRELOAD = 0
                            , ADS_PLAYHAVEN_SEND = 1
                            , ADS_FLURRY_SEND = 2
                            , ADS_PLAYHAVEN_MOREGAME = 3
                            , ADS_FACEBOOK = 4
                            , ADS_TWITTER = 5;

    /**
     * One entry per machine level, with index 0 the slowest. Each higher level shortens the time:
     * drink frames go from 1 to 0.5 to 0.2.
     */
    public static final float[] DRINK_FRAME_DUR_LVL = new float[]{1f, 0.5f, 0.2f};
    public static final float[] ICECREAM_FRAME_DUR_LVL = new float[]{1f, 0.5f, 0.2f};
    /**
     * Fry times by level, falling from 3 to 2 to 1.
     */
    public static final float[] OILFRY_STATE_TIME = new float[]{3f, 2f, 1f};

    /**
     * Evaluates to 3. It follows the array length, so adding a level entry raises the cap without
     * other edits.
     */
    public static final int DRINK_MAX_LVL = DRINK_FRAME_DUR_LVL.length;
}
