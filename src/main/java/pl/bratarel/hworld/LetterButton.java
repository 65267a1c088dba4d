/*
 * A Button that carries its own caption and takes unprojected Vector3 points directly. setLetter
 * lets one set of buttons be relabelled for another word.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

/**
 * A button holding one letter; it is active until the letter has been tried.
 */
public class LetterButton extends Button {
	public boolean active = true;
	String letter;

	public LetterButton(float x, float y, float width, float height, SpriteBatch batcher, String letter) {
		super(x, y, width, height, batcher);
		this.letter = letter;
	}

	public boolean hitTest(Vector3 point) {
		return hitTest(point.x, point.y);
	}

	public String getLetter() {
		return letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	/** Draws the letter raised by offset, in the colour r, g, b, a. */
	public void print(float offset, float r, float g, float b, float a) {
		Assets.font.setColor(r, g, b, a);
		printText(letter, Assets.font, offset);
		// The colour is set back to white because Assets.font is shared; without this, every later
		// text drawn with it would keep the tint.
		Assets.font.setColor(1, 1, 1, 1);
	}
}
