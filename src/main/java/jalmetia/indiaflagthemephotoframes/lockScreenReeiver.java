/*
 * Reacts to screen and boot broadcasts. Screen off sets the static screenOn flag to false. When
 * the private "appzsettings" preference "set_background" is "on", it also starts
 * LockScreenActivity. Boot starts the activity on the same condition without touching the flag.
 * Screen on sets screenOn back to true.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class lockScreenReeiver extends BroadcastReceiver {

    public static boolean screenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            screenOn = false;
            final SharedPreferences sharedPrefs = context.getSharedPreferences("appzsettings", Context.MODE_PRIVATE);
            // A missing setting reads as "off", so the lock screen starts only after "on" has been
            // stored.
            if (sharedPrefs.getString("set_background", "off").equals("on")) {
                Intent i = new Intent(context, LockScreenActivity.class);
                // A receiver's context has no activity task of its own, so FLAG_ACTIVITY_NEW_TASK
                // is needed to start an activity from it.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            screenOn = true;
            final SharedPreferences sharedPrefs = context.getSharedPreferences("appzsettings", Context.MODE_PRIVATE);
            if (sharedPrefs.getString("set_background", "off").equals("on")) {
            }
        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            final SharedPreferences sharedPrefs = context.getSharedPreferences("appzsettings", Context.MODE_PRIVATE);
            if (sharedPrefs.getString("set_background", "off").equals("on")) {
                Intent i = new Intent(context, LockScreenActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }
}
