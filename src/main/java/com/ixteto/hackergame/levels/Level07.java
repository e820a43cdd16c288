package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит седьмой уровень
 * @see Level
 */
public class Level07 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level07(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // Same block as level 6 (rows 2 to 5, columns 2 to 4); only rows 3 and 4 differ, here 1 0
        // 1 and 1 1 1.
        numbers[16].setNumberInCell(0);
        numbers[17].setNumberInCell(1);
        numbers[18].setNumberInCell(0);
        numbers[23].setNumberInCell(1);
        numbers[24].setNumberInCell(0);
        numbers[25].setNumberInCell(1);
        numbers[30].setNumberInCell(1);
        numbers[31].setNumberInCell(1);
        numbers[32].setNumberInCell(1);
        numbers[37].setNumberInCell(0);
        numbers[38].setNumberInCell(1);
        numbers[39].setNumberInCell(0);
        setNumbers(numbers);
        // Runs last so it sees all twelve cells set above.
        numOfShow();
    }
}
