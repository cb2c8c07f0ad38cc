package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector {
    private SensorManager sensorManager = null;
    long lastMotionTime = 0;
    double threshold = 1.0d;
    long quietPeriod = 0;
    ShakeCallback listener = null;
    private SensorEventListener sensorListener = new ShakeSensorListener(this);

    public ShakeDetector(Context context, ShakeCallback updateInterface) {
        // 1.5625 is 1.25 squared, so the limit is 1.25 g, about 150.3 after scaling.
        this.threshold = 1.5625d;
        // compared against the squared magnitude of the acceleration
        this.threshold = this.threshold * 9.806650161743164d * 9.806650161743164d;
        this.quietPeriod = 500L;
        this.listener = updateInterface;
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        // Type 1 is the accelerometer and rate 2 is the UI delay. Listening starts as soon as the
        // detector is built and lasts until unregister.
        this.sensorManager.registerListener(this.sensorListener, this.sensorManager.getDefaultSensor(1), 2);
    }

    public void unregister() {
        this.sensorManager.unregisterListener(this.sensorListener);
    }
}
