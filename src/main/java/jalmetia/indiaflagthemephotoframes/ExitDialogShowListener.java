/*
 * Runs once the dialog is on screen, when its views exist, and makes the platform title divider
 * transparent.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

/**
 * Hides the exit dialog's title divider once it shows, as DialogTitleDividerHider does for
 * ClrngMain's dialog.
 */
final class ExitDialogShowListener implements DialogInterface.OnShowListener {
    final PujaMainActivity main;
    final AlertDialog dialog;

    ExitDialogShowListener(PujaMainActivity activity, AlertDialog dialog) {
        main = activity;
        this.dialog = dialog;
    }

    public void onShow(DialogInterface dialogInterface) {
        // The platform "titleDivider" id is looked up at run time; a theme without it gives 0,
        // findViewById then returns null, and the check below skips the change.
        int dividerId = main.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
