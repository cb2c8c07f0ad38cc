/*
 * Supplies a grid with one image per entry of the activity's imageIds array, which sets both the
 * item count and the drawable for each position. A new cell is inflated only when the grid offers
 * no recycled view; a recycled cell keeps its layout and just gets a new image. Items carry no
 * data or ids: getItem returns null and getItemId returns 0 for every position.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

// custom grid adapter for gridview to show an image per item
public final class FlowerGridAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
  private Context context;
    final MainActivityF outer;

    public FlowerGridAdapter(MainActivityF activity, Context mainActivity) {
        this.outer = activity;
        this.context=mainActivity;
        inflater = (LayoutInflater) mainActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public final int getCount() {
        return outer.imageIds.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final View vi;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.flowergridview_item, null); // item xml

        } else
            vi = convertView;
        final ImageView image = (ImageView) vi.findViewById(R.id.image); // image
        // Position ranges from 0 to imageIds.length - 1, for example 0 to 11 for twelve ids.
        image.setImageResource(outer.imageIds[position]);
        return vi;
    }
}
