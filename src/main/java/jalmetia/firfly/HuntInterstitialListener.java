/*
 * Interstitial listener for FFHunt3D that passes load events to BannerAdListener and reloads the
 * ad after it is closed.
 */
package jalmetia.firfly;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import jalmetia.indiaflagthemephotoframes.BannerAdListener;

final class HuntInterstitialListener extends BannerAdListener {
    private final FFHunt3D hunt;

    HuntInterstitialListener(FFHunt3D hunt, Context context) {
        super(context);
        this.hunt = hunt;
    }

    @Override
    public final void onAdClosed() {
        // Requesting a new ad on close means the next interstitial is ready before it is needed.
        hunt.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }
}
