package multitouch;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Stand-in for an outside gesture library's move detector. onTouchEvent feeds it a touch; while
 * fingers are down, each move reports to the listener, and getFocusDelta() gives how far the focus
 * point (the fingers' centre) moved since the last event.
 */
public class MoveGestureDetector {
    /** The detector's listener: onMove is called on each move. */
    public static class SimpleOnMoveGestureListener {
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }

    private final SimpleOnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();
    private float lastX;
    private float lastY;
    private int lastCount;

    public MoveGestureDetector(Context context, SimpleOnMoveGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = 0, y = 0;
        int count = event.getPointerCount();
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (i == skip) {
                continue;
            }
            x += event.getX(i);
            y += event.getY(i);
            used++;
        }
        if (used > 0) {
            x /= used;
            y /= used;
        }
        if (action == MotionEvent.ACTION_MOVE && used == lastCount) {
            focusDelta.set(x - lastX, y - lastY);
            listener.onMove(this);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            used = 0;
        }
        lastX = x;
        lastY = y;
        lastCount = used;
        return true;
    }

    public PointF getFocusDelta() {
        return focusDelta;
    }
}
