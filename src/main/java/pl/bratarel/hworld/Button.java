/*
 * Pairs a Rectangle in world units with the batch it draws into. hitTest expects a point that the
 * screen's camera has already unprojected. printBg needs setGfx first and must run between the
 * batch's begin and end.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A rectangle that can be tapped, drawn with its region and a caption.
 */
public class Button {
	public Rectangle butt;
	SpriteBatch batcher;
	TextureRegion gfx;

	public Button(float x, float y, float width, float height, SpriteBatch batcher) {
		butt = new Rectangle(x, y, width, height);
		this.batcher = batcher;
	}

	public void setGfx(TextureRegion gfx) {
		this.gfx = gfx;
	}

	public boolean hitTest(float x, float y) {
		return butt.contains(x, y);
	}

	public void printBg(String text, BitmapFont font) {
		batcher.draw(gfx, butt.x, butt.y, butt.width, butt.height);
		printText(text, font, 0);
	}

	void printText(String text, BitmapFont font, float offset) {
		BitmapFont.TextBounds txb = font.getBounds(text);
		// font.draw takes the top of the text as y, so half of height plus text height centres it:
		// a 60 high button at y 500 with 20 high text puts the text top at 540 and its bottom at
		// 520.
		font.draw(batcher, text, butt.x + (butt.width - txb.width) / 2, butt.y + offset + (butt.height + txb.height) / 2);
	}
}
