/*
 * Reloads KeyMainActivity's interstitial each time it is dismissed and leaves load success and
 * failure to BannerAdListener.
 */
package jalmetia.keyboard;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;

/**
 * Interstitial listener for KeyMainActivity; load results go to BannerAdListener.
 */
final class KeyMainInterstitialListener extends BannerAdListener {
	final KeyMainActivity activity;

	KeyMainInterstitialListener(KeyMainActivity keyMainActivity, Context appContext) {
		// The context goes to BannerAdListener; the activity is kept to reach its interstitialAd
		// field.
		super(appContext);
		this.activity = keyMainActivity;
	}

	@Override
	public final void onAdClosed() {
		// Starts loading the next interstitial as soon as one closes, so one is ready for the next
		// show.
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
		
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		// These overrides only delegate, so they behave as the parent's do.
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();

	}

	

}
