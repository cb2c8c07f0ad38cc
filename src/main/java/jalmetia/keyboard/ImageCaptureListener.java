package jalmetia.keyboard;

import android.content.Intent;
import android.view.View;

final class ImageCaptureListener implements View.OnClickListener {

	final Settings settings;

	ImageCaptureListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public final void onClick(View v) {
		// The result returns to Settings with request code 0.
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		settings.startActivityForResult(intent, 0);
	}
}
