/*
 * Android entry activity: on creation it starts the libGDX Android backend with default settings
 * and runs a new HackerGame as the application listener.
 */
package com.ixteto.hackergame.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ixteto.hackergame.mainclasses.HackerGame;

public class AndroidLauncher extends AndroidApplication {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base onCreate has to run before initialize builds the game's view.
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new HackerGame(), config);
	}
}
