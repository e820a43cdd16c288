/*
 * Draws and handles the on-screen buttons for each game state, and moves the game between states
 * when a button is released. The shared static GameHandler.currentState picks which button group
 * is active, and pressed, update and draw each use the same state-to-buttons grouping, so a button
 * added to one method must be added to the other two. A tap is first passed to pressed (touch
 * down) and then to update (touch up), where the chosen action runs. Level choices come from
 * searchFirstCloseLevel, which counts completed levels in the saved preferences, combined with
 * objectsHandler's current level number.
 */
package com.ixteto.hackergame.gameui;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ixteto.hackergame.controlclasses.GameHandler;
import com.ixteto.hackergame.gameobjectsclasses.ObjectsHandler;
import com.ixteto.hackergame.helpers.AssetLoader;
import com.ixteto.hackergame.levels.LevelsHandler;

import java.util.Map;

public class UIHandler {
	
	//Main Menu Buttons
	private ButtonGame start;
	private ButtonGame level;
	
	//Game Buttons
	private ButtonGame skip;
	private ButtonGame reset;
	
	//Result Buttons
	private ButtonGame next;
	private ButtonGame retry;
	private ButtonGame menu;
	
	//Level Menu Buttons
	private ButtonGame nextLevel;
	private ButtonGame backLevel;
	private ButtonGame start2;
	private ButtonGame menu2;
	
	//Game Menu Button
	private ButtonGame menu3;
	
	//White Screen Buttons
	private ButtonGame startWhite;
	private ButtonGame menuWhite;
		
	private ObjectsHandler objectsHandler;
	
	/**
	 * Copied from AssetLoader when the handler is built, so AssetLoader.load must already have run
	 * or these stay null.
	 */
	private Map<String, Boolean> map;
	private Preferences prefs;
	
	
	/**
	 * Every wide button is 168x54; x = gameWidth/2 - 84 centres it, e.g. gameWidth 480 gives x
	 * 156. Corner buttons sit 24 px in from the gameHeight edge, at x 30 or gameWidth - 192.
	 */
	public UIHandler(float gameWidth, float gameHeight, ObjectsHandler objectsHandler) {
		
		start = new ButtonGame(gameWidth/2 - 84 , gameHeight/2 + 36/2,
							   168, 54, AssetLoader.buttonStartUp, AssetLoader.buttonStartDown);
		// Start ends at gameHeight/2 + 72, so Level at gameHeight/2 + 90 leaves an 18 px gap
		// between them.
		level = new ButtonGame(gameWidth/2 - 84 , gameHeight/2 + 36 +54,
				   168, 54, AssetLoader.buttonLevelUp, AssetLoader.buttonLevelDown);
		
		skip = new ButtonGame(30, gameHeight - 24 - 54,
				   168, 54, AssetLoader.buttonSkipUp, AssetLoader.buttonSkipDown);
		reset = new ButtonGame(gameWidth - 24 - 168 , gameHeight - 24 - 54,
				   168, 54, AssetLoader.buttonResetUp, AssetLoader.buttonResetDown);
		
		next = new ButtonGame(gameWidth/2 - 84 , gameHeight/2 - 87 +60,
				   168, 54, AssetLoader.buttonNextUp, AssetLoader.buttonNextDown);
		// Each result button is 60 px below the previous one: 54 px of height plus a 6 px gap
		// (next at h/2 - 27, retry at h/2 + 33, menu at h/2 + 93).
		retry = new ButtonGame(gameWidth/2 - 84 , gameHeight/2 - 87 +60 +54 + 6,
				   168, 54, AssetLoader.buttonRetryUp, AssetLoader.buttonRetryDown);
		menu = new ButtonGame(gameWidth/2 - 84 , gameHeight/2 - 87 +60 +108 +12,
				   168, 54, AssetLoader.buttonMenuUp, AssetLoader.buttonMenuDown);
		
		// (gameWidth - 224)/2 - 2 is the left edge of a 228-wide span; the next arrow sits 12 px
		// past its right edge and the back arrow 12 px before its left edge. With gameWidth 480
		// that gives x 366 and x 54. Both arrows share the same y.
		nextLevel = new ButtonGame((gameWidth - 224)/2 -2 +228 +12,
				gameHeight/2 +(gameHeight/2 - 224 - 84)/2 -2 +112 -42,
				60, 84, AssetLoader.buttonNextLevelUp, AssetLoader.buttonNextLevelDown); 
		backLevel = new ButtonGame((gameWidth - 224)/2 -2 -12 -60,
				gameHeight/2 +(gameHeight/2 - 224 - 84)/2 -2 +112 -42,
				60, 84, AssetLoader.buttonBackLevelUp, AssetLoader.buttonBackLevelDown);
		
		start2 = new ButtonGame(gameWidth - 24 - 168 , gameHeight - 24 - 54,
				168, 54, AssetLoader.buttonStartUp, AssetLoader.buttonStartDown);
		menu2 = new ButtonGame(30, gameHeight - 24 - 54,
				168, 54, AssetLoader.buttonMenuUp, AssetLoader.buttonMenuDown);
		
		menu3 = new ButtonGame(gameWidth - 24 - 168 , 48,
				168, 54, AssetLoader.buttonMenuUp, AssetLoader.buttonMenuDown);
		
		startWhite = new ButtonGame(gameWidth - 24 - 168 , gameHeight - 24 - 54,
				168, 54, AssetLoader.buttonWStartUp, AssetLoader.buttonWStartDown);
		menuWhite = new ButtonGame(30, gameHeight - 24 - 54,
				168, 54, AssetLoader.buttonWMenuUp, AssetLoader.buttonWMenuDown);
		
		this.objectsHandler = objectsHandler;
		
		map = AssetLoader.map;
		prefs = AssetLoader.prefs;
	}

	/**
	 * Only the buttons of the current state see the tap; the state's result is decided later in
	 * update.
	 */
	public void pressed(int tapX, int tapY) {
		//main menu
		if(GameHandler.currentState == GameHandler.GameState.MENU) {
			//Buttons in Main Menu
			start.isTouchDown(tapX, tapY);
			level.isTouchDown(tapX, tapY);
		} else if(GameHandler.currentState == GameHandler.GameState.GAME) {
			//Buttons for Game
			skip.isTouchDown(tapX, tapY);
			reset.isTouchDown(tapX, tapY);
			menu3.isTouchDown(tapX, tapY);
		} else if(GameHandler.currentState == GameHandler.GameState.LEVEL) {
			//Buttons for Level Menu
			start2.isTouchDown(tapX, tapY);
			menu2.isTouchDown(tapX, tapY);
			nextLevel.isTouchDown(tapX, tapY);
			backLevel.isTouchDown(tapX, tapY);
		} else if(GameHandler.currentState == GameHandler.GameState.RESULT) {
			//Buttons for Result
			next.isTouchDown(tapX, tapY);
			retry.isTouchDown(tapX, tapY);
			menu.isTouchDown(tapX, tapY);
		} else if(GameHandler.currentState == GameHandler.GameState.COMING) {
			//Buttons for White Screen
			startWhite.isTouchDown(tapX, tapY);
			menuWhite.isTouchDown(tapX, tapY);
		}
	}
	

	/**
	 * Within each state the checks form an else-if chain, so only the first button reporting a
	 * touch-up acts on a given release.
	 */
	public void update(int tapX, int tapY) {
		//main menu
		if(GameHandler.currentState == GameHandler.GameState.MENU) {
			//Buttons in Main Menu
			if(start.isTouchUp(tapX, tapY)) {
				// The count of completed levels is used as the level to start. If every level is
				// done the count equals the level total, so it is clamped to the last index; e.g.
				// with 10 levels all done, 10 becomes 9.
				int numLevel = searchFirstCloseLevel();
				if(numLevel == LevelsHandler.getSizeLevels()) 
					numLevel =  LevelsHandler.getSizeLevels() - 1; 
				objectsHandler.setNumberLevel(numLevel);
				GameHandler.currentState = GameHandler.GameState.GAME;
			} else if(level.isTouchUp(tapX, tapY)) {
				GameHandler.currentState = GameHandler.GameState.LEVEL;
				// When all levels are done the level menu opens on level 0 instead of the count.
				if(searchFirstCloseLevel() ==  LevelsHandler.getSizeLevels()) objectsHandler.setNumberLevel(0);
				else objectsHandler.setNumberLevel(searchFirstCloseLevel());
			}
		} else if(GameHandler.currentState == GameHandler.GameState.GAME) {
			//Buttons for Game
			if(skip.isTouchUp(tapX, tapY)) {
				objectsHandler.reset();
				
				//check whether the current level is the last one
				if(objectsHandler.getNumberLevel() +1 ==  LevelsHandler.getSizeLevels()) {
					int num = searchFirstCloseLevel();
					
					//if it's the last one and all levels are completed
					if(num > objectsHandler.getNumberLevel()) {
						//Play sound
						AssetLoader.blueScreen.play();
						//Set new state for white screen
						GameHandler.currentState = GameHandler.GameState.COMING;
					} else objectsHandler.setNumberLevel(num);
					
				} else objectsHandler.loadLevel();
			} else if(reset.isTouchUp(tapX, tapY)) {
				objectsHandler.reset();
			} else if(menu3.isTouchUp(tapX, tapY)) {
				GameHandler.currentState = GameHandler.GameState.MENU;
			}
		} else if(GameHandler.currentState == GameHandler.GameState.LEVEL) {
			// Runs on every release while in the level menu, whichever button, if any, was hit.
			objectsHandler.reset();
			
			int numLevel = objectsHandler.getNumberLevel();
			int openLevel = searchFirstCloseLevel(); 
			
			//Buttons for Level Menu
			if(start2.isTouchUp(tapX, tapY)) {
				GameHandler.currentState = GameHandler.GameState.GAME;
			} else if(menu2.isTouchUp(tapX, tapY)) {
				GameHandler.currentState = GameHandler.GameState.MENU;
			} else if(nextLevel.isTouchUp(tapX, tapY)) {
				// Moving forward is limited to levels up to the completed count and wraps to 0
				// after it; e.g. with a count of 3, level 3 goes to 0.
				if(numLevel + 1 > openLevel)  numLevel = 0;
				else numLevel++;
				objectsHandler.setNumberLevel(numLevel);
			} else if(backLevel.isTouchUp(tapX, tapY)) {
				// Moving back stops at level 0 rather than wrapping.
				if( numLevel - 1 < 0)  numLevel = 0;
				else numLevel--;
				objectsHandler.setNumberLevel(numLevel);
			}
		} else if(GameHandler.currentState == GameHandler.GameState.RESULT) {
			//Buttons for Result
			if(next.isTouchUp(tapX, tapY)) {
				
				// Same last-level check as the skip button, but each branch also switches back to
				// the GAME state.
				if(objectsHandler.getNumberLevel() +1 ==  LevelsHandler.getSizeLevels()) {
					int num = searchFirstCloseLevel();
					
					//if it's the last one and all levels are completed
					if(num > objectsHandler.getNumberLevel()) {
						//Play sound
						AssetLoader.blueScreen.play();
						//Set new state for white screen
						GameHandler.currentState = GameHandler.GameState.COMING;
					} else {
						objectsHandler.setNumberLevel(num);
						GameHandler.currentState = GameHandler.GameState.GAME;
					}
				} else {
					objectsHandler.loadLevel();
					GameHandler.currentState = GameHandler.GameState.GAME;
				}
			} else if(retry.isTouchUp(tapX, tapY)) {
				objectsHandler.backLevel();
				GameHandler.currentState = GameHandler.GameState.GAME;
			} else if(menu.isTouchUp(tapX, tapY)) {
				GameHandler.currentState = GameHandler.GameState.MENU;
			}
		} else if(GameHandler.currentState == GameHandler.GameState.COMING) {
			//Buttons for White Screen
			if(startWhite.isTouchUp(tapX, tapY)) {
				// The end screen's start button restarts from level 0.
				objectsHandler.setNumberLevel(0);
				GameHandler.currentState = GameHandler.GameState.GAME;
			} else if(menuWhite.isTouchUp(tapX, tapY)) {
				GameHandler.currentState = GameHandler.GameState.MENU;
			}
		}
	}

	/**
	 * Counts how many leading level keys are marked true in the preferences, stopping at the first
	 * false one. With AssetLoader.map built as a TreeMap, keys come in order Level01 to Level10;
	 * if Level01 to Level03 are true and Level04 is false it returns 3. A key absent from prefs
	 * reads as false. The result ranges from 0 to the number of keys.
	 */
	private int searchFirstCloseLevel() {
		int openLevel = 0;
		
		for(String key : map.keySet()) {
			if(!prefs.getBoolean(key)) break;
			else openLevel++;
		}
		
		return openLevel;
	}
	
	/**
	 * Uses the same grouping as pressed and update, so only the current state's buttons are drawn.
	 */
	public void draw(SpriteBatch spriteBatch) {
		//main menu
		if(GameHandler.currentState == GameHandler.GameState.MENU) {
			//Buttons in Main Menu
			start.draw(spriteBatch);
			level.draw(spriteBatch);
		} else if(GameHandler.currentState == GameHandler.GameState.GAME) {
			//Buttons for Game
			skip.draw(spriteBatch);
			reset.draw(spriteBatch);
			menu3.draw(spriteBatch);
		} else if(GameHandler.currentState == GameHandler.GameState.LEVEL) {
			//Buttons for Level Menu
			start2.draw(spriteBatch);
			menu2.draw(spriteBatch);
			nextLevel.draw(spriteBatch);
			backLevel.draw(spriteBatch);
		} else if(GameHandler.currentState == GameHandler.GameState.RESULT) {
			//Buttons for Result
			next.draw(spriteBatch);
			retry.draw(spriteBatch);
			menu.draw(spriteBatch);
		} else if(GameHandler.currentState == GameHandler.GameState.COMING) {
			//Buttons for White Screen
			startWhite.draw(spriteBatch);
			menuWhite.draw(spriteBatch);
		}
	}

	
}
