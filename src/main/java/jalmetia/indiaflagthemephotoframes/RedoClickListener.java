/*
 * Keeps the ClrngMain screen so a button can reach its paint view. paintView is looked up at click
 * time, so a replaced view is the one redone.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class RedoClickListener implements View.OnClickListener {
    final ClrngMain main;

    RedoClickListener(ClrngMain main) {
        this.main = main;
    }

    /**
     * A click forwards to the paint view's redo operation.
     */
    public void onClick(View v) {
        this.main.paintView.redo();
    }
}
