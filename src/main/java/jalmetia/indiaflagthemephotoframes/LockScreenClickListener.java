/*
 * Click handler for PujaMainActivity that starts the Appz activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

/**
 * "Lock Screen Settings": opens Appz.
 */
final class LockScreenClickListener implements View.OnClickListener {
    final PujaMainActivity outer;

    LockScreenClickListener(PujaMainActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        // An explicit intent naming Appz directly, so no other app can receive it.
        Intent i = new Intent(outer, Appz.class);
        outer.startActivity(i);
    }
}
