/*
 * Ad listener for the gallery tree screen. When the interstitial closes it may finish that screen.
 * A failed load starts a new load of the same interstitial right away, so an ad can be ready for
 * the next attempt.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

final class LoadTreeAdListener extends AdEventListener {
    LoadTreeAdListener(FrLoadTree galleryLoadTree, Context context) {
        super(context);
        this.tree = galleryLoadTree;
    }
    final FrLoadTree tree;

    public final void onAdClosed() {
        // The screen is closed after the ad only when backPressState is 100.
        if (tree.backPressState == 100) {
            tree.finish();
        }
    }

    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        tree.interstitialAd.loadAd((new AdRequest.Builder()).build());
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
    }
}
