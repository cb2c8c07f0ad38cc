/*
 * Click handler for one font choice in DecorHindiFrbgSimpleActivity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

/**
 * Sets font 6 on both the preview text view and the shared static, so later code sees the last
 * pick.
 */
final class TypefaceSelect6Listener implements View.OnClickListener {
    TypefaceSelect6Listener(DecorHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }


    final DecorHindiFrbgSimpleActivity activity;

    public final void onClick(View view) {

        // The font is loaded from assets again on every tap; nothing is cached, so each click
        // creates a new Typeface.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "txt6.ttf");
        activity.drawnTextView.setTypeface(typeface);
        DecorHindiFrbgSimpleActivity.fontTypeface = typeface;
    }
}
