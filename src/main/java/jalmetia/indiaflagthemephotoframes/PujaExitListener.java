/*
 * Exit button of the puja exit dialog: it finishes PujaMainActivity and then dismisses the dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.view.View;

// Exit button of the puja exit dialog
final class PujaExitListener implements View.OnClickListener {

    final PujaMainActivity act;
    final AlertDialog diag;

    PujaExitListener(PujaMainActivity act, AlertDialog diag) {
        this.act = act;
        this.diag = diag;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed after finish() is called, so it is closed and not left attached
        // to the finishing activity.
        act.finish();
        diag.dismiss();
    }
}
