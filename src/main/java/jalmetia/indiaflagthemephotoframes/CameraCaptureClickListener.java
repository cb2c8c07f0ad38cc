package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class CameraCaptureClickListener implements View.OnClickListener {
        final AppsGallerySocial socialActivity;

        CameraCaptureClickListener(AppsGallerySocial socialActivity) {
            this.socialActivity = socialActivity;
        }

        @Override
        public final void onClick(View view) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            socialActivity.startActivityForResult(intent, 0);
        }
}
