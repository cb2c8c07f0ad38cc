/*
 * Toggles the lock screen from a FFHunt3D button. It first works out the current state from the
 * "set_fly" and "Lock" preferences, and then switches to the other state. It updates the button
 * label, the stored preferences and hunt.lockState. Turning the lock on also opens FFBase at once,
 * and FFlockScreenReeiver relaunches FFBase on later screen off and boot.
 */
package jalmetia.firfly;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class LockToggleListener implements View.OnClickListener {
    private final FFHunt3D hunt;

    LockToggleListener(FFHunt3D hunt) {
        this.hunt = hunt;
    }

    @Override
    public final void onClick(View v) {

        SharedPreferences prefs = hunt.getSharedPreferences("cube2settings",
                Context.MODE_PRIVATE);
        String flySetting = prefs.getString("set_fly", "on");
        // The lock is on (0) only when "set_fly" is "on" and "Lock" is "fairy", as FFHunt3D
        // labels it; anything else gives 1.
        if (flySetting.equals("on") && prefs.getString("Lock", "").equals("fairy")) {
            hunt.lockState = 0;
        } else {
            hunt.lockState = 1;
        }

        // lockState is recomputed from the preferences on every click, so a stale value from an
        // earlier click cannot flip the toggle the wrong way.
        if (hunt.lockState == 0) {
            hunt.lockButton.setText("Lock Screen ON");
            hunt.lockState = 1;

            Toast.makeText(hunt.getApplicationContext(), "Lock Screen Stops",
                    Toast.LENGTH_SHORT).show();

            final SharedPreferences prefs1 = hunt.getSharedPreferences("cube2settings",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor1 = prefs1.edit();
            // With "set_fly" off, FFlockScreenReeiver no longer starts FFBase; "Lock" is left as
            // it is.
            prefsEditor1.putString("set_fly", "off");
            prefsEditor1.commit();

        } else {
            // Turning on writes both keys that FFlockScreenReeiver checks, so "fairy" and "on"
            // both hold after the commit, and then FFBase is shown immediately.
            hunt.lockButton.setText("Lock Screen Off");
            final SharedPreferences prefs1 = hunt.getSharedPreferences("cube2settings",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor1 = prefs1.edit();
            prefsEditor1.putString("set_fly", "on");
            prefsEditor1.putString("Lock", "fairy");

            prefsEditor1.commit();
            Intent in = new Intent().setClass(hunt, FFBase.class);
            hunt.startActivity(in);
            // Setting lockState to 0 here matches the next click's recomputed state, which is on.
            hunt.lockState = 0;
            Toast.makeText(hunt.getApplicationContext(),
                    "Lock Screen Activate", Toast.LENGTH_SHORT).show();

        }


    }
}
