/*
 * Decides what follows a closed interstitial on MainActivity. The code in pendingAction, set
 * before the ad is shown, picks the screen to start, and afterwards a new ad is requested and the
 * code is reset to 333. Values 0 through 11 each open one screen, while 333 or any other value
 * opens none. A failed load is followed by an immediate new request.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;

final class MainAdListener extends AdEventListener {
    final MainActivity outer;

    MainAdListener(MainActivity activity, Context context) {
        super(context);
        this.outer = activity;
    }

    // Opens the pending screen, then requests the next ad.
    @Override
    public final void onAdClosed() {
        if (outer.pendingAction == 0) {
          Intent i = new Intent(outer, MainActivity.class);
            outer.startActivity(i);
        } else if (outer.pendingAction == 1) {
          Intent i = new Intent(outer, Start.class);
            outer.startActivity(i);
        } else if (outer.pendingAction == 2) {
            Intent i = new Intent(outer, ClrngPipMainActivity1.class);
            i.putExtra("paramName", "gallery");
            outer.startActivity(i);
        } else if (outer.pendingAction == 3) {
            outer.startActivity(new Intent(outer, PFMainActivity.class));
        } else if (outer.pendingAction == 4) {
            outer.startActivity(new Intent(outer, Appz.class));
        } else if (outer.pendingAction == 5) {
            Intent i = new Intent().setClass(outer, SettingActivityT.class);
            outer.startActivity(i);
        }
        // These separate ifs test only values 6 to 11, which the chain above never matches, so at
        // most one screen starts per close.
        if (outer.pendingAction == 6) {
            outer.startActivity(new Intent(outer, PujaMainActivity.class));
        }
        // Values 7 and 8 open the prayer pages: puja (2) and chalisa (1), as MainActivity does.
        if (outer.pendingAction == 7) {
            outer.startActivity(new Intent(outer, Beautytipslist.class).putExtra("stateId", 2));
        }
        if (outer.pendingAction == 8) {
            outer.startActivity(new Intent(outer, Beautytipslist.class).putExtra("stateId", 1));
        }
        if (outer.pendingAction == 9) {
            outer.startActivity(new Intent(outer, FrLoadTree.class));
        }
        if (outer.pendingAction == 10) {
            outer.startActivity(new Intent(outer, DecorHindiFrbgSimpleActivity.class));
        }
        if (outer.pendingAction == 11) {
            outer.startActivity(new Intent(outer, EntryActivity.class));
        }
        outer.interstitialAd.loadAd(new AdRequest.Builder().build());
        // 333 lies outside 0 to 11, so a later close with no new code starts nothing. For example,
        // a click that sets 4 opens Appz on close, and the code then returns to 333.
        outer.pendingAction = 333;
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        outer.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
    }
}
