/*
 * Full-screen activity that keeps the display on, shows the game layout, starts MyService and
 * listens for phone call state until it is destroyed. A static field holds the current instance as
 * a Context.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class Base extends Activity {

	private static Context context;

	private CallStateListener phoneListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		context = this;
		// Requested before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		

		Log.d("Base : ", "=========onCreate=======");

		
		setContentView(R.layout.game);
		
		startService(new Intent(Base.this, MyService.class));
		
		// Any failure here is ignored; onDestroy only unregisters when phoneListener was created.
		try {
            phoneListener = new CallStateListener(this);
            TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(
                    Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
        }
		
	}

	@Override
	protected void onDestroy() {
		// The call-state listener and the static reference end with this screen.
		if (phoneListener != null) {
			((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		}
		// Clears the static reference only if it still points to this instance, so a newer Base
		// keeps its own.
		if (context == this) {
			context = null;
		}
		super.onDestroy();
	}

}
