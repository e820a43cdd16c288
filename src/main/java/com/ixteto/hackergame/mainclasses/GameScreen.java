/*
 * Builds the game's objects once and then runs them frame by frame. Levels feed the objects
 * handler, the UI handler wraps it, and both the update handler and the renderer share those two
 * handlers. Each render call adds to the run time, draws using the digit texture map, and then
 * updates with the pointer position converted into game units. Drawing happens before updating, so
 * each frame shows the state left by the previous update.
 */
package com.ixteto.hackergame.mainclasses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ArrayMap;
import com.ixteto.hackergame.controlclasses.GameHandler;
import com.ixteto.hackergame.controlclasses.GameRenderer;
import com.ixteto.hackergame.gameobjectsclasses.ObjectsHandler;
import com.ixteto.hackergame.gameui.UIHandler;
import com.ixteto.hackergame.helpers.AssetLoader;
import com.ixteto.hackergame.levels.LevelsHandler;

public class GameScreen implements Screen{

    private float runTime;
    private float gameWidth;
    /**
     * Maps each digit 0 to 9 to its texture region. It is filled in the constructor and passed to
     * the renderer on every frame.
     */
    private ArrayMap<Integer,TextureRegion>mapNumber = new ArrayMap<Integer, TextureRegion>();
    /**
     * The device width in pixels, read once when the screen is created.
     */
    private float widthDevice = Gdx.graphics.getWidth();
    private GameHandler gameHandler;
    private GameRenderer gameRenderer;


    public GameScreen(float gameWidth, float gameHeight){
        this.gameWidth = gameWidth;
        LevelsHandler levelsHandler = new LevelsHandler(gameWidth, gameHeight);
        ObjectsHandler objectsHandler = new ObjectsHandler(levelsHandler.getLevels(), gameWidth,gameHeight);
        UIHandler uiHandler = new UIHandler(gameWidth, gameHeight, objectsHandler);
        // Pixels per game unit: for example, a 1080-pixel-wide device with a game width of 480
        // gives 2.25.
        gameHandler = new GameHandler(widthDevice / gameWidth, objectsHandler, uiHandler);
        gameRenderer = new GameRenderer(gameWidth, gameHeight, objectsHandler, uiHandler);

        mapNumber.put(0,AssetLoader.num0);
        mapNumber.put(1,AssetLoader.num1);
        mapNumber.put(2,AssetLoader.num2);
        mapNumber.put(3,AssetLoader.num3);
        mapNumber.put(4,AssetLoader.num4);
        mapNumber.put(5,AssetLoader.num5);
        mapNumber.put(6,AssetLoader.num6);
        mapNumber.put(7,AssetLoader.num7);
        mapNumber.put(8,AssetLoader.num8);
        mapNumber.put(9,AssetLoader.num9);
    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // Both axes are divided by the width ratio; HackerGame derives the game height from that
        // same ratio, so one factor fits x and y.
        int tapX = scale(Gdx.input.getX());
        int tapY = scale(Gdx.input.getY());


        // Total seconds since this screen was created, handed to the renderer rather than the
        // per-frame delta.
        runTime += delta;
        gameRenderer.renderer(runTime, mapNumber);
        gameHandler.update(delta, tapX, tapY);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {

    }

    // Converts a screen coordinate into game coordinates
    private int scale(int screen){
        // For example, at 1080 pixels over 480 units, screen x 540 becomes 540 / 2.25 = 240; the
        // cast drops any fraction.
        return (int) (screen / (widthDevice / gameWidth));
    }
}
