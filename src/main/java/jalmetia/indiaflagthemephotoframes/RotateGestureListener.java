package jalmetia.indiaflagthemephotoframes;

final class RotateGestureListener extends multitouch.RotateGestureDetector.SimpleOnRotateGestureListener {
    final SimpleActivity activity;

    private RotateGestureListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    // Package-level entry point to the private constructor.
    RotateGestureListener(SimpleActivity simpleActivity, byte marker) {
        this(simpleActivity);
    }

    /**
     * Subtracts getRotationDegreesDelta() from rotation on every call, so changes accumulate with
     * inverted sign.
     */
    @Override
    public final boolean onRotate(multitouch.RotateGestureDetector detector) {
        activity.rotation = activity.rotation - detector.getRotationDegreesDelta();
        return true;
    }
}
