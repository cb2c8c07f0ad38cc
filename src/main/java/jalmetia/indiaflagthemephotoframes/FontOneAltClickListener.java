package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

/**
 * Same effect as FontOneClickListener: loads txt1.ttf, shows it on previewText, stores it
 * statically.
 */
final class FontOneAltClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    FontOneAltClickListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt1.ttf");
        activity.previewText.setTypeface(tf);
        // The static field keeps the choice after this click, for other code to read.
        SimpleActivity.typeface = tf;
    }
}
