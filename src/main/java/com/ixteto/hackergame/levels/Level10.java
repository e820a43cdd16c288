package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Этот класс отображает и хранит десятый уровень
 * @see Level
 */
public class Level10 extends Level {

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level10(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        super(gameWidth, gameHeight, textureNumbers);
        loadLevel();
    }

    /**
     * Установка ноля и единиц на уровень
     */
    private void loadLevel() {
        // A plus of radius 2 around cell 24: column 3 holds 10, 17, 31 and 38 (steps of 7), row 3
        // holds 22 to 26.
        numbers[10].setNumberInCell(1);
        numbers[17].setNumberInCell(0);
        numbers[22].setNumberInCell(0);
        numbers[23].setNumberInCell(1);
        numbers[24].setNumberInCell(0);
        numbers[25].setNumberInCell(1);
        numbers[26].setNumberInCell(0);
        numbers[31].setNumberInCell(0);
        numbers[38].setNumberInCell(1);
        setNumbers(numbers);
        // Runs last so it sees all nine cells set above.
        numOfShow();
    }
}
