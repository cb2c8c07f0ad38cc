/*
 * Handles the interstitial ad on MainActivityF. Closing the ad finishes the activity, and a failed
 * load, after the base AdEventListener has handled it, at once requests a new ad on the same
 * interstitialAd.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

final class ExitAdListener extends AdEventListener {
    final MainActivityF outer;

    ExitAdListener(MainActivityF activity, Context context) {
        super(context);
        this.outer = activity;
    }

    @Override
    public final void onAdClosed() {
        outer.finish();
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        outer.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }
}
