/*
 * Each instance is bound to one preset colour and to the dialog's three controls, and a click
 * pushes that colour into all of them.
 */
package colorpicker;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

/**
 * A preset swatch: moves the hue bar, the saturation/value box and the alpha bar to its colour and
 * makes it the dialog's colour.
 */
final class PresetButtonOnClickListener implements View.OnClickListener {
    final ColorPickerDialog dialog;
    final int color;
    final HuePicker huePicker;
    final SVPicker svPicker;
    final SeekBar alphaSeekBar;

    PresetButtonOnClickListener(ColorPickerDialog dialog, int color, HuePicker huePicker, SVPicker svPicker, SeekBar alphaSeekBar) {
        this.dialog = dialog;
        this.color = color;
        this.huePicker = huePicker;
        this.svPicker = svPicker;
        this.alphaSeekBar = alphaSeekBar;
    }

    public final void onClick(View v) {
        // The dialog takes the colour first, so the preview refreshed by the pickers shows it.
        dialog.setColor(color);
        // Only the mark moves here, because HuePicker.setColor reports nothing.
        huePicker.setColor(color);
        // This call does report: the SVPicker listener gets the colour, opaque, with fromUser
        // false.
        svPicker.setColor(color);
        // The alpha bar takes the colour's alpha byte, from 0 to 255; for example, 0x80FF0000 sets
        // progress 128.
        alphaSeekBar.setProgress(Color.alpha(color));
    }
}
