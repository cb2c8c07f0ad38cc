package jalmetia.indiaflagthemephotoframes;

import android.view.View;

/**
 * Applies the morebg background, re-enables editing and hides the frame strip.
 */
final class MoreBackgroundListener implements View.OnClickListener {
    MoreBackgroundListener(DecorHindiFrbgSimpleActivity activity) {
        this.activity = activity;
    }


    final DecorHindiFrbgSimpleActivity activity;

    public final void onClick(View view) {


        activity.backgroundView.setBackgroundResource(R.drawable.morebg);
        activity.editImage.setEnabled(true);
        // INVISIBLE keeps the strip's layout space, unlike GONE.
        activity.frameScroll.setVisibility(View.INVISIBLE);

    }
}
