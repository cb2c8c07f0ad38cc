/*
 * Closes the dialog it was built with when the bound view is clicked, and changes no activity
 * state.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;
    final Dialog dialog;
    DismissDialogListener(AppFrbgSimpleActivity appFrbgSimpleActivity, Dialog dialog) {
        this.activity=appFrbgSimpleActivity;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
