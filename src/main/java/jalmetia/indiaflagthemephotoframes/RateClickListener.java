/*
 * Passes this app's own package name to the activity's openStoreListing, so the listing opened is
 * always this app's.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

/**
 * The exit dialog's rate tile: opens this app's store listing.
 */
final class RateClickListener implements View.OnClickListener {
    final PujaMainActivity act;

    RateClickListener(PujaMainActivity act) {
        this.act = act;
    }

    @Override
    public final void onClick(View v) {
        act.openStoreListing(act.getPackageName());
    }
}
