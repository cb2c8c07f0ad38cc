/*
 * Opens the camera from PFMainActivity so the photo lands in the activity's outputFile, but only
 * once the camera permission is held.
 */
package jalmetia.indiaflagthemephotoframes;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

/**
 * Takes a photo with the camera, which writes it straight into outputFile; the result comes back
 * to PFMainActivity with request code 1. From API 23 the camera permission is asked for first,
 * and the next tap takes the photo.
 */
final class TakePictureClickListener implements View.OnClickListener {
    final PFMainActivity activity;

    TakePictureClickListener(PFMainActivity pfMainActivity) {
        this.activity = pfMainActivity;
    }

    @Override
    public final void onClick(View v) {
        // Before API 23 permissions are granted at install time, and checkSelfPermission exists
        // only from M, so the check sits behind the version test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The answer reaches PFMainActivity under request code 11; this click ends here and
            // does not retry by itself.
            activity.requestPermissions(new String[] { Manifest.permission.CAMERA }, 11);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.outputFile));
        activity.startActivityForResult(intent, 1);
    }
}
