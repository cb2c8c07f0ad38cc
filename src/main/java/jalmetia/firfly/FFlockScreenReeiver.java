/*
 * Starts the FFBase lock screen in response to system broadcasts. Nothing happens unless "Lock" in
 * "cube2settings" is "fairy". Screen off and boot completed both start FFBase when "set_fly" is
 * "on", which is also its default. Screen on and screen off update the static screenOn flag, which
 * other code can read.
 */
package jalmetia.firfly;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class FFlockScreenReeiver extends BroadcastReceiver {

    /**
     * Static, so it is shared process-wide; it starts true, becomes false on screen off and
     * becomes true again on screen on.
     */
    public static boolean screenOn = true;
    
    @Override
    public void onReceive(final Context context, Intent intent) {

        SharedPreferences settings = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        String lockMode = settings.getString("Lock", "");
        // An unset "Lock" reads as an empty string, so on a fresh install every broadcast is
        // ignored.
        if (lockMode.equals("fairy")) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                screenOn = false;
           
            final SharedPreferences prefs = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
    		String flySetting = prefs.getString("set_fly", "on");
    		if (flySetting.equals("on")) {
                    Intent i = new Intent(context, FFBase.class);
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
                    // non-Activity context.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
    		
    	}
            else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                // Only the flag changes on screen on; no activity is started here.
                screenOn = true;
                final SharedPreferences prefs = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
    		String flySetting = prefs.getString("set_fly", "on");
    		if (flySetting.equals("on")) {
                    Intent i = new Intent(context, FFBase.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                
                
            }
        else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            
    		// Boot completed brings up the lock screen under the same "fairy" and "set_fly"
    		// conditions as screen off.
    		final SharedPreferences prefs = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
    		String flySetting = prefs.getString("set_fly", "on");
    		if (flySetting.equals("on")) {
                    Intent i = new Intent(context, FFBase.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
                
                
            }
        }

    }

}
