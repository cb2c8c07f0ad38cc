/*
 * Banner ad listener for FFHunt3D that only acts on a failed load.
 */
package jalmetia.firfly;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class HuntBannerAdListener extends AdListener {
    private final FFHunt3D hunt;

    HuntBannerAdListener(FFHunt3D hunt) {
        this.hunt = hunt;
    }

    @Override
    public final void onAdClosed() {
        
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Each failure sends a fresh request right away, with no limit or delay, so loading is
        // retried until a banner loads.
        hunt.adView.loadAd(new AdRequest.Builder().build());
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
