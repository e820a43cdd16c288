package com.ixteto.hackergame.android;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.ixteto.hackergame.stubs.GLThreadStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts AndroidLauncher as the Android host does, with the GL thread's stand-in, and plays it with
 * taps on its GL view.
 */
class AndroidHost {
	final AndroidLauncher activity;
	private final AndroidGraphics graphics;
	private final GLThreadStandIn glThread;
	// Screen pixels per game unit: the game is 480 wide and keeps the screen's aspect ratio.
	private final float scale;
	final float gameHeight;

	/**
	 * completedLevels stand for the progress of earlier runs, saved before the start.
	 */
	AndroidHost(int... completedLevels) {
		SharedPreferences.Editor prefs =
				RuntimeEnvironment.getApplication().getSharedPreferences("Levels", 0).edit();
		for (int level : completedLevels) prefs.putBoolean(String.format("Level%02d", level), true);
		prefs.commit();
		activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		glThread = new GLThreadStandIn(graphics);
		scale = graphics.getWidth() / 480f;
		gameHeight = graphics.getHeight() / scale;
	}

	/**
	 * A tap at game coordinates: down and up on the GL view, then the frame that handles it.
	 */
	void tap(float x, float y) {
		View view = graphics.getView();
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * scale, y * scale, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x * scale, y * scale, 0));
		frame();
	}

	/**
	 * One frame: queued touches are handled, then the game draws what the last frame left and updates.
	 */
	void frame() {
		glThread.frame();
	}
}
