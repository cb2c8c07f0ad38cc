/*
 * Recomputes the sticker grid's column count after each layout pass, using the list's current
 * width.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.ViewTreeObserver;

final class ImageSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StickerPackDetailsActivity activity;

    ImageSizeLayoutListener(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public final void onGlobalLayout() {
        // Integer division of width by image size, so a 1080 px list with 270 px images gives 4
        // columns, and a list narrower than one image gives 0.
        StickerPackDetailsActivity.updateSpanCount(activity, activity.stickerList.getWidth() / activity.stickerList.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size));
    }
}
