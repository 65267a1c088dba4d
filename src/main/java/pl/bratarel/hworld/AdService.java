/*
 * Game passes its two interstitial ad calls to this interface unchanged.
 */
package pl.bratarel.hworld;

/**
 * The platform's ad network, handed in by the launcher.
 */
public interface AdService {
	void interstitialLoad();

	void interstitialShow();
}
