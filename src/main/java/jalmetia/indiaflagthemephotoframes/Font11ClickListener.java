/*
 * Handles a click in AppFrbgSimpleActivity by loading the txt11.ttf font onto its textView and
 * recording it in customTypeface.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class Font11ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;
    Font11ClickListener(AppFrbgSimpleActivity appFrbgSimpleActivity) {
        this.activity=appFrbgSimpleActivity;
    }

    @Override
    public final void onClick(View view) {
        // Applies txt11.ttf from assets to the preview and records it in customTypeface.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt11.ttf");
        activity.textView.setTypeface(tf);
        // customTypeface is reached through the instance reference, but it is static, so there is
        // one value for every instance.
        activity.customTypeface = tf;
    }
}
