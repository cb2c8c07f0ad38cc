/*
 * Undo button handler for ClrngMain, keeping the activity so its paint view is reached at click
 * time.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class UndoClickListener implements View.OnClickListener {
    final ClrngMain main;

    UndoClickListener(ClrngMain main) {
        this.main = main;
    }

    public void onClick(View v) {
        // A click forwards to the paint view's undo operation.
        this.main.paintView.undo();
    }
}
