/*
 * Declares no methods. ShakeDetector stores an instance of it as its listener, and
 * ShakeSensorListener only checks that field for null.
 */
package jalmetia.indiaflagthemephotoframes;

public interface ShakeCallback {
}
