package jalmetia.firfly;

import android.content.SharedPreferences;
import android.view.View;

import jalmetia.indiaflagthemephotoframes.R;

/**
 * Only imageview1 acts. It writes "is" = false and "cam" = "1" into the "cam" preferences. Other
 * views are ignored.
 */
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
                // Mode 0 is MODE_PRIVATE.
                SharedPreferences hamville = owner.getSharedPreferences("cam",0);
                SharedPreferences.Editor firebmanager = hamville.edit();
                firebmanager.putBoolean("is", false);
                firebmanager.putString("cam", "1");
                firebmanager.commit();
                break;
            default:
                break;
        }
    }
}
