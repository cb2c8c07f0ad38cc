package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

/**
 * Applies txt5.ttf to previewText and records it as the shared SimpleActivity typeface.
 */
final class FontFiveClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    FontFiveClickListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View v) {
        // The asset must exist under this name; a missing font file makes createFromAsset throw.
        Typeface face = Typeface.createFromAsset(activity.getAssets(), "txt5.ttf");
        activity.previewText.setTypeface(face);
        SimpleActivity.typeface = face;
    }
}
