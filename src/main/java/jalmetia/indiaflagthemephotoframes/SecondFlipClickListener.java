/*
 * Runs the same three-second door turn as the first flip handler, but with the listeners swapped.
 * SecondFlipSoundListener watches the right turn, which the lock icon and time text share, and
 * SecondFlipFinishListener watches the left turn, which the date text shares. Either end removes
 * the overlay and finishes the activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class SecondFlipClickListener implements View.OnClickListener {
    final LockScreenActivity outer;

    SecondFlipClickListener(LockScreenActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onClick(View view) {
        // Taken at click time, since getWidth is 0 before layout.
        float w = outer.rightDoor.getWidth();
        outer.rightDoorTurn = new Rotate3dAnimation(-90.0F, w, 2.0F);
        outer.leftDoorTurn = new Rotate3dAnimation(90.0F, 0.0F, 0.0F);
        outer.rightDoorTurn.setDuration(3000L);
        outer.rightDoorTurn.setFillAfter(true);
        outer.rightDoorTurn.setFillEnabled(true);
        outer.leftDoorTurn.setDuration(3000L);
        outer.leftDoorTurn.setFillAfter(true);
        outer.leftDoorTurn.setFillEnabled(true);
        outer.rightDoorTurn.setAnimationListener(new SecondFlipSoundListener(this));
        outer.leftDoorTurn.setAnimationListener(new SecondFlipFinishListener(this));

        outer.rightDoor.startAnimation(outer.rightDoorTurn);
        outer.leftDoor.startAnimation(outer.leftDoorTurn);
        outer.lockIcon.startAnimation(outer.rightDoorTurn);
        outer.timeText.startAnimation(outer.rightDoorTurn);
        outer.dateText.startAnimation(outer.leftDoorTurn);
    }
}
