/*
 * Finishes the activity first and then dismisses the dialog that was passed in, so both the exit
 * dialog and the screen behind it close on one tap.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.view.View;

/**
 * Second exit button of the exit dialog: closes the screen, as PujaExitListener does.
 */
final class Exit4ClickListener implements View.OnClickListener {

    final PujaMainActivity act;
    final AlertDialog diag;

    Exit4ClickListener(PujaMainActivity act, AlertDialog diag) {
        this.act = act;
        this.diag = diag;
    }

    @Override
    public final void onClick(View v) {
        act.finish();
        diag.dismiss();
    }
}
