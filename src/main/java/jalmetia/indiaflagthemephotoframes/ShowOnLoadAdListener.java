/*
 * Shows MainActivityT's interstitial as soon as it loads, after the base AdEventListener handling;
 * the isLoaded check guards show(), and a failed load goes only to the base handler, with no retry
 * here.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

final class ShowOnLoadAdListener extends AdEventListener {
    final MainActivityT outer;

    ShowOnLoadAdListener(MainActivityT activity, Context context) {
        super(context);
        this.outer = activity;
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        if (outer.interstitialAd.isLoaded()) outer.interstitialAd.show();

    }
}
