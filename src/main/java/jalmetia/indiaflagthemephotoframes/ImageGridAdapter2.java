/*
 * Grid adapter that shows one cell per file path, each with a text label and a thumbnail decoded
 * at reduced size. getView decodes each file twice, once for its bounds only and once with a
 * sample size picked from those bounds, so large photos are never decoded at full size. Cells are
 * inflated from frgridview_item and reused when the grid hands one back.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageGridAdapter2 extends BaseAdapter {

    /**
     * paths and labels are paired by index, and getCount uses paths.length, so labels needs at
     * least as many entries as paths.
     */
    public ImageGridAdapter2(Activity activity, String[] paths, String[] labels) {

        this.activity = activity;
        this.paths = paths;
        this.labels = labels;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    private Activity activity;
    private String[] paths;
    private String[] labels;
    /**
     * Static, so all adapters share one inflater; each constructor replaces it with one from its
     * own activity.
     */
    private static LayoutInflater inflater = null;

    public final int getCount() {
        return paths.length;
    }

    /**
     * The item is just its boxed position; no path or label is returned.
     */
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    /**
     * Decodes the thumbnail on the calling thread each time a cell is bound, with no caching
     * between calls.
     */
    public final View getView(int i, View view, ViewGroup viewgroup) {
        View view1 = view;
        if (view == null)
            view1 = inflater.inflate(R.layout.frgridview_item, null);
        TextView textview = (TextView) view1.findViewById(R.id.text);
        ImageView imageview = (ImageView) view1.findViewById(R.id.image);
        textview.setText(labels[i]);

        // read only the bounds first to pick a thumbnail sample size
        String path = paths[i];
        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bitmapFactoryOptions);

        int height = bitmapFactoryOptions.outHeight;
        int width = bitmapFactoryOptions.outWidth;
        int inSampleSize = 1;

        // The target is about 200 tall by 130 wide, and the sample size comes from the shorter
        // side of the image. Example: 1000 wide by 800 high is landscape, so round(800 / 200) = 4
        // and it decodes at 250 by 200. 600 by 1200 gives round(600 / 130) = 5. A value of 0, such
        // as 150 by 50 giving round(50 / 200), is treated as 1 by the decoder.
        if (height > 200 || width > 130) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) 200);
            } else {
                inSampleSize = Math.round((float) width / (float) 130);
            }
        }

        bitmapFactoryOptions.inSampleSize = inSampleSize;
        bitmapFactoryOptions.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, bitmapFactoryOptions);
        imageview.setImageBitmap(bitmap);
        return view1;
    }


}
