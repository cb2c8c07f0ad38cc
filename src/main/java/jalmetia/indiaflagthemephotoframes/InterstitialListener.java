/*
 * Handles an interstitial ad's lifecycle for the activity. When the ad closes, pendingAction 100
 * finishes the activity and 1 opens ClrngHindiFrbgSimpleActivity; failures to start it are
 * ignored. pendingAction is then reset and a new ad is requested, and a failed load also requests
 * again.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

final class InterstitialListener extends AppAdListener {
	final ClrngPipMainActivity1 activity;
	
	InterstitialListener(ClrngPipMainActivity1 activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void onAdClosed() {
		if (activity.pendingAction == 100) {
			activity.finish();
		}
		if (activity.pendingAction == 1) {
			try {
				activity.startActivity(new Intent(activity.getApplicationContext(), ClrngHindiFrbgSimpleActivity.class));
			} catch (ActivityNotFoundException e) {} 
			catch (Exception e) {}
		}
		// 133 matches neither branch, so a later close with no new pending action only reloads the
		// ad.
		activity.pendingAction = 133;
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}
}
