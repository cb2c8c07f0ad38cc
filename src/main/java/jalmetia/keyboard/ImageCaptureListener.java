/*
 * Starts the camera capture activity from Settings with request code 0, so its result returns to
 * Settings with that code.
 */
package jalmetia.keyboard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class ImageCaptureListener implements View.OnClickListener {

	final Settings settings;

	ImageCaptureListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		settings.startActivityForResult(intent, 0);
	}
}
