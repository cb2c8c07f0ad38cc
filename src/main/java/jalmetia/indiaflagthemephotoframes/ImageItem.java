/*
 * Holds a bitmap together with its title string. Both fields are package-visible and are set by
 * the constructor.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;

public final class ImageItem {
    String title;
    Bitmap bitmap;

    public ImageItem(Bitmap bm, String imgTitle) {
        super();
        bitmap = bm;
        title = imgTitle;

    }

}
