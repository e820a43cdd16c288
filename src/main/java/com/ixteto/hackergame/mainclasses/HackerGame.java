/*
 * Fixes the game width at 480 units and derives the height from the device's aspect ratio. It
 * loads assets before building the screen that uses them and frees them on dispose.
 */
package com.ixteto.hackergame.mainclasses;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.ixteto.hackergame.helpers.AssetLoader;

public class HackerGame extends Game{

    @Override
    public void create() {

        int widthDevice = Gdx.graphics.getWidth();
        int heightDevice = Gdx.graphics.getHeight();
        float gameWidth = 480;
        // Float division, because gameWidth is a float: a 1080x1920 device gives 1920 / 2.25 ≈
        // 853.3.
        float gameHeight = heightDevice / (widthDevice/gameWidth);

        // Must run before GameScreen is built, because its constructor reads the digit textures
        // from AssetLoader.
        AssetLoader.load();

        setScreen(new GameScreen(gameWidth, gameHeight));
    }

    @Override
    public void dispose() {
        super.dispose();
        AssetLoader.dispose();
    }

}
