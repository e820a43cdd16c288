package com.ixteto.hackergame.helpers;

import com.badlogic.gdx.InputAdapter;
import com.ixteto.hackergame.gameui.UIHandler;

/*
 * InputHandler
 * Передаёт нажатия на экран кнопкам в игровых координатах.
 */
public class InputHandler extends InputAdapter {
	// Ссылка на класс UIHandler. Для обработки нажатий на кнопки
	private UIHandler uiHandler;
	// Коэфициент пересчёта положения нажатия на экране
	private float scaleFormat;

	/*
	 * Конструктор InputHandler
	 * uiHandler        Ссылка на класс UIHandler
	 * scaleFormat      Коэфициент пересчёта положения выбора на экране
	 */
	public InputHandler(UIHandler uiHandler, float scaleFormat) {
		this.uiHandler = uiHandler;
		this.scaleFormat = scaleFormat;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		uiHandler.pressed(scale(screenX), scale(screenY));
		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		uiHandler.update(scale(screenX), scale(screenY));
		return true;
	}

	// Пересчёт координаты экрана в игровую, как в GameScreen
	private int scale(int screen) {
		return (int) (screen / scaleFormat);
	}
}
