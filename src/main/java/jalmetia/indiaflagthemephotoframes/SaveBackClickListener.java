/*
 * Keeps the viewer activity it was built with and finishes it on click, which returns to the
 * screen that started it.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

/**
 * Closes the single-picture viewer.
 */
final class SaveBackClickListener implements View.OnClickListener {
    SaveBackClickListener(FrGaleryListImageshowSave galleryListImageshow) {
        this.gallery = galleryListImageshow;
    }

    final FrGaleryListImageshowSave gallery;

    public final void onClick(View view) {
        gallery.finish();
    }
}
