/*
 * Starts a gallery pick from KeyMainActivity when its image button is tapped.
 */
package jalmetia.keyboard;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class ImageMapClickListener implements View.OnClickListener {

	final KeyMainActivity activity;

	ImageMapClickListener(KeyMainActivity keyMainActivity) {

		this.activity = keyMainActivity;
	}

	@Override
	public final void onClick(View v) {
		// The picked image comes back to KeyMainActivity with request code 1, which it reads only
		// while pendingRequest is 1.
		KeyMainActivity.pendingRequest = 1;
		// ACTION_PICK on the external images collection returns the chosen image as a content URI.
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, 1);
	}
}
