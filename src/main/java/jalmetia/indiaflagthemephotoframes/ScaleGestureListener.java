/*
 * Pinch callback that multiplies the activity's baseScale by each event's scale factor and keeps
 * it within fixed bounds.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.ScaleGestureDetector;

final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final SimpleActivity activity;

    private ScaleGestureListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    // Package-level entry point to the private constructor.
    ScaleGestureListener(SimpleActivity simpleActivity, byte marker) {
        this(simpleActivity);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // Factors compound, so 2.0 then 1.5 turns a scale of 1 into 3.
        activity.baseScale = activity.baseScale * scaleGestureDetector.getScaleFactor();
        // Clamped to 0.1–10, so 8 × 1.5 = 12 is stored as 10.
        activity.baseScale = Math.max(0.1f, Math.min(activity.baseScale, 10.0f));
        // Returning true makes the detector measure the next factor from this event.
        return true;
    }
}
