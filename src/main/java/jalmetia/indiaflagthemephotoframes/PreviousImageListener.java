/*
 * Click handler that moves the viewer's shared position back by one and shows that file; at
 * position 0 the click does nothing, so there is no wrap to the end.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

final class PreviousImageListener implements View.OnClickListener {
    PreviousImageListener(FrGaleryListImageshow galleryListImageshow) {
        this.gallery = galleryListImageshow;
    }

    final FrGaleryListImageshow gallery;

    public final void onClick(View view) {
        // The try is the if's body, so the catch only runs when a step back was attempted.
        if (gallery.position > 0) try {
            gallery.position = gallery.position - 1;
            Bitmap bitmap = BitmapFactory.decodeFile(gallery.paths[gallery.position]);
            gallery.imageView.setImageBitmap(bitmap);
        } catch (Exception exception) {
            // Reached when position - 1 is still past the end, such as 5 becoming 4 with 3 paths;
            // the viewer then shows the first file.
            gallery.position = 0;
            Bitmap bitmap1 = BitmapFactory.decodeFile(gallery.paths[gallery.position]);
            gallery.imageView.setImageBitmap(bitmap1);
        }
    }
}
