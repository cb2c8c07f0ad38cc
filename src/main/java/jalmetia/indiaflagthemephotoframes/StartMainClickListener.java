/*
 * Opens MainActivity, then shows the activity's interstitial ad if one is loaded and adState is 0;
 * if none is loaded, it starts a load for a later click.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class StartMainClickListener implements View.OnClickListener {
        final AppsGallerySocial socialActivity;

        StartMainClickListener(AppsGallerySocial socialActivity) {
            this.socialActivity = socialActivity;
        }

        @Override
        public final void onClick(View view) {
            socialActivity.startActivity(new Intent(socialActivity, MainActivity.class));
            // When an ad is loaded but adState is not 0, nothing is shown or loaded.
            if (socialActivity.interstitialAd.isLoaded()) {
                if (socialActivity.adState == 0) {
                    socialActivity.interstitialAd.show();
                }
            } else {
                socialActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
}
