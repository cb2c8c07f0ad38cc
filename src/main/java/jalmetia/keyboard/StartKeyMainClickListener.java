/*
 * Click handler that always starts KeyMainActivity from Settings, then shows the interstitial if
 * it is loaded and adStatus is 0, setting interstitialShown to 1, or requests a new interstitial
 * if it is not loaded.
 */
package jalmetia.keyboard;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class StartKeyMainClickListener implements View.OnClickListener {
    final Settings settings;

    StartKeyMainClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
    	settings. startActivity(new Intent(settings, KeyMainActivity.class));
    	
		if(settings. interstitialAd.isLoaded()) 
			{
				if(settings. adStatus == 0) 
				{
					settings. interstitialAd.show();
		            settings. interstitialShown = 1;
				}
			}
			else {
				
				AdRequest.Builder b = new AdRequest.Builder();
		        AdRequest adRequest =  b.build();
			    settings. interstitialAd.loadAd(adRequest);
						}
    }
}
