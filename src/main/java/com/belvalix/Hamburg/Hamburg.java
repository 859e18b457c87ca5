/*
 * Builds a burger as a stack of ingredient actors for one of three displays: provided, order or
 * store. addStuff accepts an ingredient only if every current layer fits some recipe row in
 * Consts.allHamburg. It then rebuilds the stack in that recipe's order and lays it out vertically.
 * For a provided burger, adding the top bread also checks the add order against every recipe and
 * sets isPerfect, which shows the shine that update animates. Layer names carry per-type counters
 * from createStuff, and clearStuff resets those counters.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

/**
 * Hamburg class
 * Composition of stuffs
 */

public class Hamburg extends Food {


    Stuff breadUp, breadDown, chicken, beef, vegetable, cheese, tomato, onion;
    public Group stuffGroup;
    /**
     * Set by setStuffOffset for the layer being placed; it is negative for vegetable and cheese so
     * they overlap the layer below.
     */
    private int heightOffset; // stuff heightOffset
    private int stuffHeight; // height
    private int stuffY = 10; // bottom lettice y offset
    /**
     * Per-type counter appended to each created layer's name, so two beef layers get different
     * names.
     */
    public int[] id = new int[Consts.HAMBURG_STUFF_NUM];
    public int demandType;
    public boolean isPerfect;

    /**
     * Accepted ingredients in the order they were added; the perfect check reads it, and
     * clearStuff does not empty it. It is never added as a child of this actor.
     */
    private Group noSortStuffGroup;
    public EasyActor actorShine;
    private float shineAnimTime;
    private int levelIndex;
    private ClickListener clickListener;
    public Group effectGroup;

    public static final int PROVIDED = 0;
    public static final int ORDER = 1;
    public static final int STORE = 2;

    public final static int BREAD_UP = 0;
    public final static int BREAD_DOWN = 1;
    public final static int CHICKEN = 2;
    public final static int BEEF = 3;
    public final static int VEGETABLE = 4;
    public final static int CHEESE = 5;
    public final static int TOMATO = 6;
    public final static int ONION = 7;

    public final static int PLACE_X_0 = 330;
    public final static int PLACE_X_1 = 190;
    public final static int PLACE_X_2 = 60;

    public final static int PLACE_Y_0 = 220;
    public final static int PLACE_Y_1 = 220;
    public final static int PLACE_Y_2 = 220;

    public final static int PLACE_X_DELTA = 10;
    public final static int PLACE_Y_DELTA = 10;

    public final static int VEGETABLE_ORDER_OFFSET = -3;
    public final static int CHEESE_ORDER_OFFSET = -3;
    public final static int VEGETABLE_PROVIDE_OFFSET = -10;
    public final static int CHEESE_PROVIDE_OFFSET = -10;

    public final static int STUFF_PROVIDE_HEIGHT = 15;
    public final static int STUFF_ORDER_HEIGHT = 6;

    public int place;

    public final static int REMOVE_STUFF_X = -100;

    /**
     * Static, so all burgers share one layout cursor; addStuff resets it to stuffY at the first
     * layer.
     */
    private static int currY = 0;

    public Hamburg(int demandType) {
        foodType = HAMBURG;
        this.demandType = demandType;

        setStuffHeight(demandType);

        // PROVIDED uses the big shine animation, shifted right by 68.
        if (demandType == PROVIDED) {
            actorShine = new EasyActor(Assets.animHamPrettyBig.getKeyFrame(0, true));
            actorShine.x = 68;
        } else {
            actorShine = new EasyActor(Assets.animHamPrettySmall.getKeyFrame(0, true));
        }

        noSortStuffGroup = new Group();
        stuffGroup = new Group();
        effectGroup = new Group();
        // The shine group starts hidden; only addStuff and setPerfect change its visibility.
        effectGroup.x = -60;
        effectGroup.addActor(actorShine);
        effectGroup.visible = false;
        addActor(stuffGroup);
        addActor(effectGroup);
    }

    /**
     * Returns true and rebuilds the whole stack when the ingredient fits a recipe, and false
     * otherwise. On success the actor created here ends up in noSortStuffGroup, and fresh actors
     * are made for stuffGroup.
     */
    public boolean addStuff(int stuffId) {
        // Serves only as a factory with its own name counters, so building the recipe rows does
        // not advance this burger's counters.
        Hamburg tmpHamburg = new Hamburg(PROVIDED);
        Group tmpGroup = new Group();
        Stuff stuff = createStuff(stuffId);

        stuffGroup.addActor(stuff);

        // Finds the first recipe row in which every current layer's name appears. equalNum counts
        // the matching layers and is reset before the next row; for example, 3 of 3 layers
        // matching in row 2 sets line to 2.
        int equalNum = 0, line = 0;
        for (int i = 0; i < Consts.allHamburg.length; i++) {
            for (int k = 0; k < stuffGroup.getActors().size(); k++) {
                for (int j = 0; j < Consts.allHamburg[i].length; j++) {
                    if (stuffGroup.getActors().get(k).name.equals(Consts.allHamburg[i][j])) {
                        equalNum++;
                        break;
                    }
                }
            }
            if (equalNum == stuffGroup.getActors().size()) {
                line = i;
                break;
            } else {
                equalNum = 0; //clear equalNum to 0
            }
        }
        // equalNum equals the layer count only if the loop stopped on a matching row.
        if (equalNum == stuffGroup.getActors().size()) {
            //create tmpGroup -> compare

            for (int i = 0; i < Consts.allHamburgId[line].length; i++) {
                // tmpGroup receives the whole recipe row in order; the next loop then drops each
                // entry whose name is not among the current layers, which leaves the current
                // layers sorted in recipe order.
                Stuff stuff1 = tmpHamburg.createStuff(Consts.allHamburgId[line][i]);
                tmpGroup.addActor(stuff1);
            }

            // After a removal, i-- keeps the index on the entry that moved into the freed slot.
            for (int i = 0; i < tmpGroup.getActors().size(); i++) {
                boolean isEqual = false;
                for (int j = 0; j < stuffGroup.getActors().size(); j++) {
                    if (tmpGroup.getActors().get(i).name.equals(stuffGroup.getActors().get(j).name)) {
                        isEqual = true;
                        break;
                    }
                }
                if (!isEqual) {
                    tmpGroup.removeActor(tmpGroup.getActors().get(i));
                    i--;
                }
            }
            // 已经存入tmpGroup

            noSortStuffGroup.addActor(stuff);

            isPerfect = false;
            // The perfect check runs only for PROVIDED when the top bread is added. The add
            // order must equal some Consts.allHamburgId row, position by position.
            if (demandType == PROVIDED && stuff.type == Hamburg.BREAD_UP) { // IF Only equals the hamburg order

                for (int i = 0; i < Consts.allHamburgId.length; i++) {
                    // Only recipe rows as long as the add history are compared.
                    if (noSortStuffGroup.getActors().size() == Consts.allHamburgId[i].length) { //if same length
                        boolean isNextLine = false;
                        for (int k = 0; k < noSortStuffGroup.getActors().size(); k++) {
                            if (((Stuff) noSortStuffGroup.getActors().get(k)).type != Consts.allHamburgId[i][k]) {
                                isNextLine = true;
                                break;
                            }
                        }
                        if (!isNextLine) {
                            isPerfect = true;
                            break;
                        }
                    }
                }
            }
            // Visibility follows the latest check, so an add that is not perfect hides an earlier
            // shine.
            if (isPerfect) {
                effectGroup.visible = true;
            } else
                effectGroup.visible = false;

            //clear
            clearStuff();
            // clearStuff has just reset the counters, so the rebuilt layers get fresh names
            // numbered from 0 for each type.
            for (int i = 0; i < tmpGroup.getActors().size(); i++) {
                stuffGroup.addActor(createStuff(((Stuff) tmpGroup.getActors().get(i)).type));
            }

            // Example for a provided burger (stuffHeight 15): the bottom bread sits at y 10; a
            // vegetable above it gets offset -10, so 10 + 15 - 10 = 15; beef above that sits at 15
            // + 15 = 30.
            for (int i = 0; i < stuffGroup.getActors().size(); i++) {
                Actor actor = stuffGroup.getActors().get(i);
                int stuffType = ((Stuff) actor).type;
                setStuffOffset(stuffType);
                // For i == 0 this sum is overwritten by the reset below, so the bottom layer
                // always sits at stuffY.
                currY += stuffHeight + heightOffset;
                if (i == 0) {
                    currY = stuffY;
                    actor.y = currY;
                } else
                    actor.y = currY;
            }
            // The shine is placed 15 below the top layer's y.
            effectGroup.y = currY - 15;
            return true;
        } else {
            // The rejected ingredient is removed, but createStuff has already advanced the name
            // counter for its type.
            stuffGroup.removeActor(stuff);
            return false;
        }
    }

    @Override
    public void update(float deltaTime) {
        // Only PROVIDED and STORE advance the shine frame, but the timer always runs.
        if (isPerfect) {
            if (demandType == PROVIDED)
                actorShine.setRegion(Assets.animHamPrettyBig.getKeyFrame(shineAnimTime, true));
            else if (demandType == STORE)
                actorShine.setRegion(Assets.animHamPrettySmall.getKeyFrame(shineAnimTime, true));
        }

        shineAnimTime += deltaTime;
    }


    /**
     * An unknown demandType leaves stuffHeight at its earlier value, which is 0 at construction.
     */
    private void setStuffHeight(int demandType) {
        switch (demandType) {
            case Hamburg.PROVIDED:
                stuffHeight = STUFF_PROVIDE_HEIGHT;
                break;
            case ORDER:
                stuffHeight = STUFF_ORDER_HEIGHT;
                break;
            case STORE:
                stuffHeight = STUFF_ORDER_HEIGHT;
                break;
        }
    }

    /**
     * Resetting first gives types other than vegetable and cheese an offset of 0 instead of the
     * last value set.
     */
    private void setStuffOffset(int stuffType) {
        heightOffset = 0;
        switch (stuffType) {
            case VEGETABLE:
                if (demandType == PROVIDED) {
                    heightOffset = VEGETABLE_PROVIDE_OFFSET;
                } else if (demandType == ORDER || demandType == STORE) {
                    heightOffset = VEGETABLE_ORDER_OFFSET;
                }
                break;
            case CHEESE:
                if (demandType == PROVIDED) {
                    heightOffset = CHEESE_PROVIDE_OFFSET;
                } else if (demandType == ORDER || demandType == STORE) {
                    heightOffset = CHEESE_ORDER_OFFSET;
                }
                break;
        }
    }

    /**
     * True if the name appears in any recipe row; names are compared exactly, including the
     * counter suffix.
     */
    public boolean isExist(String stuff) {
        for (int i = 0; i < Consts.allHamburg.length; i++) {
            for (int j = 0; j < Consts.allHamburg[i].length; j++) {
                if (stuff.equals(Consts.allHamburg[i][j]))
                    return true;
            }
        }
        return false;
    }

    /**
     * Looks up the layer by its full actor name, so the counter suffix must match too.
     */
    public boolean containStuff(String name) {
        return stuffGroup.findActor(name) != null;
    }

    public int getStuffNum() {
        return stuffGroup.getActors().size();
    }

    /**
     * After addStuff's rebuild, index 0 is the bottom layer.
     */
    public Actor getStuff(int index) {
        return stuffGroup.getActors().get(index);
    }


    /**
     * Also resets the name counters, so the next layer created of each type is numbered 0.
     */
    public void clearStuff() {
        stuffGroup.clear();
        for (int i = 0; i < id.length; i++) {
            id[i] = 0;
        }
    }

    public boolean isContainStuff() {
        return stuffGroup.getActors().size() != 0;
    }

    /**
     * Each element goes through addStuff, so rejected ingredients are skipped without notice and
     * each accepted one re-sorts the stack.
     */
    public void addManyStuffs(int stuff[]) {
        for (int i = 0; i < stuff.length; i++) {
            addStuff(stuff[i]);
        }
    }

    /**
     * Requires the same layer count and the same name at each position; names include counters, so
     * both stacks must have been built the same way.
     */
    public boolean isSameHamburg(Hamburg hamburg) {
        if (stuffGroup.getActors().size() == hamburg.stuffGroup.getActors().size()) {
            int size = stuffGroup.getActors().size();
            for (int i = 0; i < size; i++) {
                if (!stuffGroup.getActors().get(i).name.equals(hamburg.stuffGroup.getActors().get(i).name))
                    return false;
            }
        } else
            return false;
        return true;
    }


    /**
     * Raises every layer above index by h; the layer at index and those below it stay put.
     */
    private void addAfterY(int index, int h) {
        for (int i = index + 1; i < stuffGroup.getActors().size(); i++) {
            Actor actor = stuffGroup.getActors().get(i);
            actor.y += h;
        }
    }

    /**
     * Compares by identity and returns -1 if the actor is not a layer of this burger.
     */
    public int getActorIndex(Actor actor) {
        for (int i = 0; i < stuffGroup.getActors().size(); i++) {
            Actor tmpActor = stuffGroup.getActors().get(i);
            if (tmpActor == actor)
                return i;
        }
        return -1;
    }

    /**
     * Create stuff
     */
    public Stuff createStuff(int type) {
        // Column k of Assets.hamburgRegion[demandType] holds the image for type k, and the name is
        // the type word plus the current counter. For a type with no case the result is null, and
        // id[type] is still incremented.
        Stuff stuff = null;
        switch (type) {
            case BREAD_UP:
                stuff = new Stuff(Assets.hamburgRegion[demandType][0], "breadUp" + id[type], type);
                break;
            case BREAD_DOWN:
                stuff = new Stuff(Assets.hamburgRegion[demandType][1], "breadDown" + id[type], type);
                break;
            case CHICKEN:
                stuff = new Stuff(Assets.hamburgRegion[demandType][2], "chicken" + id[type], type);
                break;
            case BEEF:
                stuff = new Stuff(Assets.hamburgRegion[demandType][3], "beef" + id[type], type);
                break;
            case VEGETABLE:
                stuff = new Stuff(Assets.hamburgRegion[demandType][4], "vegetable" + id[type], type);
                break;
            case CHEESE:
                stuff = new Stuff(Assets.hamburgRegion[demandType][5], "cheese" + id[type], type);
                break;
            case TOMATO:
                stuff = new Stuff(Assets.hamburgRegion[demandType][6], "tomato" + id[type], type);
                break;
            case ONION:
                stuff = new Stuff(Assets.hamburgRegion[demandType][7], "onion" + id[type], type);
                break;
        }
        // Incremented after naming, so the first beef is named beef0 and the next beef1.
        id[type]++;
        return stuff;
    }


    /**
     * Passes the click to the listener with local coordinates; with no listener set, nothing
     * happens.
     */
    @Override
    public void touchUp(float touchX, float touchY, int pointer) {
        // handle click
        if (clickListener != null) {
            clickListener.click(this, touchX, touchY);
        }
    }

    /**
     * Claiming the touch makes scene2d deliver the matching touchUp to this actor.
     */
    @Override
    public boolean touchDown(float touchX, float touchY, int pointer) {
        return true;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Prices by layer count: 3–4 layers give 32, 5–6 give 39, 7 gives 46 and 8 or more give 58.
     * Any other count returns 0.
     */
    public int getPrice() {
        int levelNum = getStuffNum();
        if (levelNum >= 3 && levelNum < 5) {
            return Consts.PRICE_HAMBURG_3;
        } else if (levelNum >= 5 && levelNum < 7) {
            return Consts.PRICE_HAMBURG_5;
        } else if (levelNum == 7) {
            return Consts.PRICE_HAMBURG_7;
        } else if (levelNum >= 8) {
            return Consts.PRICE_HAMBURG_8;
        } else {
            return 0;
        }
    }

    /**
     * Keeps the flag and the shine's visibility in step.
     */
    public void setPerfect(boolean perfect) {
        isPerfect = perfect;
        effectGroup.visible = perfect;
    }
}
