/*
 * Handles a click in AppFrbgSimpleActivity by loading the txt6.ttf font onto its textView and
 * recording it in customTypeface.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class Font6ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;
    Font6ClickListener(AppFrbgSimpleActivity appFrbgSimpleActivity) {
        this.activity=appFrbgSimpleActivity;
    }

    @Override
    public final void onClick(View view) {
        // Applies txt6.ttf from assets to the preview and records it in customTypeface.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt6.ttf");
        activity.textView.setTypeface(tf);
        // customTypeface is static, so this write through the instance replaces the font for every
        // AppFrbgSimpleActivity.
        activity.customTypeface = tf;
    }
}
