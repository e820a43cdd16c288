package com.ixteto.hackergame.gameui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A button that is armed by a touch down inside it and fires on a touch up inside it.
 */
public class ButtonGame {
	
	private Rectangle bounds;
	private TextureRegion buttonUp;
	private TextureRegion buttonDown;
	private boolean isPressed = false;
	
	public ButtonGame(float x, float y, float width, float height,
			TextureRegion buttonUp, TextureRegion buttonDown) {
		bounds = new Rectangle(x, y, width, height);
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
	}
	
	public boolean isTouchDown(int tapX, int tapY) {
		if(bounds.contains(tapX, tapY)) isPressed = true;
		return isPressed;
	}
	
	/**
	 * Fires only when the button was armed and the touch is still inside; disarms it either way.
	 */
	public boolean isTouchUp(int tapX, int tapY) {
		boolean fired = isPressed && bounds.contains(tapX, tapY);
		isPressed = false;
		return fired;
	}
	
	public void draw(SpriteBatch spriteBatch) {
		if(isPressed) spriteBatch.draw(buttonDown, bounds.x, bounds.y, bounds.width, bounds.height);
		else spriteBatch.draw(buttonUp, bounds.x, bounds.y, bounds.width, bounds.height);
	}
}
