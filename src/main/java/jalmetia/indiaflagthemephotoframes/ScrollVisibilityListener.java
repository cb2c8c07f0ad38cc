package jalmetia.indiaflagthemephotoframes;

import android.support.v7.widget.RecyclerView;

/**
 * Shows the divider only once the list is scrolled down from the top.
 */
final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final StickerPackDetailsActivity activity;

    ScrollVisibilityListener(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
        // Checked on both state changes and scroll moves, so the divider also updates when
        // scrolling stops.
        updateVisibility(recyclerView);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        updateVisibility(recyclerView);
    }

    private void updateVisibility(RecyclerView recyclerView) {
        int i = 1;
        if (recyclerView.computeVerticalScrollOffset() <= 0) {
            i = 0;
        }
        if (this.activity.divider != null) {
            // 0 is VISIBLE and 4 is INVISIBLE, so the divider keeps its layout space.
            this.activity.divider.setVisibility(i != 0 ? 0 : 4);
        }
    }
}
