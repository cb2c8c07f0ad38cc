/*
 * Interstitial listener for Settings that moves on to KeyMainActivity after a flagged ad closes
 * and then asks for another ad.
 */
package jalmetia.keyboard;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;

/**
 * Interstitial listener for Settings; load results go to BannerAdListener.
 */
final class SettingsInterstitialListener extends BannerAdListener {
	final Settings settings;

	SettingsInterstitialListener(Settings settings, Context appContext) {
		super(appContext);
		this.settings = settings;
	}

	@Override
	public final void onAdClosed() {

		// An ad shown by clickset leads on to KeyMainActivity once it closes.
		if (settings.interstitialShown == 1) {
			// settings serves as the context, so KeyMainActivity starts on top of Settings.
			settings.startActivity(new Intent(settings, KeyMainActivity.class));
		}
		// Requests the next interstitial whenever one closes.
		settings.interstitialAd.loadAd(new AdRequest.Builder().build());
		
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();

	}

	

}
