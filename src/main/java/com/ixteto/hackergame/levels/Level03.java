package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит третий уровень
 * @see Level
 */
public class Level03 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level03(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // Cells 16 to 18, 23 to 25 and 30 to 32 fill the 3x3 block around centre cell 24; each row
        // of the block starts 7 indices after the previous one.
        numbers[16].setNumberInCell(0);
        numbers[17].setNumberInCell(1);
        numbers[18].setNumberInCell(0);
        numbers[23].setNumberInCell(1);
        numbers[24].setNumberInCell(0);
        numbers[25].setNumberInCell(1);
        numbers[30].setNumberInCell(1);
        numbers[31].setNumberInCell(1);
        numbers[32].setNumberInCell(1);
        setNumbers(numbers);
        numOfShow();
    }
}
