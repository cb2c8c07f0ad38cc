/*
 * Click handler that closes the dialog it was built with, whichever view was clicked.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    final SimpleActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(SimpleActivity simpleActivity, Dialog dialog) {
        this.activity = simpleActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing is the whole effect; the clicked view itself is not used.
        this.dialog.dismiss();
    }
}
