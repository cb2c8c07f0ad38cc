/*
 * On click, switches Settings into picker mode 1 through its static fields and toggles frame2
 * between shown and hidden.
 */
package jalmetia.keyboard;

import android.util.Log;
import android.view.View;

final class VisibilityToggleListener implements View.OnClickListener {

	final Settings settings;

	VisibilityToggleListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public final void onClick(View v) {
		// Static fields, so the mode stays set for other code that reads Settings.
		Settings.pickerActive=true;
		Settings.pickMode = 1;
		Log.d("i is", ""+Settings.pickMode);
		// Only INVISIBLE becomes VISIBLE; any other state, GONE included, becomes INVISIBLE.
		if (settings.frame2.getVisibility() == View.INVISIBLE) {
			settings.frame2.setVisibility(View.VISIBLE);
		} else {
			settings.frame2.setVisibility(View.INVISIBLE);
		}
	}
}
