package jalmetia.keyboard;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;

/**
 * Interstitial listener for Settings; load results go to BannerAdListener.
 */
final class SettingsInterstitialAd extends BannerAdListener {
	final Settings settings;

	SettingsInterstitialAd(Settings settings, Context appContext) {
		super(appContext);
		this.settings = settings;
	}

	@Override
	public final void onAdClosed() {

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
