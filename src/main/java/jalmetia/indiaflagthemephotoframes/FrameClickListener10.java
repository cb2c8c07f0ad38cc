/*
 * Click handler for DecorHindiFrbgSimpleActivity that keeps no state of its own beyond the
 * activity reference.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

/**
 * Applies background bg2, re-enables editing and hides the frame strip.
 */
final class FrameClickListener10 implements View.OnClickListener {
    FrameClickListener10(DecorHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }


    final DecorHindiFrbgSimpleActivity activity;

    /**
     * The three steps are the same in every frame listener, so any pick leaves the strip closed
     * and editing on.
     */
    public final void onClick(View view) {
        activity.backgroundView.setBackgroundResource(R.drawable.bg2);
        activity.editImage.setEnabled(true);
        activity.frameScroll.setVisibility(View.INVISIBLE);
    }
}
