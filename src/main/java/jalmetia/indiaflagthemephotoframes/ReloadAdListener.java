/*
 * Keeps MainActivityT's bannerAd trying to load. A failed load at once requests a new ad with a
 * default AdRequest, and no other ad callback does anything.
 */
package jalmetia.indiaflagthemephotoframes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class ReloadAdListener extends AdListener {
    final MainActivityT outer;

    ReloadAdListener(MainActivityT activity) {
        this.outer = activity;
    }

    @Override
    public final void onAdClosed() {
    }
    @Override
    public final void onAdFailedToLoad(int i) {
        outer.bannerAd.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public final void onAdLeftApplication() {
    }
    @Override
    public final void onAdOpened() {
    }
    @Override
    public final void onAdLoaded() {
    }
}
