package jalmetia.indiaflagthemephotoframes;

final class RotateGestureListener extends android.a.g {
    final SimpleActivity activity;

    private RotateGestureListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    // Package-level entry point to the private constructor.
    RotateGestureListener(SimpleActivity simpleActivity, byte marker) {
        this(simpleActivity);
    }

    /**
     * Subtracts the detector's b() value from rotation on every call, so changes accumulate with
     * inverted sign.
     */
    @Override
    public final boolean a(android.a.e detector) {
        activity.rotation = activity.rotation - detector.b();
        return true;
    }
}
