package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

/**
 * Same effect as FontTwoClickListener: loads txt2.ttf, shows it on previewText, stores it
 * statically.
 */
final class FontTwoAlt2ClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    FontTwoAlt2ClickListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
        activity.previewText.setTypeface(tf);
        // The static field keeps the choice after this click, for other code to read.
        SimpleActivity.typeface = tf;
    }
}
