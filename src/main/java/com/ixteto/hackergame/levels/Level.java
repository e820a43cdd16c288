package com.ixteto.hackergame.levels;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixteto.hackergame.gameobjectsclasses.Number;

/**
 * Этот класс создаёт уровень
 */
public class Level {
    //Количество нажатий для победы
    protected int numForVic;
    
    //Массив клеток
    protected Number[] numbers;

    /**
     * Конструктор
     * @param gameWidth ширина мира
     * @param gameHeight высота мира
     * @param textureNumbers текстуры для отображения нолей и единиц
     */
    protected Level(float gameWidth, float gameHeight, TextureRegion[] textureNumbers) {
        //Создаём массив
        numbers = new Number[49];
        
        //Основной цикл создания клеток для уровня
        //Создаём первую клетку, а потом будем создавать следующие от её координат
        numbers[0] = new Number((gameWidth - 224) / 2.0f, gameHeight / 2.0f + (gameHeight / 2.0f - 224 - 84) / 2.0f, 32, 32, textureNumbers, 0);
        // Index i ends up at row i / 7, column i % 7; the first cell's x centres seven 32-wide
        // cells (224 in all) in the world.
        for (int i = 1; i < numbers.length; i++) {
            Number backNumber = numbers[i - 1];
            numbers[i] = new Number(backNumber.getX() + backNumber.getWidth(), backNumber.getY(), backNumber.getWidth(),
                    backNumber.getHeight(), textureNumbers, i);
            // Wrap right after creation, because the next cell starts from this one's coordinates;
            // e.g. index 7 moves back to the first cell's x and one cell height further in y.
            numbers[i] = checkNumber(numbers[i]);
        }
    }

    /**
     * Перенос клетки на следующую строку, если она вышла за седьмой столбец
     * @param number клетка
     * @return та же клетка с поправленными координатами
     */
    private Number checkNumber(Number number) {
        //Если координата клетки не меньше координаты первой клетки плюс семь ширин клетки
        if (number.getX() >= numbers[0].getX() + number.getWidth() * 7) {
            //Устанавливаем координа X для этой клетки
            number.setX(numbers[0].getX());
            //Устанавливаем координа Y для этой клетки
            number.setY(number.getY() + number.getHeight());
        }

        return number;
    }

    /**
     * Алгоритм рассчёта количества нажатий для победы
     */
    protected void numOfShow() {
        // Only adds to numForVic and never resets it, so it must run once per level, after every
        // cell of the level is set.
        for (Number number : numbers) {
            //Если клетка отображается
            if (number.getShow()) {
                numForVic++;
            }
        }
    }

    
    protected void setNumbers(Number[] numbers) {
        this.numbers = numbers;
    }

    
    public Number[] getNumbers() {
        return numbers;
    }

    /**
     * Получить количество нажатий для прохождения
     * @return количество нажатий для победы
     */
    public int getNumForVic() {
        return numForVic;
    }
}
