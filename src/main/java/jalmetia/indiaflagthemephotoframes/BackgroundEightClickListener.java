/*
 * Click handler that swaps the activity's previewImage background to the bg8 drawable, replacing
 * whatever background was shown before.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class BackgroundEightClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    BackgroundEightClickListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.previewImage.setBackgroundResource(R.drawable.bg8);
    }
}
