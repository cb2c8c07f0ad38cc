/*
 * Click handler that keeps a reference to an Appz activity but does nothing when a view is
 * clicked.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class AppzNoOpClickListener implements View.OnClickListener {
        final Appz appzActivity;

        AppzNoOpClickListener(Appz appzActivity) {
            this.appzActivity = appzActivity;
        }

        @Override
        public final void onClick(View view) {
        }
}
