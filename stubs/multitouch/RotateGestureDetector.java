package multitouch;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Stand-in for an outside gesture library's rotate detector. onTouchEvent feeds it a touch; while
 * two fingers are down, each move reports to the listener, and getRotationDegreesDelta() gives how
 * many degrees the line between them turned since the last event.
 */
public class RotateGestureDetector {
    /** The detector's listener: onRotate is called on each turn. */
    public static class SimpleOnRotateGestureListener {
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }

    private final SimpleOnRotateGestureListener listener;
    private float lastAngle;
    private boolean active;
    private float delta;

    public RotateGestureDetector(Context context, SimpleOnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() < 2 || event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            active = false;
            return true;
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0),
                event.getX(1) - event.getX(0)));
        if (active && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            delta = lastAngle - angle;
            if (delta > 180) {
                delta -= 360;
            } else if (delta < -180) {
                delta += 360;
            }
            listener.onRotate(this);
        }
        lastAngle = angle;
        active = true;
        return true;
    }

    public float getRotationDegreesDelta() {
        return delta;
    }
}
