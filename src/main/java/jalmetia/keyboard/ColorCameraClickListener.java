/*
 * Click handler that starts the system image-capture intent from the AppsColorSettings it holds,
 * with request code 0, so the photo comes back through that object's onActivityResult.
 */
package jalmetia.keyboard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class ColorCameraClickListener implements View.OnClickListener {
    final AppsColorSettings settings;

    ColorCameraClickListener(AppsColorSettings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		settings. startActivityForResult(intent, 0);

	}
}
