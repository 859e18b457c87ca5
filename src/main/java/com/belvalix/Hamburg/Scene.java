/*
 * Base for screens that own one scene2d stage, plus the callback set through which game code asks
 * for music and sound effects; resetHamProvided does nothing here.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.scenes.scene2d.Stage;

public class Scene {
	public Stage stage;
	
	public interface SceneListener {
		public void playMusic();
		public void pauseMusic();
		public void pressButton();
		public void startNewDay();
		public void pay();
		public void bill();
		public void wrongHamburgStuff();
		public void pressGarbage();
		public void makeDrink();
		public void makeIceCream();
		public void iceCreamAddedStuff();
		public void oilFry();
	}
	
	public void resetHamProvided() {
		
	}
	
	
}
