/*
 * Click handler that closes the AlertDialog handed to its constructor. The ClrngMain activity is
 * stored next to it, but a click touches only the dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.view.View;

final class DismissAlertListenerSix implements View.OnClickListener {
    final ClrngMain main;
    final AlertDialog alertDialog;

    DismissAlertListenerSix(ClrngMain activity, AlertDialog dialog) {
        main = activity;
        this.alertDialog = dialog;
    }

    public void onClick(View v) {
        alertDialog.dismiss();
    }
}
