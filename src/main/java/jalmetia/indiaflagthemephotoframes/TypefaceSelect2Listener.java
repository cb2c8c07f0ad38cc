/*
 * Click handler that builds a typeface from the txt2.ttf asset, sets it on drawnTextView and
 * records it in the activity's static fontTypeface.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class TypefaceSelect2Listener implements View.OnClickListener {
    TypefaceSelect2Listener(DecorHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }


    final DecorHindiFrbgSimpleActivity activity;

    public final void onClick(View view) {

        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
        activity.drawnTextView.setTypeface(typeface);
        DecorHindiFrbgSimpleActivity.fontTypeface = typeface;


    }
}
