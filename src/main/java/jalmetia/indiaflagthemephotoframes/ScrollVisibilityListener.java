package jalmetia.indiaflagthemephotoframes;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows the divider only once the list is scrolled down from the top.
 */
final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final StickerPackDetailsActivity activity;

    ScrollVisibilityListener(StickerPackDetailsActivity stickerPackDetailsActivity) {
        this.activity = stickerPackDetailsActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checked on both state changes and scroll moves, so the divider also updates when
        // scrolling stops.
        updateVisibility(recyclerView);
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        updateVisibility(recyclerView);
    }

    private void updateVisibility(RecyclerView recyclerView) {
        int i = 1;
        if (recyclerView.computeVerticalScrollOffset() <= 0) {
            i = 0;
        }
        if (this.activity.divider != null) {
            // INVISIBLE, so the divider keeps its layout space.
            this.activity.divider.setVisibility(i != 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
