/*
 * Forwards the press to ColorPickerDialog.notifyColorSelected and ignores both the DialogInterface
 * argument and the button index.
 */
package colorpicker;

import android.content.DialogInterface;

/**
 * Positive button: hands the dialog's colour to its listener.
 */
final class PositiveButtonOnClickListener implements DialogInterface.OnClickListener {
    final ColorPickerDialog dialog;

    PositiveButtonOnClickListener(ColorPickerDialog dialog) {
        this.dialog = dialog;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        dialog.notifyColorSelected();
    }
}
