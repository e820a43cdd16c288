/*
 * Starts the Android build under Robolectric and checks the activity's manifest title and theme.
 * It then checks that the game opens on GameScreen in the MENU state, and that one tap on Start
 * switches to GAME.
 */
package com.ixteto.hackergame.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixteto.hackergame.controlclasses.GameHandler;
import com.ixteto.hackergame.controlclasses.GameHandler.GameState;
import com.ixteto.hackergame.mainclasses.GameScreen;
import com.ixteto.hackergame.mainclasses.HackerGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AndroidLauncherTest {

	@Test
	public void startsOnTheMainMenuAndStartPlays() throws Exception {
		// No earlier progress is saved, so the game starts fresh.
		AndroidHost host = new AndroidHost();
		assertEquals("Hacker Game", host.activity.getTitle().toString());
		assertEquals(R.style.GdxTheme, host.activity.getPackageManager()
				.getActivityInfo(host.activity.getComponentName(), 0).getThemeResource());
		HackerGame game = (HackerGame) host.activity.getApplicationListener();
		assertTrue(game.getScreen() instanceof GameScreen);
		assertEquals(GameState.MENU, GameHandler.currentState);

		// Start is centred at x 240 of the 480-wide game, 45 units below the screen's middle.
		host.tap(240, host.gameHeight / 2 + 45);
		assertEquals(GameState.GAME, GameHandler.currentState);
	}
}
