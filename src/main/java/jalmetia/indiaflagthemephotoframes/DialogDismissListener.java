/*
 * Click handler that dismisses the dialog it was built with. The activity reference is held
 * alongside the dialog.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;
    final ClrngHindiFrbgSimpleActivity activity;

    DialogDismissListener(ClrngHindiFrbgSimpleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View v) {
        dialog.dismiss();
    }
}
