package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class FrameGa1Listener implements View.OnClickListener {
    final ClrngHindiFrbgSimpleActivity activity;

    FrameGa1Listener(ClrngHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }

    /**
     * Switches the background to ga1, re-enables the edit image view and hides the frame strip.
     */
    public void onClick(View v) {
        activity.backgroundView.setBackgroundResource(R.drawable.ga1);
        activity.editImage.setEnabled(true);
        activity.frameScroll.setVisibility(View.INVISIBLE);
    }
}
