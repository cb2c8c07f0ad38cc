/*
 * Frame-choice handler for ClrngHindiFrbgSimpleActivity that works only through the views the
 * activity exposes; backgroundView, editImage and frameScroll must all be set before the first
 * click.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class FrameGa9Listener implements View.OnClickListener {
    final ClrngHindiFrbgSimpleActivity activity;

    FrameGa9Listener(ClrngHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    /**
     * Switches the background to ga9, re-enables the edit image view and hides the frame strip.
     */
    public void onClick(View v) {
        activity.backgroundView.setBackgroundResource(R.drawable.ga9);
        activity.editImage.setEnabled(true);
        activity.frameScroll.setVisibility(View.INVISIBLE);
    }
}
