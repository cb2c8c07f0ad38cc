/*
 * The dialog calls this through notifyColorSelected, once for each press of the positive button.
 */
package colorpicker;

/**
 * Told the colour accepted with the picker dialog's positive button.
 */
public interface ColorSelectedListener {
    void onColorSelected(int color);
}
