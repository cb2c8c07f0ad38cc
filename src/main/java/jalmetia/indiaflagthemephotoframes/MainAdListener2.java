/*
 * Interstitial ad callbacks for RamMainActivity. They share pendingList and adLoaded with the
 * activity. When the ad closes, pendingList decides whether the Hindi or English list opens, with
 * the same animation and intent as the main buttons. A new ad is then requested and pendingList is
 * reset. Failed loads are retried right away.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;

// Ads in this screen
final class MainAdListener2 extends BannerAdListener {
    final RamMainActivity act;

    MainAdListener2(RamMainActivity act, Context context) {
        super(context);
        this.act = act;
    }

    @Override
    public final void onAdClosed() {
        // pendingList picks where to go after the ad closes: 1 opens the Hindi list, 2 the
        // English list, and any other value only reloads.
        if (act.pendingList == 1) {
            // The button is looked up again here, and zoom_in plays on it before RamListActivityH
            // starts.
            act.buttonH = (ImageView) act.findViewById(R.id.buttonH);
            Animation animation;
            animation = AnimationUtils.loadAnimation(act.getApplicationContext(),
                    R.anim.zoom_in);
            act.buttonH.startAnimation(animation);
            Intent i = new Intent(act, RamListActivityH.class);
            i.putExtra("button", "H");
            act.startActivity(i);
        }
        // This is a separate if, not an else, but only one branch can run because pendingList
        // holds a single value.
        if (act.pendingList == 2) {
            act.buttonE = (ImageView) act.findViewById(R.id.buttonE);
            Animation animation;
            animation = AnimationUtils.loadAnimation(act.getApplicationContext(),
                    R.anim.zoom_in);
            act.buttonE.startAnimation(animation);
            act.buttonE.startAnimation(animation);
            Intent i = new Intent(act, RamListActivityE.class);
            i.putExtra("button", "E");
            act.startActivity(i);
        }
        // Requests the next interstitial whichever branch ran, so one is ready for the next close.
        act.interstitialAd.loadAd(new AdRequest.Builder().build());
        // 333 matches neither 1 nor 2, so a later close without a new pendingList value only
        // reloads the ad.
        act.pendingList = 333;
    }

    @Override
    public final void onAdFailedToLoad(int error) {
        super.onAdFailedToLoad(error);
        // A failed load triggers another request at once, so repeated failures keep requesting.
        act.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // adLoaded becomes 1 only when the interstitial reports it is loaded.
        if (act.interstitialAd.isLoaded())
            act.adLoaded = 1;
    }
}
