/*
 * Shows a loading message first, then loads the game assets and hands over to the next screen.
 * present sets drawn after its first frame, and a later update does the loading and switches
 * screens, so the message is visible during the load.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class PreloaderScreen extends Screen {

	boolean drawn = false;
	Button button;

	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Rectangle soundBounds;
	Vector3 touchPoint;

	public PreloaderScreen(Game game) {
		super(game);

		guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
	}

	@Override
	public void update(float deltaTime) {

		// load assets only after the loading text has been drawn once
		if (drawn) {
				Assets.load();
				// A saved language of "none" sends the player to the language picker before any
				// game starts.
				if(Settings.language.contentEquals("none")){
					game.setScreen(new LanguageScreen(game));
				}else{
					game.setScreen(new MainScreen(game));
				}
		}
	}

	@Override
	public void present(float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		PreloaderAssets.font.draw(batcher, "Loading...", 30, Settings.height / 2);
		batcher.end();
		drawn = true;

		
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		batcher.dispose();
	}

}
