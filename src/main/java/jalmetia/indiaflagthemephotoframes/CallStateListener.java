/*
 * Finishes the Base screen as soon as a call starts ringing or is answered, and leaves it alone
 * when the phone returns to idle.
 */
package jalmetia.indiaflagthemephotoframes;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

// Closes the Base screen when a call rings or is taken, as firfly's listener does for FFBase
final class CallStateListener extends PhoneStateListener {

    final Base outer;

    CallStateListener(Base a) {
        this.outer = a;
    }

    @Override
    public final void onCallStateChanged(int callState, String num) {
        super.onCallStateChanged(callState, num);
        if (callState == TelephonyManager.CALL_STATE_RINGING
                || callState == TelephonyManager.CALL_STATE_OFFHOOK) {
            outer.finish();
        }
    }
}
