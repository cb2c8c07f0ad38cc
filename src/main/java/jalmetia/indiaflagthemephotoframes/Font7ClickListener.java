/*
 * Handles a click in AppFrbgSimpleActivity by switching its textView to the txt7.ttf font and
 * remembering that choice in the class-wide field.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class Font7ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;

    Font7ClickListener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // A new Typeface is built on each tap; a missing txt7.ttf asset makes createFromAsset
        // throw here.
        Typeface t = Typeface.createFromAsset(activity.getAssets(), "txt7.ttf");
        activity.textView.setTypeface(t);
        // Stores into AppFrbgSimpleActivity's static customTypeface, not the other activity's
        // field.
        AppFrbgSimpleActivity.customTypeface = t;

    }
}
