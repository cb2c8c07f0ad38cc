/*
 * It is public, unlike the other ad listener bases, so classes in other packages can extend it; it
 * keeps only the context.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Banner and interstitial listener base shared by every part of the app (jalmetia.firfly and jalmetia.keyboard too). Subclasses override onAdClosed, onAdFailedToLoad and onAdLoaded.
 */
public class BannerAdListener extends AdListener {
    final Context context;

    public BannerAdListener(Context context) {
        this.context = context;
    }
}
