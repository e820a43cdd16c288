package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит второй уровень
 * @see Level
 */
public class Level02 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level02(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // Cells 17, 23 to 25 and 31 form a plus around centre cell 24, with 17 and 31 one row
        // before and after it.
        numbers[17].setNumberInCell(1);
        numbers[23].setNumberInCell(1);
        numbers[24].setNumberInCell(0);
        numbers[25].setNumberInCell(1);
        numbers[31].setNumberInCell(1);
        setNumbers(numbers);
        numOfShow();
    }
}
