/*
 * Holds the one active Screen and drives it from the libGDX lifecycle: each frame calls update and
 * then present with the frame time, and pause, resume and dispose are passed on to it. create
 * loads Settings and the preloader font before the first screen exists. Screens reach ads and
 * links through this object.
 */
package pl.bratarel.hworld;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * Runs the current screen and hands ads and links on to the platform.
 */
public class Game implements ApplicationListener {
	Screen screen;
	AdService ads;

	public Game(AdService ads) {
		this.ads = ads;
	}

	@Override
	public void create() {
		Settings.load();
		PreloaderAssets.load();
		screen = new PreloaderScreen(this);
	}

	@Override
	public void render() {
		float deltaTime = Gdx.graphics.getDeltaTime();
		screen.update(deltaTime);
		// screen is read again here, so when update has switched screens, the new one already
		// draws in this frame.
		screen.present(deltaTime);
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void dispose() {
		screen.dispose();
	}

	public void setScreen(Screen screen) {
		// The old screen is paused and then disposed. The new one gets no resume call, so its
		// constructor must leave it ready to run.
		this.screen.pause();
		this.screen.dispose();
		this.screen = screen;
	}

	public void interstitialLoad() {
		ads.interstitialLoad();
	}

	public void interstitialShow() {
		ads.interstitialShow();
	}

	public void fetchURL(String url) {
		Gdx.net.openURI(url);
	}
}
