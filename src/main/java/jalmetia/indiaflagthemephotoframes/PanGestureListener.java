package jalmetia.indiaflagthemephotoframes;

import android.graphics.PointF;

final class PanGestureListener extends android.a.d {
    final SimpleActivity activity;

    private PanGestureListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    // Package-level entry point to the private constructor.
    PanGestureListener(SimpleActivity simpleActivity, byte marker) {
        this(simpleActivity);
    }

    /**
     * Adds the returned point's x and y onto translateX and translateY, so offsets accumulate over
     * successive calls.
     */
    @Override
    public final boolean a(android.a.b detector) {
        PointF delta = detector.b();
        activity.translateX = activity.translateX + delta.x;
        activity.translateY = activity.translateY + delta.y;
        return true;
    }
}
