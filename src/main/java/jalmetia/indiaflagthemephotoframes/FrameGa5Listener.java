package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class FrameGa5Listener implements View.OnClickListener {
    final ClrngHindiFrbgSimpleActivity activity;

    FrameGa5Listener(ClrngHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    /**
     * Switches the background to ga5, re-enables the edit image view and hides the frame strip.
     */
    public void onClick(View v) {
        activity.backgroundView.setBackgroundResource(R.drawable.ga5);
        activity.editImage.setEnabled(true);
        activity.frameScroll.setVisibility(View.INVISIBLE);
    }
}
