/*
 * HuePicker calls this only from touches, so fromUser is always true there.
 */
package colorpicker;

/**
 * Told the hue (0 to 359) picked on a HuePicker.
 */
public interface HueChangeListener {
    void onHueChanged(int hue, boolean fromUser);
}
