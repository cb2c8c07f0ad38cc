/*
 * A single-font click handler: each tap loads txt9.ttf, shows it in AppFrbgSimpleActivity's
 * textView and records it as the current custom typeface.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

/**
 * Sets font 9 on AppFrbgSimpleActivity, not the decor screen; the static keeps the last pick.
 */
final class Font9ClickListener implements View.OnClickListener {
    Font9ClickListener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }


    /**
     * Set once in the constructor; being declared after it does not change when the assignment
     * happens.
     */
    final AppFrbgSimpleActivity activity;

    public final void onClick(View view) {

        // A new Typeface is loaded from assets on every click; a missing asset throws here.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "txt9.ttf");
        // textView must already be set on the activity, or this line throws before the typeface is
        // stored.
        activity.textView.setTypeface(typeface);
        AppFrbgSimpleActivity.customTypeface = typeface;


    }
}
