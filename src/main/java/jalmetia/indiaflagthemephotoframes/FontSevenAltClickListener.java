package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

/**
 * Same effect as FontSevenClickListener: loads txt7.ttf, shows it on previewText, stores it
 * statically.
 */
final class FontSevenAltClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    FontSevenAltClickListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt7.ttf");
        activity.previewText.setTypeface(tf);
        // The static field keeps the choice after this click, for other code to read.
        SimpleActivity.typeface = tf;
    }
}
