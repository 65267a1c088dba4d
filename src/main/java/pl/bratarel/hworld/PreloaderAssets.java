/*
 * A default font, built by Game.create before PreloaderScreen exists.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * What PreloaderScreen draws before Assets is loaded.
 */
public class PreloaderAssets {
	public static BitmapFont font;

	public static void load() {
		font = new BitmapFont();
	}
}
