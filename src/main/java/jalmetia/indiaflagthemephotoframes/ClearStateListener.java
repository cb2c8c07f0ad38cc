/*
 * Click handler for a PujaMainActivity dialog that sets the activity's exitState back to 0 and
 * then dismisses the dialog it was built with.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.view.View;

final class ClearStateListener implements View.OnClickListener {

    final PujaMainActivity act;
    final AlertDialog diag;

    ClearStateListener(PujaMainActivity act, AlertDialog diag) {
        this.act = act;
        this.diag = diag;
    }

    @Override
    public final void onClick(View v) {
        act.exitState = 0;
        diag.dismiss();
    }
}
