/*
 * When the alert dialog appears, this looks up the platform's "titleDivider" view id by name and
 * paints that view transparent, which hides the line under the dialog title.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

final class DialogTitleDividerHider implements DialogInterface.OnShowListener {
    final ClrngMain main;
    final AlertDialog dialog;

    DialogTitleDividerHider(ClrngMain activity, AlertDialog dialog) {
        main = activity;
        this.dialog = dialog;
    }

    public void onShow(DialogInterface dialogInterface) {
        int dividerId;

        dividerId = main.getResources().getIdentifier("titleDivider", "id",
                "android");
        View divider = dialog.findViewById(dividerId);

        // Dialogs whose layout has no such divider give no view here, and the null check leaves
        // them as they are.
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
