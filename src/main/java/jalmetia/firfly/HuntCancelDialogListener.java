/*
 * Handles the cancel button of a FFHunt3D dialog; it does nothing, so the dialog just closes.
 */
package jalmetia.firfly;

import android.content.DialogInterface;

final class HuntCancelDialogListener implements DialogInterface.OnClickListener {
    private final FFHunt3D hunt;

    HuntCancelDialogListener(FFHunt3D hunt) {
        this.hunt = hunt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
