/*
 * Ad listener for AppsColorSettings: both callbacks first run BannerAdListener's handling, and
 * after a load the shared interstitialAd is shown only when it already reports loaded and
 * exitState is 0; a failed load adds nothing of its own.
 */
package jalmetia.keyboard;

import android.content.Context;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;

final class ColorSettingsAdListener extends BannerAdListener {
    final AppsColorSettings settings;

    ColorSettingsAdListener(AppsColorSettings settings, Context context) {
        super(context);
        this.settings = settings;
    }

    @Override
	public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
	public final void onAdLoaded() {
        super.onAdLoaded();

        if (settings. interstitialAd.isLoaded() 
		&& settings. exitState == 0) {
            settings. interstitialAd.show();
        }
    }
}
