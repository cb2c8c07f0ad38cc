/*
 * Click handler for FFZpSelecttype that saves a camera choice to the "cam" preferences.
 */
package jalmetia.firfly;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import jalmetia.indiaflagthemephotoframes.R;

final class CameraClickListener implements View.OnClickListener {
    private final FFZpSelecttype owner;

    CameraClickListener(FFZpSelecttype owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.imageview1:
                // Only a click on imageview1 writes; it sets "is" to false and "cam" to "1" and
                // commits at once, while clicks on any other id change nothing.
                SharedPreferences prefs = owner.getSharedPreferences("cam", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("is", false);
                editor.putString("cam", "1");
                editor.commit();
                break;
            default:
                break;
        }
    }
}
