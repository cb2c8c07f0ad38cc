/*
 * RecyclerView whose top fading edge is switched off, so only the bottom edge can fade.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class BottomFadingRecyclerView extends RecyclerView {
    public BottomFadingRecyclerView(Context context) {
        super(context);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero strength means no fade is drawn at the top, whatever the scroll position.
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        return 0;
    }
}
