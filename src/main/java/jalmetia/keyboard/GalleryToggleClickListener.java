/*
 * Click handler that sets AppsGallerySettings.pickerActive and pickerMode to true and 1 on each
 * click, logs the mode, then shows frame2Layout if it is INVISIBLE and hides it in any other
 * state.
 */
package jalmetia.keyboard;

import android.util.Log;
import android.view.View;

final class GalleryToggleClickListener implements View.OnClickListener {
    final AppsGallerySettings settings;

    GalleryToggleClickListener(AppsGallerySettings settings) {
        this.settings = settings;
    }

    @Override
	public final void onClick(View v) {
			AppsGallerySettings.pickerActive = true;
			AppsGallerySettings.pickerMode = 1;
			Log.d("i is", AppsGallerySettings.pickerMode + "");
		
	
			if (settings.frame2Layout.getVisibility() == View.INVISIBLE) {
				settings.frame2Layout.setVisibility(View.VISIBLE);
			} else {
	
				settings.frame2Layout.setVisibility(View.INVISIBLE);
			}
		
	}
}
