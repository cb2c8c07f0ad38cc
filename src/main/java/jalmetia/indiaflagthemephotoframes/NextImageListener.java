/*
 * Click handler that moves the viewer's shared position forward by one and shows that file,
 * wrapping to the first path after the last. The same position field is also moved back by the
 * previous-image listener.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

final class NextImageListener implements View.OnClickListener {
    NextImageListener(FrGaleryListImageshow galleryListImageshow) {
        this.gallery = galleryListImageshow;
    }

    final FrGaleryListImageshow gallery;

    public final void onClick(View view) {
        // With an empty path array this is false and nothing happens.
        if (gallery.position < gallery.paths.length) {
            try {
                // The index goes past the end before it is checked. Example: with 3 paths,
                // position 2 becomes 3, paths[3] throws, and the catch shows paths[0].
                gallery.position = 1 + gallery.position;
                Bitmap bitmap = BitmapFactory.decodeFile(gallery.paths[gallery.position]);
                gallery.imageView.setImageBitmap(bitmap);
            } catch (Exception exception) {
                // past the last image: wrap around to the first one
                gallery.position = 0;
                Bitmap bitmap1 = BitmapFactory.decodeFile(gallery.paths[gallery.position]);
                gallery.imageView.setImageBitmap(bitmap1);
            }
        }
    }
}
