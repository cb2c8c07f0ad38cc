/*
 * Flips the "set_sound" preference in the "appzsettings" file on each click and updates the Appz
 * sound button label and toggleState to match.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

final class SoundToggleClickListener implements View.OnClickListener {
        final Appz appzActivity;

        SoundToggleClickListener(Appz appzActivity) {
            this.appzActivity = appzActivity;
        }

        @Override
        public final void onClick(View view) {
            SharedPreferences sharedPreferences = appzActivity.getSharedPreferences("appzsettings", Context.MODE_PRIVATE);
            // A missing key counts as "off", as in Appz, so the first click stores "on".
            if (sharedPreferences.getString("set_sound", "off").equals("on")) {
                appzActivity.toggleState = 0;
            } else {
                appzActivity.toggleState = 1;
            }
            // toggleState was just set from the stored value, so this branch runs only when sound
            // was on; it stores "off" and leaves toggleState at 1.
            if (appzActivity.toggleState == 0) {
                // The label is spelled one letter per line and names the state the next click will
                // switch to, not the current one.
                appzActivity.soundButton.setText("S\no\nu\nn\nd \n\nO\nN");
                appzActivity.toggleState = 1;
                SharedPreferences.Editor editor1 = appzActivity.getSharedPreferences("appzsettings", Context.MODE_PRIVATE).edit();
                editor1.putString("set_sound", "off");
                // commit() writes synchronously, so the next click reads the value just stored.
                editor1.commit();
                return;
            }
            // Reached when sound was off or unset; it stores "on" and leaves toggleState at 0.
            appzActivity.soundButton.setText("S\no\nu\nn\nd \n\nO\nf\nf");
            SharedPreferences.Editor editor1 = appzActivity.getSharedPreferences("appzsettings", Context.MODE_PRIVATE).edit();
            editor1.putString("set_sound", "on");
            editor1.commit();
            appzActivity.toggleState = 0;
        }
}
