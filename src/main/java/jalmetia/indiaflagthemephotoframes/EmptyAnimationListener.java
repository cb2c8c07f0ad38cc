/*
 * Animation listener whose start, repeat and end callbacks are all empty, so attaching it changes
 * nothing about how the animation runs or what follows it.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.animation.Animation;

final class EmptyAnimationListener implements Animation.AnimationListener {
   EmptyAnimationListener(LockScreenActivity lockScreenActivity) {
        this.activity = lockScreenActivity;
    }
    final LockScreenActivity activity;

    public final void onAnimationEnd(Animation animation) {

    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
