/*
 * Click handler that opens the camera capture intent via AppsStyleSettings.startActivityForResult
 * using request code 0.
 */
package jalmetia.keyboard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class StyleCameraClickListener implements View.OnClickListener {
    final AppsStyleSettings settings;

    StyleCameraClickListener(AppsStyleSettings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		settings.  startActivityForResult(intent, 0);

	}
}
