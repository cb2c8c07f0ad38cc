/*
 * Click handler that swaps the activity's previewImage background to the bg2 drawable, replacing
 * whatever background was shown before.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class BackgroundTwoClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    BackgroundTwoClickListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.previewImage.setBackgroundResource(R.drawable.bg2);
    }
}
