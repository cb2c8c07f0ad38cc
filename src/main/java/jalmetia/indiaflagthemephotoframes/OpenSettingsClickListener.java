/*
 * Opens SettingActivityT straight from MainActivity on click, without showing the interstitial or
 * touching pendingAction, unlike the ad-gated navigation paths.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class OpenSettingsClickListener implements View.OnClickListener {
    final MainActivity outer;

    OpenSettingsClickListener(MainActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent i = new Intent().setClass(outer, SettingActivityT.class);
        outer.startActivity(i);
    }
}
