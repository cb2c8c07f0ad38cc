/*
 * SVPicker passes fromUser true after a touch on its box and false after setColor.
 */
package colorpicker;

/**
 * Told the colour shown by an SVPicker whenever it changes.
 */
public interface ColorChangeListener {
    void onColorChanged(int color, boolean fromUser);
}
