/*
 * Opens the Previewkeyboard screen from KeyMainActivity when the view is clicked.
 */
package jalmetia.keyboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

final class PreviewClickListener implements View.OnClickListener {

	final KeyMainActivity activity;

	PreviewClickListener(KeyMainActivity keyMainActivity) {

		this.activity = keyMainActivity;
	}


	@Override
	public final void onClick(View v) {
		try                                                                                 
		{
			Intent settings = new Intent(activity, Previewkeyboard.class);
			activity.startActivity(settings);
		}
		catch (ActivityNotFoundException e){}

	}

}
