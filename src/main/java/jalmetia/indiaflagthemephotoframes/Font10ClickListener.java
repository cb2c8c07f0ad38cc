package jalmetia.indiaflagthemephotoframes;

import android.graphics.Typeface;
import android.view.View;

final class Font10ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity outer;

    Font10ClickListener(AppFrbgSimpleActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        // The asset is loaded again on every click.
        Typeface tface = Typeface.createFromAsset(outer.getAssets(), "txt10.ttf");
        outer.textView.setTypeface(tface);
        // Kept in a static field so it outlives this activity instance.
        AppFrbgSimpleActivity.customTypeface = tface;
    }
}
