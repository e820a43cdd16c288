package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит восьмой уровень
 * @see Level
 */
public class Level08 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level08(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // Row 3 is filled across all seven columns (21 to 27) with only its first cell 0; rows 2
        // and 4 hold 1 in columns 1, 3 and 5 (15, 17, 19 and 29, 31, 33).
        numbers[15].setNumberInCell(1);
        numbers[17].setNumberInCell(1);
        numbers[19].setNumberInCell(1);
        numbers[21].setNumberInCell(0);
        numbers[22].setNumberInCell(1);
        numbers[23].setNumberInCell(1);
        numbers[24].setNumberInCell(1);
        numbers[25].setNumberInCell(1);
        numbers[26].setNumberInCell(1);
        numbers[27].setNumberInCell(1);
        numbers[29].setNumberInCell(1);
        numbers[31].setNumberInCell(1);
        numbers[33].setNumberInCell(1);
        setNumbers(numbers);
        numOfShow();
    }
}
