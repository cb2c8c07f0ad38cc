/*
 * Listens for interstitial ad events on RamWebdet0. When the ad closes, that screen finishes only
 * if its exitCode is 100. When loading fails, a new ad request is sent at once.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

final class Webdet0AdListener extends AdEventListener {
	
	final RamWebdet0 webdet;
	
	Webdet0AdListener(RamWebdet0 ramWebdet, Context context)
	{
		super(context);
		webdet = ramWebdet;
	}
    @Override
	public void onAdClosed()
	{
	if (webdet.exitCode == 100){
		 webdet.finish();
     }
	}
    
 @Override
 public void onAdFailedToLoad(int errorCode) {
 super.onAdFailedToLoad(errorCode);
 webdet.interstitialAd.loadAd(new AdRequest.Builder().build());
 }
 @Override
 public void onAdLoaded() {
 super.onAdLoaded();
 }
}
