/*
 * Starts listening to the accelerometer at UI rate as soon as it is constructed. It holds the
 * state that ShakeSensorListener reads and updates: threshold, quietPeriod and lastMotionTime.
 * Calling unregister is the only way to stop delivery.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector {
    private SensorManager sensorManager = null;
    /**
     * 0 means no strong motion is in progress, and any other value is the uptime of the latest
     * strong reading.
     */
    long lastMotionTime = 0;
    double threshold = 1.0d;
    long quietPeriod = 0;
    ShakeCallback listener = null;
    /**
     * Created during field initialization, so it exists before the constructor registers it.
     */
    private SensorEventListener sensorListener = new ShakeSensorListener(this);

    public ShakeDetector(Context context, ShakeCallback updateInterface) {
        // 1.5625 is 1.25 squared, so the final threshold of about 1.5625 * 96.17 = 150.3 means a
        // total acceleration above 1.25 g, about 12.26 m/s².
        this.threshold = 1.5625d;
        // compared against the squared magnitude of the acceleration
        this.threshold = this.threshold * SensorManager.STANDARD_GRAVITY * SensorManager.STANDARD_GRAVITY;
        // Strong motion counts as over once readings stay below the threshold for more than 500
        // ms.
        this.quietPeriod = 500L;
        this.listener = updateInterface;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Listening starts as soon as the detector is built and lasts until unregister.
        this.sensorManager.registerListener(this.sensorListener, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    public void unregister() {
        this.sensorManager.unregisterListener(this.sensorListener);
    }
}
