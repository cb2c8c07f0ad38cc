/*
 * On each click, loads the txt2.ttf font from the app's assets, applies it to the activity's
 * preview text and stores it in the static customFont field, where other code can reuse it.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class FontTxt2Listener implements View.OnClickListener {
    final ClrngHindiFrbgSimpleActivity activity;

    FontTxt2Listener(ClrngHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        Typeface t = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
        activity.previewText.setTypeface(t);
        ClrngHindiFrbgSimpleActivity.customFont = t;

    }
}
