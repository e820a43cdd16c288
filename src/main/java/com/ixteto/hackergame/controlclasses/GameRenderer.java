/*
 * Draws each frame for the current GameHandler.currentState. It clears the screen, lays down the
 * frame panels and that state's background pieces, then lets UIHandler and ObjectsHandler draw on
 * top in the same SpriteBatch pass. The camera is y-down, so every coordinate below is measured
 * from the top-left corner in game units.
 */
package com.ixteto.hackergame.controlclasses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ArrayMap;
import com.ixteto.hackergame.gameobjectsclasses.ObjectsHandler;
import com.ixteto.hackergame.gameui.UIHandler;
import com.ixteto.hackergame.helpers.AssetLoader;

/*
 * GameRenderer
 * Отрисовка прямоугольников с наших объектов на экране устройства
 */
public class GameRenderer {
    
    // Ссылка на класс ObjectsHandler. Для отрирсовки всех объектов
    private ObjectsHandler objectsHandler;
    // Ссылка на класс UIHandler. Для отрирсовки всей надписей
    private UIHandler uiHandler;
    /**
     * Game-unit screen size; every layout offset below is computed from these two values.
     */
    private float gameWidth;
    private float gameHeight;
    private OrthographicCamera camera = new OrthographicCamera();
    private SpriteBatch spriteBatch;

    /*
     * Конструктор GameRenderer
     * gameWidth        Игровая ширина экрана
     * gameHeight       Игровая высота экрана
     * objectsHandler   Ссылка на класс ObjectsHandler
     * uiHandler        Ссылка на класс UIHandler
     */
    public GameRenderer(float gameWidth, float gameHeight,
            ObjectsHandler objectsHandler, UIHandler uiHandler) {
        // Создание новой камеры с текущими размерами экрана
        camera.setToOrtho(true, gameWidth, gameHeight);
        spriteBatch = new SpriteBatch();

        // setToOrtho already refreshes camera.combined, so the y-down projection can be handed to
        // the batch once here.
        spriteBatch.setProjectionMatrix(camera.combined);
        this.gameWidth = gameWidth;
        this.gameHeight = gameHeight;
        this.objectsHandler = objectsHandler;
        this.uiHandler = uiHandler;
    }

    /*
     * Метод для отрисовки на экране устройства прямоугольников
     * runTime      Общее время работы
     * mapNumber    Текстуры цифр по их значению
     */
    public void renderer(float runTime, ArrayMap<Integer, TextureRegion> mapNumber) {
        // Очистка экрана от предыдущего кадра
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Начало отрисовки
        spriteBatch.begin();
        // Every state except COMING gets the 84-unit top and bottom panels and two 18-wide strips
        // between them; the +1 makes each strip one unit taller than the gap.
        if (GameHandler.currentState != GameHandler.GameState.COMING) {
            spriteBatch.draw(AssetLoader.topPanel, 0, 0, gameWidth, 84);
            spriteBatch.draw(AssetLoader.downPanel, 0, gameHeight-84, gameWidth, 84);
            spriteBatch.draw(AssetLoader.sidePanelTop, 6, 84, 18, gameHeight-168 + 1);
            spriteBatch.draw(AssetLoader.sidePanelTop, gameWidth-18, 84, 18, gameHeight-168 + 1);
        }
        if (GameHandler.currentState == GameHandler.GameState.MENU) {
            spriteBatch.draw(AssetLoader.hackerGame, gameWidth/2 - 207, gameHeight/2 - 198, 414, 198);
            spriteBatch.draw(AssetLoader.menu, 12, 12, 120, 30);
        } else if (GameHandler.currentState == GameHandler.GameState.GAME) {
            // The 224-unit 7x7 grid from ObjectsHandler plus a 2-unit border, centred in the top
            // half below the panel: with gameHeight 800, (400 - 224 - 84)/2 = 46, so the grid
            // starts at y 130 and this frame at 128.
            spriteBatch.draw(AssetLoader.playingField, (gameWidth - 224)/2 - 2, 84 + ((gameHeight/2 - 224 - 84)/2) - 2, 228, 228);
            // The same offset measured from the screen's middle gives the lower field, at y 444
            // when gameHeight is 800.
            spriteBatch.draw(AssetLoader.playingField, (gameWidth - 224)/2 - 2, gameHeight/2 + ((gameHeight/2 - 224 - 84)/2) - 2, 228, 228);
            spriteBatch.draw(AssetLoader.sidePanelRight, 18, gameHeight/2 - 9, gameWidth - 30, 18);
            spriteBatch.draw(AssetLoader.level, 12, 12, 126, 30);
            // 30/60f*36 = 18 keeps the 36:60 digit shape at the 30-unit label height.
            drawNumber(spriteBatch, mapNumber, 12 + 126 + 12, 12, 30/60f*36, 30);
        } else if (GameHandler.currentState == GameHandler.GameState.LEVEL) {
            spriteBatch.draw(AssetLoader.playingField, (gameWidth - 224)/2 - 2, gameHeight/2 + ((gameHeight/2 - 224 - 84)/2) - 2, 228, 228);
            spriteBatch.draw(AssetLoader.levels, 12, 12, 150, 30);
            spriteBatch.draw(AssetLoader.level, gameWidth/2 - 126, gameHeight/2 - 87 - 60*2 - 12*2 ,252, 60);
            // Two 36-wide digits and a 12-unit gap span 84 units, so starting at gameWidth/2 - 42
            // centres them; y leaves 12 units below the label, which ends at gameHeight/2 - 171.
            drawNumber(spriteBatch, mapNumber, gameWidth/2 - 42, gameHeight/2 - 87 - 60 - 12, 36, 60);
        } else if (GameHandler.currentState == GameHandler.GameState.RESULT) {
            spriteBatch.draw(AssetLoader.level, gameWidth/2 - 126, gameHeight/2 - 87 - 60*2 - 12*2 ,252, 60);
            spriteBatch.draw(AssetLoader.result, 12, 12, 168, 30);
            spriteBatch.draw(AssetLoader.hackedTopPanel, (gameWidth - 224)/2 - 2, gameHeight/2 - 87, 228, 84);
            spriteBatch.draw(AssetLoader.hackedDownPanel, (gameWidth - 224)/2 - 2, gameHeight/2 + 87, 228, 84);
            // The strips fill the 90 units between the hacked top panel's bottom edge
            // (gameHeight/2 - 3) and the hacked bottom panel's top edge (gameHeight/2 + 87).
            spriteBatch.draw(AssetLoader.sidePanelTop, (gameWidth - 224)/2 - 2 + 6, gameHeight/2 - 87 + 84, 18, gameHeight/2 + 87 - (gameHeight/2 - 87) - 84);
            spriteBatch.draw(AssetLoader.sidePanelTop, (gameWidth - 224)/2 - 2 + 228 - 18 - 6, gameHeight/2 - 87 + 84, 18, gameHeight/2 + 87 - (gameHeight/2 - 87) - 84);
            drawNumber(spriteBatch, mapNumber, gameWidth/2 - 42, gameHeight/2 - 87 - 60 - 12, 36, 60);
        } else if (GameHandler.currentState == GameHandler.GameState.COMING) {
            // Values above 1 are clamped, so this clears to blue; no sprite has been queued yet in
            // this state, so the clear discards nothing.
            Gdx.gl.glClearColor(0, 0, 255, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            spriteBatch.draw(AssetLoader.lastWeek, gameWidth/2 - 189, gameHeight/2 - 206, 378, 414);
        }
        // Нарисовать все датчики переходов
        uiHandler.draw(spriteBatch);
        // Нарисовать все объекты и их части
        objectsHandler.draw(runTime, spriteBatch);
        // Обновление камеры
        camera.update();
        // Конец отрисовки
        spriteBatch.end();
    }

    // Рисует номер текущего уровня двумя цифрами
    private void drawNumber(SpriteBatch spriteBatch, ArrayMap<Integer, TextureRegion> mapNumber, float x, float y, float width, float height) {
        // The level index is zero-based, so index 4 is drawn as 05 and index 11 as 12, with tens
        // digit 1 and units digit 2 looked up in mapNumber.
        int numLevel = objectsHandler.getNumberLevel();
        numLevel++;
        if (numLevel < 10) {
            spriteBatch.draw(AssetLoader.num0, x, y, width, height);
            // The second digit sits width + width/3 to the right: 12 units of gap for 36-wide
            // digits and 6 for 18-wide ones.
            spriteBatch.draw(mapNumber.get(numLevel), x + width + (width/18) * 6, y, width, height);
        } else {
            spriteBatch.draw(mapNumber.get(numLevel/10), x, y, width, height);
            spriteBatch.draw(mapNumber.get(numLevel%10), x + width + (width/18) * 6, y, width, height);
        }
    }

}
