package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixteto.hackergame.helpers.AssetLoader;

/**
 * Этот класс создаёт все уровни и возвращает их
 */
public class LevelsHandler {
    //Массив уровней
    private static Level[] levels;

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     */
    public LevelsHandler(float gameWidth, float gameHeight) {
        // levels is static, so every new LevelsHandler replaces the array that getSizeLevels and
        // getLevels return.
        levels = new Level[10];   //Создаём массив с размером 10
        //Ниже идут уровни
        TextureRegion[] textureNumbers = new TextureRegion[]{AssetLoader.number0, AssetLoader.number1};
        // Index 0 to 9 holds level 1 to 10; every level gets the same texture array, index 0
        // number0 and index 1 number1.
        levels[0] = new Level01(gameWidth, gameHeight, textureNumbers);
        levels[1] = new Level02(gameWidth, gameHeight, textureNumbers);
        levels[2] = new Level03(gameWidth, gameHeight, textureNumbers);
        levels[3] = new Level04(gameWidth, gameHeight, textureNumbers);
        levels[4] = new Level05(gameWidth, gameHeight, textureNumbers);
        levels[5] = new Level06(gameWidth, gameHeight, textureNumbers);
        levels[6] = new Level07(gameWidth, gameHeight, textureNumbers);
        levels[7] = new Level08(gameWidth, gameHeight, textureNumbers);
        levels[8] = new Level09(gameWidth, gameHeight, textureNumbers);
        levels[9] = new Level10(gameWidth, gameHeight, textureNumbers);
    }

    /**
     * Статический метод для получения размера уровней
     * @return размер уровней
     */
    public static int getSizeLevels() {
        // levels is null until a LevelsHandler has been constructed, so call this only after that.
        return levels.length;
    }

    /**
     * Метод для получения уровней
     * @return все уровни
     */
    public Level[] getLevels() {
        return levels;
    }
}
