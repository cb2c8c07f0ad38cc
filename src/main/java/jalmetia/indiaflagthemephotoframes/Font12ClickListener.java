/*
 * Handles a click in AppFrbgSimpleActivity by setting its textView to the txt12.ttf font and
 * keeping that typeface so the activity can use it later.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

// Applies the txt12.ttf font to the text view and remembers it
final class Font12ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;

    Font12ClickListener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Loads again from assets on every click. txt12.ttf must be present there.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt12.ttf");
        // textView must already be set when this runs, or the call throws before the typeface is
        // stored.
        activity.textView.setTypeface(tf);
        // Static, so the typeface is shared beyond this activity instance.
        AppFrbgSimpleActivity.customTypeface = tf;
    }
}
