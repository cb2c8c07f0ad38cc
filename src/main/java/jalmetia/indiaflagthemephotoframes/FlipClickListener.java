package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class FlipClickListener implements View.OnClickListener {
    final LockScreenActivity outer;

    FlipClickListener(LockScreenActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        // The width is read at click time, so the right door must already be laid out; an
        // unmeasured view reports 0.
        float w = outer.rightDoor.getWidth();
        outer.leftSlot = new Rotate3dAnimation(-90.0F, w, 2.0F);
        outer.rightSlot = new Rotate3dAnimation(90.0F, 0.0F, 0.0F);
        outer.leftSlot.setDuration(3000L);
        outer.leftSlot.setFillAfter(true);
        outer.leftSlot.setFillEnabled(true);
        outer.rightSlot.setDuration(3000L);
        outer.rightSlot.setFillAfter(true);
        outer.rightSlot.setFillEnabled(true);
        // Each animation gets its own listener, and both listeners close the screen when their
        // animation ends.
        outer.leftSlot.setAnimationListener(new FlipFinishListener(this));
        outer.rightSlot.setAnimationListener(new FlipSoundListener(this));
        outer.rightDoor.startAnimation(outer.leftSlot);
        outer.leftDoor.startAnimation(outer.rightSlot);
        // One Animation instance is shared by several views so they all move in step.
        outer.lockIcon.startAnimation(outer.leftSlot);
        outer.timeText.startAnimation(outer.leftSlot);
        outer.dateText.startAnimation(outer.rightSlot);
    }
}
