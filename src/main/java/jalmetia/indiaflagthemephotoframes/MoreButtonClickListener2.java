/*
 * Click handler for PujaMainActivity that passes this app's own package name to openStoreListing.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

/**
 * "Ratings Please": opens this app's store listing.
 */
final class MoreButtonClickListener2 implements View.OnClickListener {
    final PujaMainActivity outer;

    MoreButtonClickListener2(PujaMainActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        outer.openStoreListing(outer.getPackageName());
    }
}
