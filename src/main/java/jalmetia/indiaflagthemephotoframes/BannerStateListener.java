/*
 * Reloads the banner after a failed load, using the bannerAd held by the AppsGallerySocial passed
 * in; every other ad event is left empty.
 */
package jalmetia.indiaflagthemephotoframes;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class BannerStateListener extends AdListener {
    /**
     * The owner of the banner; its bannerAd must already be set before any load can fail, because
     * onAdFailedToLoad dereferences it.
     */
    final AppsGallerySocial social;
    BannerStateListener(AppsGallerySocial social){
        super();
        this.social = social;
    }

    @Override
    public final void onAdClosed() {
    }

    // Request a new banner whenever loading fails
    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // Each retry sends a fresh default AdRequest to the same bannerAd view.
        this.social.bannerAd.loadAd( new AdRequest.Builder().build());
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
