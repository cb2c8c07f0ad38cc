package jalmetia.indiaflagthemephotoframes;

import android.view.View;

/**
 * Applies background bg8, re-enables editing and hides the frame strip.
 */
final class BackgroundSelect8Listener implements View.OnClickListener {
    BackgroundSelect8Listener(DecorHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }


    final DecorHindiFrbgSimpleActivity activity;

    public final void onClick(View view) {


        activity.backgroundView.setBackgroundResource(R.drawable.bg8);
        activity.editImage.setEnabled(true);
        // INVISIBLE keeps the strip's layout space, unlike GONE.
        activity.frameScroll.setVisibility(View.INVISIBLE);
    }
}
