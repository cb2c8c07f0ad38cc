/*
 * Opens the AppsGallerySettings screen from the KeyMainActivity it holds whenever the clicked view
 * is tapped.
 */
package jalmetia.keyboard;

import android.content.Intent;
import android.view.View;

final class AppsGalleryClickListener implements View.OnClickListener {

	final KeyMainActivity activity;

	AppsGalleryClickListener(KeyMainActivity keyMainActivity) {

		this.activity = keyMainActivity;
	}

	@Override
	public final void onClick(View v) 
	{
		Intent settings = new Intent(activity, AppsGallerySettings.class);
		activity.startActivity(settings);
	}
}
