/*
 * Each click loads font asset txt1.ttf afresh and applies it to the activity's text view. It also
 * stores the font in the activity's customTypeface field so the choice is kept.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class Font1ClickListener  implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;
    Font1ClickListener(AppFrbgSimpleActivity appFrbgSimpleActivity) {
        this.activity=appFrbgSimpleActivity;
    }

    @Override
    public final void onClick(View view) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "txt1.ttf");
        activity.textView.setTypeface(tf);
        activity.customTypeface = tf;
    }
}
