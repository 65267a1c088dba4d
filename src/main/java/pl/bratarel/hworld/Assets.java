/*
 * Loads each image from data/<name>.png into its own whole-texture region and builds two default
 * fonts, scaled 2 and 1.5, into static fields that the screens read directly. load() has to run on
 * the render thread after the app has started, because a Texture needs a GL context. Until it
 * runs, every field is null, which is why the preloader uses its own font.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Art and fonts of the game screens. The art files in data/ are blank placeholders.
 */
public class Assets {
	public static TextureRegion background;
	public static TextureRegion h1, h2, h3, h4, h5, h6, h7, h8, h9, h10, h11;
	public static TextureRegion transparentSquare;
	public static TextureRegion ad;
	public static BitmapFont font;
	public static BitmapFont font2;

	static TextureRegion loadRegion(String name) {
		return new TextureRegion(new Texture(Gdx.files.internal("data/" + name + ".png")));
	}

	public static void load() {
		background = loadRegion("background");
		h1 = loadRegion("h1");
		h2 = loadRegion("h2");
		h3 = loadRegion("h3");
		h4 = loadRegion("h4");
		h5 = loadRegion("h5");
		h6 = loadRegion("h6");
		h7 = loadRegion("h7");
		h8 = loadRegion("h8");
		h9 = loadRegion("h9");
		h10 = loadRegion("h10");
		h11 = loadRegion("h11");
		transparentSquare = loadRegion("transparentSquare");
		ad = loadRegion("ad");

		// font is shared by every caller, so anyone who changes its colour has to set it back.
		font = new BitmapFont();
		font.setScale(2);
		font2 = new BitmapFont();
		font2.setScale(1.5f);
	}
}
