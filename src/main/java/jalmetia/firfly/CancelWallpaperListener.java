/*
 * Handles the No button of the live-wallpaper dialog in FFZpSelecttype; it does nothing, so the
 * dialog closes with no settings changed.
 */
package jalmetia.firfly;

import android.content.DialogInterface;

final class CancelWallpaperListener implements DialogInterface.OnClickListener {
    private final FFZpSelecttype owner;

    CancelWallpaperListener(FFZpSelecttype owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
    }
}
