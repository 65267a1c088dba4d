package pl.bratarel.hworld;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad network, which a desktop build does not have. It shows no ad: it only logs
 * that an interstitial would have been shown.
 */
public class AdStandIn implements AdService {
	boolean loaded = false;

	@Override
	public void interstitialLoad() {
		loaded = true;
	}

	@Override
	public void interstitialShow() {
		if (loaded) {
			Gdx.app.log("AdStandIn", "interstitial shown");
			loaded = false;
		}
	}
}
