/*
 * Adds nothing to AdListener but the context that subclasses use when they open the next screen.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener base of the screens that open another screen once an ad closes. Subclasses override onAdClosed, onAdFailedToLoad and onAdLoaded.
 */
class AdEventListener extends AdListener {
    final Context context;

    AdEventListener(Context context) {
        this.context = context;
    }
}
