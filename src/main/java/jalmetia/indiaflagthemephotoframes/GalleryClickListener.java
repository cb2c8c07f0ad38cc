/*
 * Starts the system image chooser on behalf of PFMainActivity, holding only the activity that will
 * receive the result.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks a photo from the gallery; the result comes back to PFMainActivity with request code 1.
 */
final class GalleryClickListener implements View.OnClickListener {
    final PFMainActivity activity;

    GalleryClickListener(PFMainActivity pfMainActivity) {
        this.activity = pfMainActivity;
    }

    @Override
    public final void onClick(View v) {
        // ACTION_PICK on the external images collection returns the chosen image's content Uri as
        // the data of the result Intent.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The request code is the only thing that sets this result apart from others the activity
        // starts for a result.
        activity.startActivityForResult(intent, 1);
    }
}
