/*
 * A context-holding AdListener for the colouring menu's interstitials, with no callbacks of its
 * own.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Interstitial listener base of the colouring menu. Subclasses override onAdClosed, onAdFailedToLoad and onAdLoaded.
 */
class AppAdListener extends AdListener {
    final Context context;

    AppAdListener(Context context) {
        this.context = context;
    }
}
