package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class FrameGa7Listener implements View.OnClickListener {
    final ClrngHindiFrbgSimpleActivity activity;

    FrameGa7Listener(ClrngHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    /**
     * Switches the background to ga7, re-enables the edit image view and hides the frame strip.
     */
    public void onClick(View v) {
        activity.backgroundView.setBackgroundResource(R.drawable.ga7);
        activity.editImage.setEnabled(true);
        activity.frameScroll.setVisibility(View.INVISIBLE);
    }
}
