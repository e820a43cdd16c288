/*
 * Plays the game end to end with AndroidHost taps in game coordinates, then checks the GameState
 * reached and the LevelNN flags in the "Levels" preferences. The helpers turn each button and
 * field cell into the place the game lays it out, worked out from gameHeight. Each test builds its
 * own host and passes the levels that earlier runs already completed.
 */
package com.ixteto.hackergame.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixteto.hackergame.controlclasses.GameHandler;
import com.ixteto.hackergame.controlclasses.GameHandler.GameState;
import com.ixteto.hackergame.controlclasses.GameRenderer;
import com.ixteto.hackergame.helpers.AssetLoader;
import com.ixteto.hackergame.mainclasses.GameScreen;
import com.ixteto.hackergame.mainclasses.HackerGame;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each job played with taps on the game started by AndroidLauncher. Which level is being played
 * shows by solving it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GameJobsTest {

	/**
	 * Set by each test; the helpers tap on whichever host is current, so a test can replace it to
	 * start the app again.
	 */
	private AndroidHost host;

	// Main menu
	private void start() { host.tap(240, host.gameHeight / 2 + 45); }
	/**
	 * Level sits 72 units below Start.
	 */
	private void level() { host.tap(240, host.gameHeight / 2 + 117); }
	// The bottom buttons: Skip, Reset in game; Menu, Start in the level selector and on COMING
	private void bottomLeft() { host.tap(114, host.gameHeight - 51); }
	/**
	 * Both bottom buttons are 51 units above the bottom edge, at x 114 and 372.
	 */
	private void bottomRight() { host.tap(372, host.gameHeight - 51); }
	// In game
	private void menuInGame() { host.tap(372, 75); }
	// Result screen
	private void next() { host.tap(240, host.gameHeight / 2); }
	/**
	 * Result buttons stack from the middle, 60 units apart: Next, then Retry, then Menu.
	 */
	private void retry() { host.tap(240, host.gameHeight / 2 + 60); }
	private void menuOnResult() { host.tap(240, host.gameHeight / 2 + 120); }
	// Level selector arrows
	private void arrow(boolean forward) {
		// The arrows sit at x 240 ∓ 156. For y, with gameHeight 800 this is 400 + (400 - 308) / 2
		// + 110 = 556.
		host.tap(forward ? 396 : 84, host.gameHeight / 2 + (host.gameHeight / 2 - 308) / 2 + 110);
	}

	// Cell i of the upper field sits at row i / 7, column i % 7, 32 pixels a cell.
	private void cells(int... cells) {
		for (int i : cells) {
			// The 224-wide field is centred across 480, so its left edge is 128, and it is centred
			// in the space between 84 and the screen's middle. Cell 23 (row 3, column 2) with
			// gameHeight 800 is tapped at x 128 + 64 + 16 = 208, y 130 + 96 + 16 = 242.
			host.tap((480 - 224) / 2 + i % 7 * 32 + 16, 84 + (host.gameHeight / 2 - 224 - 84) / 2 + i / 7 * 32 + 16);
		}
	}

	/**
	 * Taps that finish a fresh board of level 1; the tests use them to show that level 1 is the
	 * one on screen.
	 */
	private void solveLevel1() { cells(23, 25, 24); }
	private void solveLevel2() { cells(17, 23, 25, 31, 24); }

	/**
	 * Reads the store that AndroidHost fills through SharedPreferences; a key that was never
	 * written reads false.
	 */
	private boolean completed(String key) {
		return Gdx.app.getPreferences("Levels").getBoolean(key);
	}

	@Test
	public void solvingALevelSavesItAndShowsTheResult() {
		host = new AndroidHost();
		start();
		cells(23, 25);
		assertEquals(GameState.GAME, GameHandler.currentState);
		// The third cell finishes the level, and only Level01 is saved.
		cells(24);
		assertEquals(GameState.RESULT, GameHandler.currentState);
		assertTrue(completed("Level01"));
		assertFalse(completed("Level02"));
	}

	@Test
	public void aBoardIsJudgedAfterTheTappedCellFlipsItsNeighbours() {
		// With levels 1 and 2 saved, Start opens level 3.
		host = new AndroidHost(1, 2);
		start();
		// Level 3: the last tap flips 17 and 23 away from the example after they were shown to match.
		cells(31, 32, 30, 23, 18, 25, 17, 16, 24);
		assertEquals(GameState.GAME, GameHandler.currentState);
		assertFalse(completed("Level03"));
	}

	@Test
	public void startPlaysTheFirstLevelNotCompleted() {
		// Levels 1 and 3 are saved, so Start picks level 2, the lowest one not completed.
		host = new AndroidHost(1, 3);
		start();
		solveLevel2();
		assertTrue(completed("Level02"));
	}

	@Test
	public void levelSelectorBrowsesFromTheFirstLevelNotCompleted() {
		host = new AndroidHost(1);
		level();
		assertEquals(GameState.LEVEL, GameHandler.currentState);
		// In the level selector the bottom-left button is Menu.
		bottomLeft();
		assertEquals(GameState.MENU, GameHandler.currentState);
		// Opens at level 2; back to 1, back stops at 1, forward to 2
		level();
		arrow(false);
		arrow(false);
		arrow(true);
		// Start in the selector plays the level it shows.
		bottomRight();
		assertEquals(GameState.GAME, GameHandler.currentState);
		solveLevel2();
		assertTrue(completed("Level02"));
	}

	@Test
	public void levelSelectorWrapsToLevel1AfterTheFirstLevelNotCompleted() {
		host = new AndroidHost(1);
		level();
		// From level 2, the first not completed, going forward wraps back to level 1.
		arrow(true);
		bottomRight();
		solveLevel1();
		assertEquals(GameState.RESULT, GameHandler.currentState);
		assertFalse(completed("Level02"));
	}

	@Test
	public void aCellOutsideTheExampleBlocksTheWinUntilReset() {
		host = new AndroidHost();
		start();
		// Cell 22 lies outside the example, so the level-1 taps that follow don't finish the
		// board.
		cells(22);
		solveLevel1();
		assertEquals(GameState.GAME, GameHandler.currentState);
		assertFalse(completed("Level01"));
		// Reset brings back the fresh board, and then the usual taps win.
		bottomRight();
		solveLevel1();
		assertEquals(GameState.RESULT, GameHandler.currentState);
	}

	@Test
	public void skipPlaysTheNextLevel() {
		host = new AndroidHost();
		start();
		// Skip moves on to level 2 without saving level 1.
		bottomLeft();
		solveLevel2();
		assertTrue(completed("Level02"));
		assertFalse(completed("Level01"));
	}

	@Test
	public void skipFromTheLastLevelPlaysTheFirstNotCompletedOrComing() {
		host = new AndroidHost(1, 3, 4, 5, 6, 7, 8, 9, 10);
		start();
		// Level 2 to 10, then past the last level
		for (int i = 0; i < 9; i++) bottomLeft();
		// Solving level 2 shows that the skips wrapped round to it.
		solveLevel2();
		assertEquals(GameState.RESULT, GameHandler.currentState);
		menuOnResult();
		assertEquals(GameState.MENU, GameHandler.currentState);
		// All ten completed: Start plays the last level, and Skip leads to COMING
		start();
		bottomLeft();
		assertEquals(GameState.COMING, GameHandler.currentState);
		// On COMING the bottom-left button is Menu.
		bottomLeft();
		assertEquals(GameState.MENU, GameHandler.currentState);
	}

	@Test
	public void menuInGameGoesBackToTheMenu() {
		host = new AndroidHost();
		start();
		// In game, Menu is at the top right.
		menuInGame();
		assertEquals(GameState.MENU, GameHandler.currentState);
	}

	@Test
	public void resultScreenRetriesAndGoesOn() {
		host = new AndroidHost();
		start();
		solveLevel1();
		// Retry replays the same level, which is shown by solving level 1 again.
		retry();
		assertEquals(GameState.GAME, GameHandler.currentState);
		solveLevel1();
		assertEquals(GameState.RESULT, GameHandler.currentState);
		// Next leads to level 2.
		next();
		solveLevel2();
		assertTrue(completed("Level02"));
	}

	@Test
	public void nextFromTheLastLevelLeadsToComingWhoseStartPlaysLevel1() {
		// Only level 10 is left, so Start plays it and these cells finish it.
		host = new AndroidHost(1, 2, 3, 4, 5, 6, 7, 8, 9);
		start();
		cells(24, 10, 17, 38, 31, 23, 22, 25, 26);
		assertTrue(completed("Level10"));
		next();
		assertEquals(GameState.COMING, GameHandler.currentState);
		// Start on COMING plays level 1.
		bottomRight();
		assertEquals(GameState.GAME, GameHandler.currentState);
		solveLevel1();
		assertEquals(GameState.RESULT, GameHandler.currentState);
	}

	@Test
	public void progressIsReadBackOnTheNextStart() {
		host = new AndroidHost();
		start();
		solveLevel1();
		// A new activity reads the Level01 flag saved by the first run, so Start plays level 2.
		host = new AndroidHost();
		start();
		solveLevel2();
		assertTrue(completed("Level02"));
	}

	@Test
	public void levelNumberShowsAsTwoDigits() throws Exception {
		host = new AndroidHost(1, 2, 3, 4, 5, 6, 7, 8, 9);
		DigitRecorder recorder = new DigitRecorder();
		Field renderer = GameScreen.class.getDeclaredField("gameRenderer");
		renderer.setAccessible(true);
		Field batch = GameRenderer.class.getDeclaredField("spriteBatch");
		batch.setAccessible(true);
		// Swaps the renderer's batch for the recorder through reflection, so that the digits drawn
		// can be read.
		batch.set(renderer.get(((HackerGame) host.activity.getApplicationListener()).getScreen()), recorder);

		level();
		// Levels 1 to 9 are saved, so the selector opens at 10, with its digits 48 units apart.
		assertEquals("1@198 0@246 ", recorder.drawn.toString());
		arrow(true);
		// Forward from the last level wraps to 01.
		assertEquals("0@198 1@246 ", recorder.drawn.toString());
		bottomRight();
		// In game the level number is drawn further left and closer, 24 units apart.
		assertEquals("0@150 1@174 ", recorder.drawn.toString());
		solveLevel1();
		// A frame draws what the previous frame left, so one more frame is needed before the
		// result screen shows.
		host.frame();
		assertEquals(GameState.RESULT, GameHandler.currentState);
		assertEquals("0@198 1@246 ", recorder.drawn.toString());
	}

	/**
	 * Records the digits drawn in the last frame, each with its x.
	 */
	private static class DigitRecorder extends SpriteBatch {
		/**
		 * Cleared in begin, so it holds only the frame last drawn.
		 */
		final StringBuilder drawn = new StringBuilder();

		@Override
		public void begin() {
			drawn.setLength(0);
			super.begin();
		}

		@Override
		public void draw(TextureRegion region, float x, float y, float width, float height) {
			TextureRegion[] digits = {AssetLoader.num0, AssetLoader.num1, AssetLoader.num2, AssetLoader.num3,
					AssetLoader.num4, AssetLoader.num5, AssetLoader.num6, AssetLoader.num7, AssetLoader.num8,
					AssetLoader.num9};
			for (int digit = 0; digit < digits.length; digit++) {
				// Regions are matched by identity against the AssetLoader digits.
				if (region == digits[digit]) drawn.append(digit).append('@').append((int) x).append(' ');
			}
			// Passes the call on, so drawing goes on as usual.
			super.draw(region, x, y, width, height);
		}
	}
}
