/*
 * ColorPickerView calls this when a finger lifts inside its swatch.
 */
package jalmetia.indiaflagthemephotoframes;

/**
 * Told the colour chosen in a ColorPickerDialog (the editors' text and shadow colours).
 */
interface ColorChangeListener {
	void onColorPicked(int color);
}
