package jalmetia.indiaflagthemephotoframes;

import android.content.DialogInterface;

// Closes the main screen when the exit dialog is confirmed
final class ExitConfirmListener implements DialogInterface.OnClickListener {

    final RamMainActivity act;

    ExitConfirmListener(RamMainActivity act) {
        this.act = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closes the main screen whichever dialog button was pressed.
        act.finish();
    }

}
