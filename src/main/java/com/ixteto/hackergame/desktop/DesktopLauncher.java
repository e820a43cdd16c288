package com.ixteto.hackergame.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ixteto.hackergame.mainclasses.HackerGame;

/**
 * Desktop start: a 480x800 window that keeps its size, since GameScreen reads it once.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Hacker Game");
		config.setWindowedMode(480, 800);
		config.setResizable(false);
		new Lwjgl3Application(new HackerGame(), config);
	}
}
