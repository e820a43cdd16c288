/*
 * One cell of a 7x7 grid holding the value 0 or 1, which is drawn only once the cell is shown. A
 * tap inside a hidden cell shows it and flips every already shown orthogonal neighbour. setNumbers
 * must link the neighbours from the shared grid before any tap arrives. reset hides the cell
 * again.
 */
package com.ixteto.hackergame.gameobjectsclasses;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.ixteto.hackergame.helpers.AssetLoader;

/*
 * Number
 * Представлении ячеек
 */
public class Number {
    protected Vector2 position;
    protected int width, height, numberInCell;
    protected float x, y;
    private TextureRegion[] textureNumbers;
    private Number[] nearbyNumber, numbers;
    protected Number leftNumber, rightNumber, topNumber, bottomNumber;
    protected boolean isShow;
    protected int numberInArray;
    /*
     * Конструктор Number
     * x, y             Положение ячейки
     * width, height    Размеры ячейки
     * textureNumbers   Текстуры значений ячейки
     * i                Индекс ячейки в массиве
     */
    public Number(float x, float y, int width, int height, TextureRegion[] textureNumbers, int i) {
        position = new Vector2(x, y);
        this.width = width;
        this.height = height;
        numberInCell = 0;
        this.textureNumbers = textureNumbers;
        this.x = x;
        this.y = y;
        this.numberInArray = i;
    }
    /*
     * Метод для обновления ячейки
     * tapx    Координата нажатия по X
     * tapy    Координата нажатия по Y
     */
    public void update(int tapx, int tapy) {
        // The bounds are strict, so a tap exactly on the edge shared by two cells shows neither; a
        // cell that is already shown ignores taps.
        if (Gdx.input.justTouched() && !isShow && (tapx > x && tapx < x + width && tapy > y && tapy < y + height)) {
            AssetLoader.pressed.play();
            isShow = true;
            checkNumbers();
        }
    }

    public void draw(float runTime, SpriteBatch spriteBatch) {
        if (isShow) {
            spriteBatch.draw(textureNumbers[numberInCell], x, y, width, height);
        }
    }

    /**
     * The tapped cell is not in its own nearbyNumber, so it keeps its value; each shown neighbour
     * goes from 0 to 1 or from 1 to 0, and hidden neighbours stay as they are.
     */
    public void checkNumbers() {
        for (Number number : nearbyNumber) {
            if (number != null && number.isShow) {
                number.numberInCell++;
                if (number.numberInCell > 1) number.numberInCell = 0;
            }
        }
    }
    protected void reset() {
        numberInCell = 0;
        isShow = false;
    }

    // Поиск соседних ячеек в поле 7x7
    private void loadNearbyNumber() {
        // Index i sits at row i/7 and column i%7. For index 8 the neighbours are 7, 9, 1 and 15;
        // for index 48 only 47 and 41 exist.
        if (this.numberInArray != 0 && this.numberInArray % 7 != 0)
            leftNumber = numbers[this.numberInArray - 1];
        if ((this.numberInArray + 1) % 7 != 0) rightNumber = numbers[this.numberInArray + 1];
        if (this.numberInArray > 6) topNumber = numbers[this.numberInArray - 7];
        if (this.numberInArray < 42) bottomNumber = numbers[this.numberInArray + 7];
        
        // Slots for missing neighbours stay null, which is why checkNumbers skips nulls.
        nearbyNumber = new Number[] {leftNumber, rightNumber, topNumber, bottomNumber};
    }

    protected void setNumbers(Number[] numbers) {
        this.numbers = numbers;
        loadNearbyNumber();
    }

    /**
     * This also shows the cell; draw uses the value as an index into textureNumbers, so it must be
     * 0 or 1 with the textures ObjectsHandler supplies.
     */
    public void setNumberInCell(int numberInCell) {
        this.isShow = true;
        this.numberInCell = numberInCell;
    }
    public void setX(float x) {
        this.x = x;
    }
    public void setY(float y) {
        this.y = y;
    }
    public float getX() {
        return x;
    }
    public float getY() {
        return y;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
    public boolean getShow() {
        return isShow;
    }
}
