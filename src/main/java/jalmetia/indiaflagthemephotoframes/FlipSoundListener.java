/*
 * Closes the lock screen when the left door's turn finishes, with the same teardown as the right
 * door's listener. Both animations start on one click and last 3000 ms, so whichever end callback
 * runs second gets an error from removeView; the catch keeps that error from stopping finish().
 */
package jalmetia.indiaflagthemephotoframes;

import android.preference.PreferenceManager;
import android.view.animation.Animation;

final class FlipSoundListener implements Animation.AnimationListener {
    final FlipClickListener outer;

    FlipSoundListener(FlipClickListener clickListener) {
        this.outer = clickListener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        try {
            outer.outer.windowManager.removeView(outer.outer.rootLayout);
        } catch (Exception exception) {
        }
        outer.outer.finish();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (PreferenceManager.getDefaultSharedPreferences(outer.outer.getApplicationContext()).getBoolean("isSoundEnabled", false)) {

        }
    }
}
