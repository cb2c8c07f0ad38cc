/*
 * Ad callbacks for the Settings screen: after an interstitial closes it may open KeyMainActivity
 * and requests the next interstitial, and a failed load re-requests the banner.
 */
package jalmetia.keyboard;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class SettingsAdListener extends AdListener {
	final Settings settings;

	SettingsAdListener(Settings settings) {

		this.settings = settings;
	}

	@Override
	public final void onAdClosed() {
		// KeyMainActivity opens only when interstitialShown is 1.
		if(settings.interstitialShown==1)
		{
			Intent intent = new Intent(settings, KeyMainActivity.class);
			settings.startActivity(intent);
		}
		
		// A new interstitial is requested after every close.
		settings.interstitialAd.loadAd(new AdRequest.Builder().build());

	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		settings.adView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public final void onAdLeftApplication() {
	}

	@Override
	public final void onAdLoaded() {

	}

	@Override
	public final void onAdOpened() {
		
	}

}
