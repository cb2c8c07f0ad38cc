/*
 * Click handler that builds a default AdRequest and passes it to loadAd on the interstitialAd of
 * the AppsColorSettings it was given; it never calls show().
 */
package jalmetia.keyboard;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class ColorAdReloadClickListener implements View.OnClickListener {
    final AppsColorSettings settings;

    ColorAdReloadClickListener(AppsColorSettings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
        AdRequest.Builder b = new AdRequest.Builder();
        AdRequest adRequest =  b.build();
      settings.  interstitialAd.loadAd(adRequest);
    }
}
