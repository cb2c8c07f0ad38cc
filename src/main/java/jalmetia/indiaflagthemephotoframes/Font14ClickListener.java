/*
 * A single-font click handler: each tap builds a new Typeface from txt14.ttf and passes it to the
 * activity's textView and to the static field.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

/**
 * Loads txt14.ttf for AppFrbgSimpleActivity: applies it to textView and keeps it in the static
 * customTypeface.
 */
final class Font14ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;

    Font14ClickListener(AppFrbgSimpleActivity appFrbgSimpleActivity) {
        this.activity = appFrbgSimpleActivity;
    }

    @Override
    public final void onClick(View v) {
        // A new Typeface is made on every click, and createFromAsset throws if txt14.ttf is
        // missing from assets.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "txt14.ttf");
        activity.textView.setTypeface(typeface);
        AppFrbgSimpleActivity.customTypeface = typeface;
    }
}
