/*
 * Dialog button handler with an empty onClick, so pressing its button changes no app state.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.DialogInterface;

final class ExitDialogCancelListener implements DialogInterface.OnClickListener {
    final Start start;

    ExitDialogCancelListener(Start start) {
        this.start = start;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
