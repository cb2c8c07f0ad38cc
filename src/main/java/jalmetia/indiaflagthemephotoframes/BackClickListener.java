/*
 * Finishes the gallery screen it was built with on any click, whichever view was tapped.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

/**
 * Closes the gallery viewer.
 */
final class BackClickListener implements View.OnClickListener {
    BackClickListener(FrGaleryListImageshow galleryListImageshow) {
        this.gallery = galleryListImageshow;
    }

    final FrGaleryListImageshow gallery;

    public final void onClick(View view) {
        gallery.finish();
    }
}
