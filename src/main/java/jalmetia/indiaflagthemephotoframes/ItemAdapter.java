/*
 * Feeds a list of ImageItem entries into a grid. Each cell is inflated from frgridview_item once
 * and then reused, and its text and image views are refilled from the entry at that position.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid adapter of the colouring menu: each cell shows an item's picture and title.
 */
final class ItemAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference rather than copied, so after the caller changes the list,
     * notifyDataSetChanged is needed for the grid to show it.
     */
    private final ArrayList<ImageItem> items;

    ItemAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // An empty list gives 0 cells; positions run from 0 to size - 1.
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A null view means nothing can be recycled; inflating with attachToRoot false lets the
        // grid attach the cell itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.frgridview_item, parent, false);
        }
        // Each call looks up both child views again because no holder is kept; a recycled cell has
        // both fields overwritten, so no old title or bitmap is left behind.
        ImageItem item = items.get(position);
        ((TextView) view.findViewById(R.id.text)).setText(item.title);
        ((ImageView) view.findViewById(R.id.image)).setImageBitmap(item.bitmap);
        return view;
    }
}
