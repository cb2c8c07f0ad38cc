/*
 * Holds the StickerPackDetailsActivity passed in at construction and hands each click to it; it
 * keeps no state of its own.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

/**
 * Forwards every click to addToWhatsApp, whichever view was clicked.
 */
final class StickerPackDetailsClickListener implements View.OnClickListener {
    /**
     * Private and final, so it stays bound to the activity given to the constructor.
     */
    private final StickerPackDetailsActivity activity;

    StickerPackDetailsClickListener(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.addToWhatsApp();
    }
}
