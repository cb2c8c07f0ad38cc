/*
 * Watches the right door's turn, which the lock icon and time text share, and when it ends
 * detaches the overlay and finishes the activity. The left turn's listener does the same, so the
 * later of the two finds rootLayout already removed, and the caught exception keeps that from
 * stopping finish().
 */
package jalmetia.indiaflagthemephotoframes;

import android.preference.PreferenceManager;
import android.view.animation.Animation;

final class SecondFlipSoundListener implements Animation.AnimationListener {
    final SecondFlipClickListener outer;

    SecondFlipSoundListener(SecondFlipClickListener clickListener) {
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
