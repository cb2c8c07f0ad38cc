/*
 * Logs pickerMode under the tag "i is" after setting it; the toggle treats only INVISIBLE as
 * hidden, so a frameLayout2 that is GONE goes to INVISIBLE and stays hidden after the first click.
 */
package jalmetia.keyboard;

import android.util.Log;
import android.view.View;

/**
 * Sets the static picker flags on every click, then toggles frameLayout2.
 */
final class StyleToggleClickListener implements View.OnClickListener {
    final AppsStyleSettings settings;

    StyleToggleClickListener(AppsStyleSettings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
			AppsStyleSettings.pickerActive = true;
			AppsStyleSettings.pickerMode = 1;
			Log.d("i is",
					AppsStyleSettings.pickerMode + "");
		
	
			if (settings.  frameLayout2.getVisibility() == View.INVISIBLE) {
				settings.  frameLayout2.setVisibility(View.VISIBLE);
			} else {
	
				settings.  frameLayout2.setVisibility(View.INVISIBLE);
			}
		
	}
}
