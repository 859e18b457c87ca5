/*
 * Saves and restores the audio toggles and the restaurant's progress as newline-separated text in
 * two external files through libGDX. Each load reads lines in the same order its save writes them.
 * For every non-null entry of goodsEnabledLevelUp, the layout holds a machine level (only for
 * GoodsMachineAccelerate) and then isEnable and isBuy, so the file's shape follows the array's
 * contents. Loads stop at the first failure and stay silent; saves print their errors.
 */
package com.belvalix.Hamburg;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	
	public static final String hamburgMusicEnableFile = ".hamburgMusicEnable";
	public static final String hamburgRestaurantFile = ".hamburgRestaurant";
	public static boolean musicEnabled = true;
	public static boolean soundEffectEnabled = true;
	
	public static void loadMusicEnable() {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(hamburgMusicEnableFile).read()));
			// parseBoolean gives false for a missing line (null at end of file) and for any text
			// other than "true" in any case, so a one-line file turns sound effects off.
			musicEnabled = Boolean.parseBoolean(in.readLine());
			soundEffectEnabled = Boolean.parseBoolean(in.readLine());
		} catch (Throwable e) {
			// a missing or unreadable file keeps the current values
		} finally {
			if (in != null) try {
				in.close();
			} catch (IOException e) {}
		}
	}
	
	public static void saveMusicEnable() {
		BufferedWriter out = null;
		try {
			// write(false) replaces the whole file rather than appending, so each save leaves
			// exactly the current values.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(hamburgMusicEnableFile).write(false)));
			out.write(Boolean.toString(musicEnabled)+"\n");
			out.write(Boolean.toString(soundEffectEnabled)+"\n");
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (out != null) try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void loadRestaurant() {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(hamburgRestaurantFile).read()));
			// parseInt throws on a missing or non-numeric line, and the catch then skips every
			// later line.
			Restaurant.setLevel(Integer.parseInt(in.readLine()));
			Restaurant.setMoney(Integer.parseInt(in.readLine()));
			Restaurant.experience = Integer.parseInt(in.readLine());
			// setExpBar runs only after both level and experience have been assigned.
			Restaurant.setExpBar();
			Restaurant.setDay(Integer.parseInt(in.readLine()));
			// For example, one accelerate machine and one plain goods entry give 3 + 2 lines after
			// the four header lines.
			for (int i=0; i<Restaurant.goodsEnabledLevelUp.length; i++) {
				if (Restaurant.goodsEnabledLevelUp[i] != null) {
					if (Restaurant.goodsEnabledLevelUp[i] instanceof GoodsMachineAccelerate) 
						((GoodsMachineAccelerate)Restaurant.goodsEnabledLevelUp[i]).machineLevel = Integer.parseInt(in.readLine());
					Restaurant.goodsEnabledLevelUp[i].isEnable = Boolean.parseBoolean(in.readLine());
					Restaurant.goodsEnabledLevelUp[i].isBuy = Boolean.parseBoolean(in.readLine());
				}
			}
		} catch (Throwable e) {
			// a missing or unreadable file keeps the current state
		} finally {
			if (in != null) try {
				in.close();
			} catch (IOException e) {}
		}
	}
	
	public static void saveRestaurant() {
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(hamburgRestaurantFile).write(false)));
			out.write(Integer.toString(Restaurant.level)+"\n");
			out.write(Integer.toString(Restaurant.money)+"\n");
			out.write(Integer.toString(Restaurant.experience)+"\n");
			out.write(Integer.toString(Restaurant.day)+"\n");
			for (int i=0; i<Restaurant.goodsEnabledLevelUp.length; i++) {
				if (Restaurant.goodsEnabledLevelUp[i] != null) {
					// The machine level must come before isEnable and isBuy, matching the read
					// order in loadRestaurant.
					if (Restaurant.goodsEnabledLevelUp[i] instanceof GoodsMachineAccelerate)
						out.write(Integer.toString(((GoodsMachineAccelerate)Restaurant.goodsEnabledLevelUp[i]).machineLevel)+"\n");
					out.write(Boolean.toString(Restaurant.goodsEnabledLevelUp[i].isEnable)+"\n");
					out.write(Boolean.toString(Restaurant.goodsEnabledLevelUp[i].isBuy)+"\n");
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (out != null) try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
}
