/*
 * Holds the player's 49-cell grid and the current level's target cells, and decides when a level
 * is solved. The constructor lays out the grid row by row in the top field and links neighbours;
 * update forwards the tap to every cell, then compares the cells with the targets index by index.
 * A win resets the grid and switches GameHandler to RESULT.
 */
package com.ixteto.hackergame.gameobjectsclasses;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixteto.hackergame.controlclasses.GameHandler;
import com.ixteto.hackergame.helpers.AssetLoader;
import com.ixteto.hackergame.levels.Level;

/*
 * ObjectHandler
 * Состоит из одного и больше обладателей
 * ячеек.
 */
public class ObjectsHandler {
    // Лист всех текущих ячеек
    private Number exampleNumbers[];
    /**
     * Player grid in row-major order; numbers[i] has numberInArray i, the same index used to look
     * up exampleNumbers.
     */
    protected Number numbers[];
    private Level level;
    private Level[] levels;
    private int numberLevel;
    /**
     * Count of cells shown with the same value in both grids; it is cleared at the end of every
     * update.
     */
    private int equalsNumbers;
    /*
     * Конструктор ObjectsHandler
     * levels       Массив уровней
     * gameWidth    Игровая ширина экрана
     * gameHeight   Игровая высота экрана
     */
    public ObjectsHandler(Level[] levels, float gameWidth, float gameHeight) {
        TextureRegion[] textureNumbers = {AssetLoader.number0, AssetLoader.number1};

        numbers = new Number[49];
        // numbers[0] has to exist before the loop, because checkNumber measures row wrapping from
        // its x.
        numbers[0] = new Number(((gameWidth - 224)/2), 84 + ((gameHeight/2 - 224 - 84)/2), 32, 32, textureNumbers, 0);
        // Заполнение массива numbers
        for(int i = 1; i < numbers.length; i++) {
            Number backNumber = numbers[i-1];
            numbers[i] = new Number(backNumber.x + backNumber.width, backNumber.y, backNumber.width, backNumber.height, textureNumbers, i);
            // Cell 7 would start at x0 + 224, past seven 32-wide cells, so it wraps back to x0 at
            // y0 + 32.
            numbers[i] = checkNumber(numbers[i]);
        }
        // Инициализация массива levels
        this.levels = levels;
        // Инициализация текущего уровня
        level = levels[numberLevel];
        exampleNumbers = level.getNumbers();

        // Neighbour lookup indexes the whole array, so it runs only after all 49 cells exist.
        setNumbersInNumber();
    }
    /*
     * Метод для обновления ячеек
     * tapx    Координата нажатия по X
     * tapy    Координата нажатия по Y
     */
    public void update(int tapx, int tapy) {
        boolean equalsTrue = true;
        // Обновление каждой отдельной ячейки
        // All cells update before any is counted, as a tapped cell also flips neighbours before it.
        for (Number number : numbers) number.update(tapx, tapy);
        for (Number number : numbers) {
            if (number.isShow && exampleNumbers[number.numberInArray].isShow &&
                    number.numberInCell == exampleNumbers[number.numberInArray].numberInCell) {
                equalsNumbers++;
            }
            // A shown cell where the example is hidden blocks the win through equalsTrue, even if
            // later matches raise equalsNumbers again.
            if (number.isShow && !exampleNumbers[number.numberInArray].isShow) {
                equalsNumbers = 0;
                equalsTrue = false;
            }
        }
        // With getNumForVic 3, three shown cells that match and no extra ones give a win;
        // levelCompleted receives the same one-based number the renderer shows.
        if (equalsNumbers == level.getNumForVic() && equalsTrue) {
            reset();
            AssetLoader.levelCompleted(numberLevel + 1);
            AssetLoader.error.play();
            GameHandler.currentState = GameHandler.GameState.RESULT;
        }
        equalsNumbers = 0;
    }

    public void reset() {
        for (Number number : numbers) number.reset();
    }

    public void draw(float runTime, SpriteBatch spriteBatch) {
        if (GameHandler.currentState == GameHandler.GameState.GAME) {
            for (Number number : numbers) number.draw(runTime, spriteBatch);
            for (Number exampleNumber : exampleNumbers) exampleNumber.draw(runTime, spriteBatch);
        } else if (GameHandler.currentState == GameHandler.GameState.LEVEL) {
            for (Number exampleNumber : exampleNumbers) exampleNumber.draw(runTime, spriteBatch);
        }
    }

    public void setNumbersInNumber() {
        for (Number number : numbers) number.setNumbers(this.numbers);
    }

    public void loadLevel() {
        // This does not wrap, unlike setNumberLevel, so numberLevel must be below levels.length -
        // 1 before the call.
        numberLevel++;
        level = levels[numberLevel];
        exampleNumbers = level.getNumbers();
    }

    public void backLevel() {
        level = levels[numberLevel];
        exampleNumbers = level.getNumbers();
    }

    // Перенос ячейки на следующую строку, если она вышла за пределы поля
    private Number checkNumber(Number number){
        if (number.x >= (numbers[0].x + number.width * 7)) {
            number.x = numbers[0].x;
            number.y += number.height;
        }
        return number;
    }

    public void setNumberLevel(int i) {
        // Out-of-range indices wrap: with three levels, 3 becomes 0 and -1 becomes 2.
        if (i > levels.length-1) i = 0;
        else if (i < 0) i = levels.length-1;
        numberLevel = i;
        level = levels[numberLevel];
        exampleNumbers = level.getNumbers();
    }

    public int getNumberLevel() {
        return numberLevel;
    }
}
