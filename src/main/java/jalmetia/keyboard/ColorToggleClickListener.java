/*
 * Click handler that sets the static AppsColorSettings flags pickerActive to true and pickerMode
 * to 1 on every click, logs the mode, and toggles frame2Layout.
 */
package jalmetia.keyboard;

import android.util.Log;
import android.view.View;

final class ColorToggleClickListener implements View.OnClickListener {
    final AppsColorSettings settings;

    ColorToggleClickListener(AppsColorSettings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
			AppsColorSettings.pickerActive = true;
			AppsColorSettings.pickerMode = 1;
			Log.d("i is",
						AppsColorSettings.pickerMode + "");
		
	
			// Only INVISIBLE becomes VISIBLE; a layout that is VISIBLE or GONE ends up INVISIBLE.
			if (settings. frame2Layout.getVisibility() == View. INVISIBLE) {
					settings. frame2Layout.setVisibility(View. VISIBLE);
					} else {
	
					settings. frame2Layout.setVisibility(View. INVISIBLE);
					}
			
    }
}
