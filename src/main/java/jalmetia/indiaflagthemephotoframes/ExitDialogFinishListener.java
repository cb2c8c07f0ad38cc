/*
 * Dialog button handler that, on the first press after pressCount passes 50, resets the ad and
 * launch fields in start.state and finishes the Start activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

final class ExitDialogFinishListener implements DialogInterface.OnClickListener {
    final Start start;

    ExitDialogFinishListener(Start start) {
        this.start = start;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Does nothing when pressCount is 50 or less, or when exitRequested is already true; the
        // flag set below stops a second press from repeating this.
        if (start.state.exitRequested || start.state.pressCount <= 50) {
        } else {
            start.state.showAd = false;
            start.state.launchCount = 0;
            start.state.exitRequested = true;
            try {
                start.finish();
            } catch (ActivityNotFoundException e) {
            }
        }
    }
}
