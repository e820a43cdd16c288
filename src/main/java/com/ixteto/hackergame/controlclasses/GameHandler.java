package com.ixteto.hackergame.controlclasses;

import com.badlogic.gdx.Gdx;
import com.ixteto.hackergame.gameobjectsclasses.ObjectsHandler;
import com.ixteto.hackergame.gameui.UIHandler;
import com.ixteto.hackergame.helpers.InputHandler;

/*
 * GameHandler
 * Отслеживает текущий игровой статус и управлением разных игровых режимов.
 */
public class GameHandler {
    // Ссылка на текущий игровой статус
    public static GameState currentState;
    // Ссылка на класс ObjectsHandler. Для обновления всех игровых объектов
    private ObjectsHandler objectsHandler;
    /*
     * Конструктор GameHandler
     * scaleFormat      Коэфициент пересчёта положения выбора на экране
     * objectsHandler   Ссылка на класс ObjectsHandler
     * uiHandler        Ссылка на класс UIHandler
     */
    public GameHandler(float scaleFormat,
            ObjectsHandler objectsHandler, UIHandler uiHandler) {
        this.objectsHandler = objectsHandler;
        // currentState is static and shared with GameRenderer and ObjectsHandler, so building
        // another GameHandler sends every reader back to MENU.
        currentState = GameState.MENU;
        // Установка нашего обработчика событий
        Gdx.input.setInputProcessor(new InputHandler(uiHandler, scaleFormat));
    }
    
    /*
     * Метод для обновления объектов
     * delta    Прошедшее время с прошлого обновления в секундах.
     * tapx     Координата нажатия по X
     * tapy     Координата нажатия по Y
     */
    public void update(float delta, int tapx, int tapy) {
        // Проверка в каком режиме находится игра и обновление соответсвтвующего окружения
        if (currentState == GameState.GAME)
            objectsHandler.update(tapx, tapy);
    }
    
    /*
     * Перечисление игровых состояний
     */
    public enum GameState {
        /**
         * GameRenderer draws a different layout for each value. COMING is the only state drawn
         * without the frame panels.
         */
        MENU, LEVEL, GAME, RESULT, COMING
    }
}
