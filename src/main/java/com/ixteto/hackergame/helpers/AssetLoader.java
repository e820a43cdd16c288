/*
 * Holds every shared asset as static fields: one atlas texture cut into button, text, panel and
 * digit regions, three sounds, and the saved level-completion preferences. load must run first,
 * creating the texture before the loaders that cut regions from it, then building the level keys
 * and seeding the "Levels" preferences. levelCompleted marks a level true and flushes it, and
 * UIHandler reads the same keys to find the first unfinished level. dispose releases the texture
 * and sounds.
 */
package com.ixteto.hackergame.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Map;
import java.util.TreeMap;

public class AssetLoader {
	
	/**
	 * blueScreen is played by UIHandler when the last level is passed with every level completed.
	 */
	public static Sound pressed, error, blueScreen;
	
	//Main Menu Buttons
	public static TextureRegion buttonStartUp, buttonStartDown;
	public static TextureRegion buttonLevelUp, buttonLevelDown;
	//Game Buttons
	public static TextureRegion buttonSkipUp, buttonSkipDown;
	public static TextureRegion buttonResetUp, buttonResetDown;
	//Result Buttons
	public static TextureRegion buttonNextUp, buttonNextDown;
	public static TextureRegion buttonRetryUp, buttonRetryDown;
	public static TextureRegion buttonMenuUp, buttonMenuDown;
	//Level Menu Buttons
	public static TextureRegion buttonNextLevelUp, buttonNextLevelDown;
	public static TextureRegion buttonBackLevelUp, buttonBackLevelDown;
	
	//White Screen Buttons
	public static TextureRegion buttonWStartUp, buttonWStartDown;
	public static TextureRegion buttonWMenuUp, buttonWMenuDown;
	
	//Text
	public static TextureRegion menu, start, level, result, levels, lastWeek;
	
	//GameText
	public static TextureRegion hackerGame;
	
	//Game Textures
	public static TextureRegion number0, number1;
	public static TextureRegion playingField, topPanel, downPanel, sidePanelRight;
	public static TextureRegion sidePanelTop, hackedTopPanel, hackedDownPanel;
	
	//18px width and 30px height
	public static TextureRegion num0, num1, num2, num3, num4, num5, num6, num7, num8, num9;
	
	/**
	 * Backing image for every region here; regions share it, so only this texture is disposed.
	 */
	private static Texture texture;
	
	//Levels
	public static Map<String, Boolean> map;
	/**
	 * The "Levels" preferences store, with a boolean per LevelNN key.
	 */
	public static Preferences prefs;
	
	public static void load() {
		texture = new Texture(Gdx.files.internal("cracker_atlas.png"));
		loadButtons();
		loadGameTextures();
		loadText();
		loadNum();
		loadSounds();
		
		// The two-digit zero padding keeps TreeMap order equal to numeric order, so Level10 sorts
		// after Level09.
		map = new TreeMap<String, Boolean>();
		String level = "Level";
		for(int i = 1; i < 11; i++) {
			if(i < 10) {
				String levelNum = level + String.valueOf(0) + String.valueOf(i);
				map.put(levelNum, false);
			} else {
				String levelNum = level + String.valueOf(i / 10) + String.valueOf(i % 10);
				map.put(levelNum, false);
			}
		}	
		
		prefs = Gdx.app.getPreferences("Levels");
		// Seeds all keys only when Level01 is missing, so saved progress is not overwritten on
		// later starts.
		if (!prefs.contains("Level01")) prefs.put(map);
	}

	/**
	 * Builds the same two-digit key as load, e.g. 7 becomes Level07 and 10 becomes Level10, sets
	 * it true and flushes so it is written at once.
	 */
	public static void levelCompleted(int numberLevel) {
		
		if(numberLevel < 10) {
			String levelNum = "Level" + String.valueOf(0) + String.valueOf(numberLevel);
			prefs.putBoolean(levelNum, true);
			prefs.flush();
		} else {
			String levelNum = "Level" + String.valueOf(numberLevel / 10) + String.valueOf(numberLevel % 10);
			prefs.putBoolean(levelNum, true);
			prefs.flush();
		}
		
	}
	
	/**
	 * Most regions are flipped vertically; each pair takes the up image and, 56 px lower in the
	 * atlas, the down image.
	 */
	private static void loadButtons() {
		buttonStartUp = new TextureRegion(texture, 402, 114, 168, 54);
		buttonStartUp.flip(false, true);
		buttonStartDown = new TextureRegion(texture, 402, 170, 168, 54);
		buttonStartDown.flip(false, true);
	
		buttonLevelUp = new TextureRegion(texture, 572, 2, 168, 54);
		buttonLevelUp.flip(false, true);
		buttonLevelDown = new TextureRegion(texture, 572, 58, 168, 54);
		buttonLevelDown.flip(false, true);
		
		buttonSkipUp = new TextureRegion(texture, 232, 404, 168, 54);
		buttonSkipUp.flip(false, true);
		buttonSkipDown = new TextureRegion(texture, 232, 460, 168, 54);
		buttonSkipDown.flip(false, true);
		
		buttonNextUp = new TextureRegion(texture, 232, 516, 168, 54);
		buttonNextUp.flip(false, true);
		buttonNextDown = new TextureRegion(texture, 402, 404, 168, 54);
		buttonNextDown.flip(false, true);
		
		buttonMenuUp = new TextureRegion(texture, 402, 2, 168, 54);
		buttonMenuUp.flip(false, true);
		buttonMenuDown = new TextureRegion(texture, 402, 58, 168, 54);
		buttonMenuDown.flip(false, true);
		
		buttonResetUp = new TextureRegion(texture, 572, 114, 168, 54);
		buttonResetUp.flip(false, true);
		buttonResetDown = new TextureRegion(texture, 572, 170, 168, 54);
		buttonResetDown.flip(false, true);
		
		buttonRetryUp = new TextureRegion(texture, 402, 460, 168, 54);
		buttonRetryUp.flip(false, true);
		buttonRetryDown = new TextureRegion(texture, 402, 516, 168, 54);
		buttonRetryDown.flip(false, true);
		
		// Back and next arrows use the same 30x42 atlas images; the back ones are flipped
		// horizontally to point the other way. UIHandler places these buttons at 60x84, twice the
		// region size.
		buttonBackLevelUp = new TextureRegion(texture, 484, 294, 30, 42);
		buttonBackLevelUp.flip(true, false);
		buttonBackLevelDown = new TextureRegion(texture, 484, 338, 30, 42);
		buttonBackLevelDown.flip(true, false);
		buttonNextLevelUp = new TextureRegion(texture, 484, 294, 30, 42);
		buttonNextLevelDown = new TextureRegion(texture, 484, 338, 30, 42);
		
		// The end-screen buttons use their own menu and start images.
		buttonWMenuUp = new TextureRegion(texture, 2, 576, 168, 54);
		buttonWMenuUp.flip(false, true);
		buttonWMenuDown = new TextureRegion(texture, 2, 632, 168, 54);
		buttonWMenuDown.flip(false, true);
		
		buttonWStartUp = new TextureRegion(texture, 172, 576, 168, 54);
		buttonWStartUp.flip(false, true);
		buttonWStartDown = new TextureRegion(texture, 172, 632, 168, 54);
		buttonWStartDown.flip(false, true);
	}

	private static void loadText() {
		menu = new TextureRegion(texture, 232, 2, 122, 30); 
		menu.flip(false, true);
		start = new TextureRegion(texture, 232, 34, 114, 30);
		start.flip(false, true);
		level = new TextureRegion(texture, 232, 66, 126, 30);
		level.flip(false, true);
		result = new TextureRegion(texture, 232, 98, 168, 30);
		result.flip(false, true);
		levels = new TextureRegion(texture, 232, 130, 150, 30);
		levels.flip(false, true);
		
		// A larger 126x138 image, unlike the 30 px high text labels above it.
		lastWeek = new TextureRegion(texture, 573, 479, 126, 138);
		lastWeek.flip(false, true);
	}
	
	private static void loadGameTextures() {
		number0 = new TextureRegion(texture, 232, 178, 32, 32);
		number0.flip(false, true);
		number1 = new TextureRegion(texture, 266, 178, 32, 32);
		number1.flip(false, true);
		playingField = new TextureRegion(texture, 2, 2, 228, 228);
		playingField.flip(false, true);
		topPanel = new TextureRegion(texture, 2, 232, 480, 84);
		topPanel.flip(false, true);
		downPanel = new TextureRegion(texture, 2, 318, 480, 84);
		downPanel.flip(false, true);
		sidePanelRight = new TextureRegion(texture, 232, 212, 18, 18);
		sidePanelTop = new TextureRegion(texture, 252, 212, 18, 18);
		hackedTopPanel = new TextureRegion(texture, 2, 404, 228, 84);
		hackedTopPanel.flip(false, true);
		hackedDownPanel = new TextureRegion(texture, 2, 490, 228, 84);
		hackedDownPanel.flip(false, true);
		hackerGame = new TextureRegion(texture, 484, 226, 138, 66);
		hackerGame.flip(false, true);
		
		TextureRegion loading1 = new TextureRegion(texture, 437, 572, 60, 14);
		loading1.flip(false, true);
		
		TextureRegion loading2 = new TextureRegion(texture, 437, 586, 60, 14);
		loading2.flip(false, true);
		
		TextureRegion loading3 = new TextureRegion(texture, 437, 600, 60, 14);
		loading3.flip(false, true);
		
		TextureRegion[] regions = { loading3, loading2, loading1};
	}
	
	/**
	 * Digits are 18x30 regions in two rows at y 168 and y 200, with columns 20 px apart starting
	 * at x 300; each column holds an odd digit on top and the next digit below, with 0 below 9.
	 */
	private static void loadNum() {
		num1 = new TextureRegion(texture, 300, 168, 18, 30);
		num2 = new TextureRegion(texture, 300, 200, 18, 30);
		num2.flip(false, true);
		num3 = new TextureRegion(texture, 320, 168, 18, 30);
		num4 = new TextureRegion(texture, 320, 200, 18, 30);
		num4.flip(false, true);
		num5 = new TextureRegion(texture, 340, 168, 18, 30);
		num5.flip(false, true);
		num6 = new TextureRegion(texture, 340, 200, 18, 30);
		num6.flip(false, true);
		num7 = new TextureRegion(texture, 360, 168, 18, 30);
		num7.flip(false, true);
		num8 = new TextureRegion(texture, 360, 200, 18, 30);
		num9 = new TextureRegion(texture, 380, 168, 18, 30);
		num9.flip(false, true);
		num0 = new TextureRegion(texture, 380, 200, 18, 30);
	}
	
	private static void loadSounds() {
		pressed = Gdx.audio.newSound(Gdx.files.internal("pressed.wav"));
		error = Gdx.audio.newSound(Gdx.files.internal("error.wav"));
		blueScreen = Gdx.audio.newSound(Gdx.files.internal("blue_screen.wav"));
	}

	/**
	 * The texture and all three sounds are released together; regions need no separate call.
	 */
	public static void dispose() {
		texture.dispose();
		pressed.dispose();
		blueScreen.dispose();
		error.dispose();
	}
}
