/*
 * Reacts to call state changes for the LockScreenActivity held in outer. Ringing and off-hook both
 * finish the activity and then detach its overlay root view from the window manager, while idle
 * and any other state are ignored.
 */
package jalmetia.indiaflagthemephotoframes;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

// Closes the lock screen when a call rings or is taken
final class CallStateListener2 extends PhoneStateListener {

    final LockScreenActivity outer;

    CallStateListener2(LockScreenActivity activity) {
        this.outer = activity;
    }

    @Override
    public final void onCallStateChanged(int callState, String num) {

        super.onCallStateChanged(callState, num);
        switch (callState) {
            case TelephonyManager.CALL_STATE_RINGING:
                try {
                    outer.finish();
                    // removeView throws if rootLayout is no longer attached, for example when an
                    // earlier state change already removed it; in the ringing case that error is
                    // dropped with no toast or log.
                    outer.windowManager.removeView(outer.rootLayout);
                } catch (Exception ae) {
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                try {
                    outer.finish();
                    outer.windowManager.removeView(outer.rootLayout);
                } catch (Exception e) {
                    Toast.makeText(outer.getApplicationContext(), "" + e.toString(), 5000).show(); // Toast some errors
                    Log.v("", "CallException" + e.toString()); // A Log
                }
                break;

        }
    }
}
