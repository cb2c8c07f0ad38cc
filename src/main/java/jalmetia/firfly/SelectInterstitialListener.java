/*
 * Interstitial listener for FFZpSelecttype that passes events to BannerAdListener and shows the ad
 * once it loads.
 */
package jalmetia.firfly;

import android.content.Context;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;

final class SelectInterstitialListener extends BannerAdListener {
    private final FFZpSelecttype owner;

    SelectInterstitialListener(FFZpSelecttype owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // Shows the ad only if it is still loaded and the back key has not set exitState, so an ad
        // that arrives after leaving does not appear.
        if (owner.interstitialAd.isLoaded() && owner.exitState == 0) {

            owner.interstitialAd.show();
        }
    }
}
