package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит шестой уровень
 * @see Level
 */
public class Level06 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level06(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // Four rows of three cells, columns 2 to 4 of rows 2 to 5, so the block reaches one row
        // past the 3x3 around centre cell 24.
        numbers[16].setNumberInCell(0);
        numbers[17].setNumberInCell(1);
        numbers[18].setNumberInCell(0);
        numbers[23].setNumberInCell(0);
        numbers[24].setNumberInCell(1);
        numbers[25].setNumberInCell(0);
        numbers[30].setNumberInCell(1);
        numbers[31].setNumberInCell(0);
        numbers[32].setNumberInCell(1);
        numbers[37].setNumberInCell(0);
        numbers[38].setNumberInCell(1);
        numbers[39].setNumberInCell(0);
        setNumbers(numbers);
        // Runs last so it sees all twelve cells set above.
        numOfShow();
    }
}
