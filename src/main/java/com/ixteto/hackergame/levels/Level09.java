package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит девятый уровень
 * @see Level
 */
public class Level09 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level09(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // A 3x3 block of 0 around cell 24, with a 1 two cells from the centre in each direction:
        // 24 - 14, 24 - 2, 24 + 2 and 24 + 14.
        numbers[10].setNumberInCell(1);
        numbers[16].setNumberInCell(0);
        numbers[17].setNumberInCell(0);
        numbers[18].setNumberInCell(0);
        numbers[22].setNumberInCell(1);
        numbers[23].setNumberInCell(0);
        numbers[24].setNumberInCell(0);
        numbers[25].setNumberInCell(0);
        numbers[26].setNumberInCell(1);
        numbers[30].setNumberInCell(0);
        numbers[31].setNumberInCell(0);
        numbers[32].setNumberInCell(0);
        numbers[38].setNumberInCell(1);
        setNumbers(numbers);
        numOfShow();
    }
}
