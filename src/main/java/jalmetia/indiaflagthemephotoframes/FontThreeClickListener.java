package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

/**
 * Applies txt3.ttf to previewText and records it as the shared SimpleActivity typeface.
 */
final class FontThreeClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    FontThreeClickListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View v) {
        // The asset must exist under this name; a missing font file makes createFromAsset throw.
        Typeface face = Typeface.createFromAsset(activity.getAssets(), "txt3.ttf");
        activity.previewText.setTypeface(face);
        SimpleActivity.typeface = face;
    }
}
