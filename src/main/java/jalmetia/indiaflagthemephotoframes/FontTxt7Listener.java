package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class FontTxt7Listener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;

    FontTxt7Listener(AppFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        Typeface t = Typeface.createFromAsset(activity.getAssets(), "txt7.ttf");
        activity.textView.setTypeface(t);
        // Stores into AppFrbgSimpleActivity's static customTypeface, not the other activity's
        // field.
        AppFrbgSimpleActivity.customTypeface = t;

    }
}
