/*
 * Click handler that closes the AlertDialog handed to its constructor. The ClrngMain activity is
 * stored next to it, but a click touches only the dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.view.View;

final class DismissAlertListenerFour implements View.OnClickListener {
    final ClrngMain main;
    final AlertDialog dialog;

    DismissAlertListenerFour(ClrngMain activity, AlertDialog dialog) {
        main = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
