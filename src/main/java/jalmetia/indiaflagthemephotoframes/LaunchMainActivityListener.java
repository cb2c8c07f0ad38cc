/*
 * Hides the sticker, font and text panels, then starts MainActivityT for a result under request
 * code 12 and sets fontMode to 1. The result comes back to the activity's onActivityResult tagged
 * with 12.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class LaunchMainActivityListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;
    LaunchMainActivityListener(AppFrbgSimpleActivity appFrbgSimpleActivity) {
        this.activity=appFrbgSimpleActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.scrollStickers.setVisibility(View.INVISIBLE);
        activity.scrollFonts.setVisibility(View.INVISIBLE);
        activity.textPanel.setVisibility(View.INVISIBLE);

        final Intent intent = new Intent(activity, MainActivityT.class);
        activity.startActivityForResult(intent, 12);

        activity.fontMode=1;

    }
}
