/*
 * Ad callbacks for the PF main screen's interstitial. A failed load immediately requests a new ad
 * on the activity's interstitialAd, and closing an ad may also finish the activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

final class PFInterstitialListener extends AdEventListener {

	final PFMainActivity activity;

	PFInterstitialListener(PFMainActivity pfMainActivity, Context context)
	{
		super(context);
		activity = pfMainActivity;
	}

	@Override
	public void onAdClosed()
	{
	// Back press state 100 marks a pending exit. Only then does closing the ad also finish the screen.
	if (activity.backPressState == 100){
		  activity.finish();
     }
	}

 @Override
 public void onAdFailedToLoad(int errorCode) {
 super.onAdFailedToLoad(errorCode);
 // Retries with a fresh, empty request every time loading fails, after the base class has handled
 // the failure first.
 activity.interstitialAd.loadAd(new AdRequest.Builder().build());
 }
 @Override
 public void onAdLoaded() {
 super.onAdLoaded();
 }

}
