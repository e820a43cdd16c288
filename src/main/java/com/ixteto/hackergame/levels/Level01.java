package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит первый уровень
 * @see Level
 */
public class Level01 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level01(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // Cells 23 to 25 are columns 2 to 4 of row 3 (index = row * 7 + column), the middle of the
        // 7x7 grid, set as 1 0 1.
        numbers[23].setNumberInCell(1);
        numbers[24].setNumberInCell(0);
        numbers[25].setNumberInCell(1);
        setNumbers(numbers);
        numOfShow();
    }
}
