/*
 * Banner ad listener for FFZpSelecttype that reacts only to failed loads.
 */
package jalmetia.firfly;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class SelectBannerAdListener extends AdListener {
    private final FFZpSelecttype owner;

    SelectBannerAdListener(FFZpSelecttype owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {

    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Every failure requests a new banner right away, with no retry limit, so it keeps trying
        // until one loads.
        owner.adView.loadAd(new AdRequest.Builder().build());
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
