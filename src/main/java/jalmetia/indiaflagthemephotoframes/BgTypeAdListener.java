/*
 * Handles interstitial ad events for the Selectbgtype screen. Closing the ad finishes that screen
 * only when its exitCode is 100. A failed load requests a new ad at once.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

final class BgTypeAdListener extends AdEventListener {

	final Selectbgtype selectbgtype;
	
	BgTypeAdListener(Selectbgtype slctbgtype, Context context)
	{
		super(context);
		selectbgtype = slctbgtype;
	}
	
	@Override
	public void onAdClosed()
	{
	// With any other exitCode, the screen stays open after the ad closes.
	if (selectbgtype.exitCode == 100){
		  selectbgtype.finish();
     }
	}
    
 @Override
 public void onAdFailedToLoad(int errorCode) {
 super.onAdFailedToLoad(errorCode);
 selectbgtype.interstitialAd.loadAd(new AdRequest.Builder().build());
 }
 @Override
 public void onAdLoaded() {
 super.onAdLoaded();
 }
	
}
