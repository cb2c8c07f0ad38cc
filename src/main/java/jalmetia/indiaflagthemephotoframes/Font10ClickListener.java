/*
 * Handles a click in AppFrbgSimpleActivity by switching its textView to the txt10.ttf font and
 * storing that typeface in the class-wide customTypeface field.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class Font10ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;

    Font10ClickListener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The asset is loaded again on every click.
        Typeface tface = Typeface.createFromAsset(activity.getAssets(), "txt10.ttf");
        // The font is applied to the preview before it is stored, and textView must already be set
        // on the activity when the click arrives.
        activity.textView.setTypeface(tface);
        // Kept in a static field so it outlives this activity instance.
        AppFrbgSimpleActivity.customTypeface = tface;
    }
}
