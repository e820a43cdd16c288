package com.ixteto.hackergame.android;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.ixteto.hackergame.stubs.GLThreadStandIn;

import org.robolectric.Robolectric;

/**
 * Starts AndroidLauncher as the Android host does, with the GL thread's stand-in, and plays it with
 * taps on its GL view.
 */
class AndroidHost {
	final AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	private final AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
	private final GLThreadStandIn glThread = new GLThreadStandIn(graphics);
	// Screen pixels per game unit: the game is 480 wide and keeps the screen's aspect ratio.
	private final float scale = graphics.getWidth() / 480f;
	final float gameHeight = graphics.getHeight() / scale;

	/**
	 * A tap at game coordinates: down and up on the GL view, then the frame that handles it and the
	 * next, in which the game checks the field.
	 */
	void tap(float x, float y) {
		View view = graphics.getView();
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * scale, y * scale, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x * scale, y * scale, 0));
		glThread.frame();
		glThread.frame();
	}
}
