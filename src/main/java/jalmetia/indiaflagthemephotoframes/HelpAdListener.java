/*
 * Ad listener for the help screen: when an ad finishes loading it shows the help activity's
 * interstitial if that one reports loaded, and failures go only to the base handler.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

final class HelpAdListener extends AdEventListener {
    HelpAdListener(HelpMainActivityT helpMainActivityT, Context context) {
        super(context);
        this.activity = helpMainActivityT;
    }

    final HelpMainActivityT activity;

    public final void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);



    }

    public final void onAdLoaded() {
        super.onAdLoaded();

        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        }

    }
}
