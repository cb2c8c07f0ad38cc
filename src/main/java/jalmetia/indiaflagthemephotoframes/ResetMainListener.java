package jalmetia.indiaflagthemephotoframes;

import android.content.DialogInterface;

// Resets the exit code of the main screen
final class ResetMainListener implements DialogInterface.OnClickListener {

    final RamMainActivity act;

    ResetMainListener(RamMainActivity act) {
        this.act = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Sets exitCode back to 0 and leaves the screen open. The button index is ignored.
        act.exitCode = 0;
    }

}
