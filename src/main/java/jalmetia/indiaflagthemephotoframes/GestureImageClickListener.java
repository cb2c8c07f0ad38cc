/*
 * Click handler for PujaMainActivity that starts SettingActivityT and keeps no state beyond the
 * activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

/**
 * Opens the settings screen, as the home screen's OpenSettingsClickListener does.
 */
final class GestureImageClickListener implements View.OnClickListener {
    final PujaMainActivity outer;

    GestureImageClickListener(PujaMainActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        // setClass on an empty Intent makes it explicit, so only SettingActivityT inside this app
        // can receive it.
        Intent i = new Intent().setClass(outer, SettingActivityT.class);
        outer.startActivity(i);
    }
}
