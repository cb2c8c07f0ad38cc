/*
 * Tracks bursts of strong motion for ShakeDetector, keeping all of its state on the detector. A
 * reading whose squared acceleration is above the threshold stamps lastMotionTime with the uptime
 * clock. A weaker reading resets lastMotionTime to 0 once more than quietPeriod ms have passed
 * since the last strong one. The first strong reading after a reset is handled apart from later
 * ones in the same burst.
 */
package jalmetia.indiaflagthemephotoframes;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

final class ShakeSensorListener implements SensorEventListener {

final ShakeDetector detector;
	
	ShakeSensorListener(ShakeDetector shkdetector)
	{
		detector = shkdetector;
	}
	
	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) 
	{

	}

	@Override
	public final void onSensorChanged(SensorEvent event) 
	{

        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER){
        	
        }
        else {	 
           
            // This is a squared magnitude, so no square root is taken. A device at rest, with
            // values (0, 0, 9.81), gives about 96.2, below the threshold of about 150.3; (0, 0,
            // 13) gives 169, above it.
            double acceleration = (double) (event.values[0] * event.values[0]) + event.values[1] * event.values[1] + event.values[2] * event.values[2];
            if (detector.threshold < acceleration) {
                long now = SystemClock.uptimeMillis();
                // A zero stamp means this reading starts a new burst.
                if (detector.lastMotionTime == 0) {
                	detector.lastMotionTime = now;
                    if (detector.listener != null) {
                    }
                } else {
                	detector.lastMotionTime = now;
                }
            } else {
                long now = SystemClock.uptimeMillis();
                // Example: with the last strong reading at 1000 ms, a weak one at 1400 keeps the
                // burst going (400 is not above 500), and a weak one at 1600 ends it (600 > 500).
                if (detector.lastMotionTime > 0 && (now - detector.lastMotionTime > detector.quietPeriod)) {
                	detector.lastMotionTime = 0;
                }
            }
        }
	}

}
