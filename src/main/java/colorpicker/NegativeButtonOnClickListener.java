/*
 * Holds the dialog but leaves onClick empty, so a press sends no colour to any listener.
 */
package colorpicker;

import android.content.DialogInterface;

/**
 * Negative button: the dialog closes and nothing is reported.
 */
final class NegativeButtonOnClickListener implements DialogInterface.OnClickListener {
    final ColorPickerDialog dialog;

    NegativeButtonOnClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
