/*
 * Interstitial ad callbacks for the splash screen: closing the ad moves on to MainActivity, and a
 * failed load requests another ad. The BannerAdListener base behavior runs first for both the load
 * and the failure callbacks.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

final class SplashAdListener extends BannerAdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity splashActivity, Context applicationContext) {
        super(applicationContext);
        this.activity = splashActivity;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return to it.
        activity.finish();
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // Each failure starts a fresh request at once, with no limit on retries.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        activity.interstitialAd.isLoaded();
    }
}
