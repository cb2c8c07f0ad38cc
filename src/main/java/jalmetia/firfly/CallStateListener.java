/*
 * Closes the FFBase screen when a call comes in or is answered: on ringing or off-hook it finishes
 * the owner activity and removes its layout from the owner's manager, and on idle it does nothing.
 */
package jalmetia.firfly;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

final class CallStateListener extends PhoneStateListener {
	private final FFBase owner;

	CallStateListener(final FFBase owner) { this.owner = owner; }

	@Override
	public final void onCallStateChanged(final int state, final String phoneNumber) {
		super.onCallStateChanged(state, phoneNumber); 
		// this is called every time the phone state changes (off hook, ringing, idle)
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:
			// finish runs before removeView, so if finish throws, the removal is skipped;
			// exceptions in this branch are dropped without notice.
			try {
				owner.finish();
				owner.manager.removeView(owner.layout);
			}
			catch (final Exception ignored) {}
			break;
		case TelephonyManager.CALL_STATE_OFFHOOK:

			try {
				// Off-hook can follow a ringing state that already ran these two calls; here any
				// exception is shown as a toast and logged with an empty tag.
				owner.finish();
				owner.manager.removeView(owner.layout);
			}
			catch (final Exception e) {
				Toast.makeText(owner.getApplicationContext(),""+e.toString(),Toast.LENGTH_SHORT).show();
				Log.v("","CallException"+e.toString());
			}
			break;
		case TelephonyManager.CALL_STATE_IDLE:
			
			break;
		}
	}
}
