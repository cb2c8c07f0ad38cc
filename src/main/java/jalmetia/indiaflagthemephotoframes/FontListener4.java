/*
 * Handles a click in ClrngHindiFrbgSimpleActivity by giving its previewText the txt4.ttf font and
 * recording that font as the current customFont.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class FontListener4 implements View.OnClickListener {
    final ClrngHindiFrbgSimpleActivity activity;

    FontListener4(ClrngHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // Loads txt4.ttf from assets on every click; the typeface is also kept in the static
        // field.
        Typeface t = Typeface.createFromAsset(activity.getAssets(), "txt4.ttf");
        // previewText must already be set when the click arrives; it is updated before the static
        // field.
        activity.previewText.setTypeface(t);
        ClrngHindiFrbgSimpleActivity.customFont = t;
    }
}
