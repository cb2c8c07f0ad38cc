/*
 * Opens the device camera on click by firing the standard image-capture intent from the
 * AppsGallerySocial activity, so the captured result returns to that activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class CameraCaptureClickListener implements View.OnClickListener {
        final AppsGallerySocial socialActivity;

        CameraCaptureClickListener(AppsGallerySocial socialActivity) {
            this.socialActivity = socialActivity;
        }

        @Override
        public final void onClick(View view) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Request code 0 lets the activity's onActivityResult tell this capture apart from its
            // other requests.
            socialActivity.startActivityForResult(intent, 0);
        }
}
