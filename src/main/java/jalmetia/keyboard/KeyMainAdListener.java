/*
 * Banner ad callbacks for KeyMainActivity; only a failed load does anything.
 */
package jalmetia.keyboard;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class KeyMainAdListener extends AdListener {
	final KeyMainActivity activity;

	KeyMainAdListener(KeyMainActivity keyMainActivity) {

		this.activity = keyMainActivity;
	}

	@Override
	public final void onAdClosed() {

	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		// A failed load sends a fresh request for the activity's banner ad.
		activity.bannerAd.loadAd(new AdRequest.Builder().build());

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
