/*
 * Move-gesture callback that adds each drag step to the activity's translateX and translateY pan
 * offsets.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.PointF;

final class PanGestureListener extends multitouch.MoveGestureDetector.SimpleOnMoveGestureListener {
    final SimpleActivity activity;

    private PanGestureListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    // Package-level entry point to the private constructor.
    PanGestureListener(SimpleActivity simpleActivity, byte marker) {
        // The marker byte is never read; it only makes this overload distinct.
        this(simpleActivity);
    }

    @Override
    public final boolean onMove(multitouch.MoveGestureDetector detector) {
        // The focus delta is the movement since the previous event, so summing gives the total
        // pan: deltas (5, −2) then (3, 4) add (8, 2).
        PointF delta = detector.getFocusDelta();
        activity.translateX = activity.translateX + delta.x;
        activity.translateY = activity.translateY + delta.y;
        return true;
    }
}
