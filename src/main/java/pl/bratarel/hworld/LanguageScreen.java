/*
 * Shows one button for each entry of Words.languages, under a camera fixed to the Settings size. A
 * fresh tap, read through justTouched rather than HelperTools, is unprojected into world units and
 * matched to a button. Button i stands for languages[i]; that language is stored and saved, and
 * MainScreen replaces this screen.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

/**
 * Language choice, one button a language. A tap stores the language and opens the main screen.
 */
public class LanguageScreen extends Screen {

	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Vector3 touchPoint;
	List<Button> langButtons;

	public LanguageScreen(Game game) {
		super(game);

		guiCam = new OrthographicCamera(Settings.width, Settings.height);
		// Centring the camera on half the size puts world (0, 0) at the bottom-left corner, so
		// buttons and touches share one coordinate system; Settings.width / 2 is integer division,
		// 240.
		guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();

		langButtons = new ArrayList<Button>();
		for (int i = 0; i < Words.languages.length; i++) {
			// Rows step down by 100: row 0 spans y 500 to 560, row 1 spans 400 to 460 and row 2
			// spans 300 to 360. A tap at y 430 therefore picks languages[1].
			Button bt = new Button(90, 500 - 100 * i, 300, 60, batcher);
			bt.setGfx(Assets.transparentSquare);
			langButtons.add(bt);
		}
	}

	@Override
	public void update(float deltaTime) {
		if (Gdx.input.justTouched()) {
			// Screen y grows downward; unproject turns it into world y, for example screen 370
			// becomes 430 in an 800 high window.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			for (int i = 0; i < langButtons.size(); i++) {
				if (langButtons.get(i).hitTest(touchPoint.x, touchPoint.y)) {
					Settings.language = Words.languages[i];
					Settings.save();
					game.setScreen(new MainScreen(game));
					// Return at once, because setScreen has already disposed this screen and its
					// batch.
					return;
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0.5f, 0.5f, 0.5f, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		guiCam.update();

		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		// The background is drawn first at its own size so the buttons lie over it.
		batcher.draw(Assets.background, 0, 0);
		for (int i = 0; i < langButtons.size(); i++) {
			langButtons.get(i).printBg(Words.languages[i], Assets.font2);
		}
		batcher.end();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Only the batch is freed here. The Assets regions and fonts are shared by all screens.
		batcher.dispose();
	}

}
