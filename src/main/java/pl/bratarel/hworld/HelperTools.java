/*
 * Keeps a two-frame touch record in static fields shared by every screen, so press and release
 * edges can be tested by polling. It also strips accents and centres text across Settings.width.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.text.Normalizer;

/**
 * Touch tracking across frames, accent stripping and centred text.
 */
public class HelperTools {
	public static boolean isTouched = false;
	public static boolean wasTouched = false;

	/**
	 * Clearing both makes a finger that is already down at the next updateTouch read as a fresh
	 * touchBegin.
	 */
	public static void prepareTouch() {
		isTouched = false;
		wasTouched = false;
	}

	/** Call once a frame, before the touch tests. */
	public static void updateTouch() {
		// The order matters: the old state must be saved before it is overwritten, otherwise begin
		// and end could never be true.
		wasTouched = isTouched;
		isTouched = Gdx.input.isTouched();
	}

	public static boolean touchBegin() {
		return isTouched && !wasTouched;
	}

	/** True on every frame the touch is held, the first one included. */
	public static boolean touchContinue() {
		return isTouched;
	}

	public static boolean touchEnd() {
		// True only in the one frame after release; the next updateTouch clears it again.
		return !isTouched && wasTouched;
	}

	/** Drops diacritical marks; letters such as \u0141 that do not decompose stay. */
	public static String deAccent(String str) {
		// NFD splits each accented letter into its base letter plus combining marks, and the regex
		// deletes those marks.
		return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}", "");
	}

	public static void printCentered(String text, SpriteBatch batcher, BitmapFont font, float y) {
		// At the default width, x is (480 - text width) / 2.
		font.draw(batcher, text, (Settings.width - font.getBounds(text).width) / 2, y);
	}
}
