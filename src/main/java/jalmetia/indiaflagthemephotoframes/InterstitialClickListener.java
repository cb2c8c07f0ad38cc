/*
 * Routes a click through the interstitial. With an ad loaded, the ad is shown only while adShown
 * is 0, and pendingAction becomes 4, which MainAdListener turns into the Appz screen on close.
 * With no ad loaded, Appz opens directly.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class InterstitialClickListener implements View.OnClickListener {
    final MainActivity outer;

    InterstitialClickListener(MainActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        if (outer.interstitialAd.isLoaded()) {
            if (outer.adShown == 0) {
                outer.interstitialAd.show();
            }
            outer.pendingAction = 4;
        } else {
            Intent i = new Intent(outer, Appz.class);
            outer.startActivity(i);
        }
    }
}
