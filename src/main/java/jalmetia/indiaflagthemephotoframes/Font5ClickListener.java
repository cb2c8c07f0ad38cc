/*
 * Handles a click in AppFrbgSimpleActivity by loading the txt5.ttf font onto its textView and
 * recording it in customTypeface.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class Font5ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;
    Font5ClickListener(AppFrbgSimpleActivity appFrbgSimpleActivity) {
        this.activity=appFrbgSimpleActivity;
    }

    @Override
    public final void onClick(View view) {
        // Applies txt5.ttf from assets to the preview and records it in customTypeface.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt5.ttf");
        activity.textView.setTypeface(tf);
        // customTypeface is static, so this write through the instance replaces the font for every
        // AppFrbgSimpleActivity.
        activity.customTypeface = tf;
    }
}
