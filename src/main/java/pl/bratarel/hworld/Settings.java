/*
 * Mirrors four values in the preference store named hworld. load overwrites the static fields with
 * the stored values, using the same defaults as the initialisers; save writes all four. width and
 * height are never stored.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Screen size and the player's choices and counts, kept across restarts.
 */
public class Settings {
	public static int width = 480;
	public static int height = 800;
	/**
	 * "none" is what a first start reads, with nothing yet stored.
	 */
	public static String language = "none";
	public static int category = 1;
	public static int gamesWon = 0;
	public static int gamesLost = 0;

	static Preferences prefs() {
		return Gdx.app.getPreferences("hworld");
	}

	public static void load() {
		Preferences prefs = prefs();
		language = prefs.getString("language", "none");
		category = prefs.getInteger("category", 1);
		gamesWon = prefs.getInteger("gamesWon", 0);
		gamesLost = prefs.getInteger("gamesLost", 0);
	}

	public static void save() {
		Preferences prefs = prefs();
		prefs.putString("language", language);
		prefs.putInteger("category", category);
		prefs.putInteger("gamesWon", gamesWon);
		prefs.putInteger("gamesLost", gamesLost);
		// Without flush, nothing reaches the desktop store's file.
		prefs.flush();
	}
}
