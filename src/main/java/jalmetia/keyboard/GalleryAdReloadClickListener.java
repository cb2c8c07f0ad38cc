/*
 * Click handler that asks the AppsGallerySettings interstitialAd to load a fresh default
 * AdRequest; showing the ad is left to other code.
 */
package jalmetia.keyboard;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class GalleryAdReloadClickListener implements View.OnClickListener {
    final AppsGallerySettings settings;

    GalleryAdReloadClickListener(AppsGallerySettings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
        AdRequest.Builder b = new AdRequest.Builder();
        AdRequest adRequest =  b.build();
      settings. interstitialAd.loadAd(adRequest);
    }
}
