package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит пятый уровень
 * @see Level
 */
public class Level05 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level05(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // 3x3 block around cell 24 with 1 only on the cells next to the centre (17, 23, 25, 31),
        // forming a cross.
        numbers[16].setNumberInCell(0);
        numbers[17].setNumberInCell(1);
        numbers[18].setNumberInCell(0);
        numbers[23].setNumberInCell(1);
        numbers[24].setNumberInCell(0);
        numbers[25].setNumberInCell(1);
        numbers[30].setNumberInCell(0);
        numbers[31].setNumberInCell(1);
        numbers[32].setNumberInCell(0);
        setNumbers(numbers);
        // Runs last so it sees all nine cells set above.
        numOfShow();
    }
}
