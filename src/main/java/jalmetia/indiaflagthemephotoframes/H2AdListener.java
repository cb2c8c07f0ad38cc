/*
 * Interstitial ad callbacks for RamListActivityH2. A new ad is requested after the shown one
 * closes. The activity's exitCode is set to 1 once a load finishes and the interstitial reports
 * ready.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

// Ads in this screen
final class H2AdListener extends BannerAdListener {
    final RamListActivityH2 act;

    H2AdListener(RamListActivityH2 act, Context context) {
        super(context);
        this.act = act;
    }

    @Override
    public final void onAdClosed() {
        // A shown interstitial is not shown again, so a new request keeps one ready for the next
        // display.
        act.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Here the ready flag is exitCode on the activity, not adLoaded as in E2AdListener.
        if (act.interstitialAd.isLoaded())
            act.exitCode = 1;
    }
}
