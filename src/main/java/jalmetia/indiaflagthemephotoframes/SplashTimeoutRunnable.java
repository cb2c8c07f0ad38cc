/*
 * Delayed splash step that shows the interstitial if it has loaded, and otherwise moves straight
 * on to MainActivity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;

final class SplashTimeoutRunnable implements Runnable {
    final SplashActivity activity;

    SplashTimeoutRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        if (activity.interstitialAd.isLoaded()) {
            // The ad is shown only when exitState is 0; otherwise the ad stays hidden and the
            // splash does not finish here.
            if (activity.exitState == 0) {
                activity.interstitialAd.show();
            }
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            if (activity.exitState == 0) {
                activity.startActivity(intent);
            }
            // Finishes whether or not MainActivity was started, so a nonzero exitState only closes
            // the splash.
            activity.finish();
        }
    }
}
