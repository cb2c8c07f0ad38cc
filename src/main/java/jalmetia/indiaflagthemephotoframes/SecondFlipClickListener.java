package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class SecondFlipClickListener implements View.OnClickListener {
    final LockScreenActivity outer;

    SecondFlipClickListener(LockScreenActivity activity) {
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
        // Listener roles are swapped compared with FlipClickListener, but either one ending closes
        // the screen, so the result is the same.
        outer.leftSlot.setAnimationListener(new SecondFlipSoundListener(this));
        outer.rightSlot.setAnimationListener(new SecondFlipFinishListener(this));

        outer.rightDoor.startAnimation(outer.leftSlot);
        outer.leftDoor.startAnimation(outer.rightSlot);
        outer.lockIcon.startAnimation(outer.leftSlot);
        outer.timeText.startAnimation(outer.leftSlot);
        outer.dateText.startAnimation(outer.rightSlot);
    }
}
