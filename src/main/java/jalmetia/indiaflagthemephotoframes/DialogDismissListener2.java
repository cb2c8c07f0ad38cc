/*
 * Click handler that closes the Dialog given to its constructor, whatever view fires the click;
 * the activity is stored alongside it.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Dialog;
import android.view.View;

final class DialogDismissListener2 implements View.OnClickListener {
    DialogDismissListener2(DecorHindiFrbgSimpleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    final DecorHindiFrbgSimpleActivity activity;

    final Dialog dialog;

    public final void onClick(View view) {
        dialog.dismiss();
    }
}
