package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

/**
 * Flips the stored "set_background" flag on each click and mirrors it in the button, toast and
 * toggleState.
 */
final class LockScreenToggleClickListener implements View.OnClickListener {
        final Appz appzActivity;

        LockScreenToggleClickListener(Appz appzActivity) {
            this.appzActivity = appzActivity;
        }

        @Override
        public final void onClick(View view) {
            SharedPreferences sharedPreferences = appzActivity.getSharedPreferences("appzsettings", Context.MODE_PRIVATE);
            // A missing key counts as "off", as in Appz, so the first click switches it on.
            if (sharedPreferences.getString("set_background", "off").equals("on")) {
                appzActivity.toggleState = 0;
            } else {
                appzActivity.toggleState = 1;
            }
            // After switching off, toggleState ends at 1; after switching on, at 0. commit()
            // writes synchronously before the toast.
            if (appzActivity.toggleState == 0) {
                appzActivity.lockButton.setText("Lock Screen ON");
                appzActivity.toggleState = 1;
                Toast.makeText(appzActivity.getApplicationContext(), "Lock Screen Stops", Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor1 = appzActivity.getSharedPreferences("appzsettings", Context.MODE_PRIVATE).edit();
                editor1.putString("set_background", "off");
                editor1.commit();
                return;
            }
            appzActivity.lockButton.setText("Lock Screen Off");
            SharedPreferences.Editor editor1 = appzActivity.getSharedPreferences("appzsettings", Context.MODE_PRIVATE).edit();
            editor1.putString("set_background", "on");
            editor1.commit();
            appzActivity.toggleState = 0;
            Toast.makeText(appzActivity.getApplicationContext(), "Lock Screen Activate", Toast.LENGTH_SHORT).show();
        }
}
