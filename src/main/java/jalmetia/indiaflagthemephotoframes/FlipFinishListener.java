/*
 * Ends the lock screen when the right door's turn finishes. The overlay root view is detached
 * first, and any error is caught so that finish() still runs, even when the other door's listener
 * has already removed the view.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.animation.Animation;

final class FlipFinishListener implements Animation.AnimationListener {
    final FlipClickListener outer;

    FlipFinishListener(FlipClickListener clickListener) {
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
        if (outer.outer.soundSetting.equals("on")) {

        }
    }
}
