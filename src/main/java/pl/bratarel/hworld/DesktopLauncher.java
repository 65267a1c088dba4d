/*
 * Opens a window of Settings.width by Settings.height on GL 2.0 and runs Game with an AdStandIn as
 * its ad service. GameTest starts the game the same way.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Starts the game in a desktop window.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Hangman";
		cfg.useGL20 = true;
		cfg.width = Settings.width;
		cfg.height = Settings.height;
		new LwjglApplication(new Game(new AdStandIn()), cfg);
	}
}
