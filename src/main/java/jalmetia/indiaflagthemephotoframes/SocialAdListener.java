/*
 * Banner ad listener tied to AppsGallerySocial that starts loading the activity's interstitial ad
 * again whenever an ad closes, while load and failure events only pass through to
 * BannerAdListener.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

final class SocialAdListener extends BannerAdListener {
        final AppsGallerySocial socialActivity;

        SocialAdListener(AppsGallerySocial socialActivity, Context context) {
            super(context);
            this.socialActivity = socialActivity;
        }

        @Override
        public final void onAdClosed() {
            // A fresh default request is built on each close.
            socialActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        @Override
        public final void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
        }
}
