/*
 * Sets the static adShown and pendingPickMode fields of AppsGallerySocial, then toggles whether
 * frame2Layout is visible on each click.
 */
package jalmetia.indiaflagthemephotoframes;

import android.util.Log;
import android.view.View;

final class ToggleVisibilityClickListener implements View.OnClickListener {
        final AppsGallerySocial socialActivity;

        ToggleVisibilityClickListener(AppsGallerySocial socialActivity) {
            this.socialActivity = socialActivity;
        }

        @Override
        public final void onClick(View view) {
            // Both fields are static, so every AppsGallerySocial instance sees these values.
            AppsGallerySocial.adShown = true;
            AppsGallerySocial.pendingPickMode = 1;
            Log.d("i is", AppsGallerySocial.pendingPickMode + "");
            // Any state other than INVISIBLE, including GONE, turns into INVISIBLE, so a GONE
            // layout needs two clicks to appear.
            if (socialActivity.frame2Layout.getVisibility() == View.INVISIBLE) {
                socialActivity.frame2Layout.setVisibility(View.VISIBLE);
            } else {
                socialActivity.frame2Layout.setVisibility(View.INVISIBLE);
            }
        }
}
