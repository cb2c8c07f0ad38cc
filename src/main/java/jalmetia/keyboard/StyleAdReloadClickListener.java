/*
 * Click handler that only requests a new interstitial for AppsStyleSettings by calling loadAd with
 * a default AdRequest.
 */
package jalmetia.keyboard;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class StyleAdReloadClickListener implements View.OnClickListener {
    final AppsStyleSettings settings;

    StyleAdReloadClickListener(AppsStyleSettings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
        AdRequest.Builder b = new AdRequest.Builder();
        AdRequest adRequest =  b.build();
      settings. interstitialAd.loadAd(adRequest);
    }
}
