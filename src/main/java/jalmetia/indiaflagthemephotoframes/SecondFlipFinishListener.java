/*
 * Watches the left door's turn and, when it ends, detaches the overlay root view and finishes the
 * activity. A removeView error, such as the view already being gone, is caught so finish() still
 * runs.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.animation.Animation;

final class SecondFlipFinishListener implements Animation.AnimationListener {
    final SecondFlipClickListener outer;

    SecondFlipFinishListener(SecondFlipClickListener clickListener) {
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
