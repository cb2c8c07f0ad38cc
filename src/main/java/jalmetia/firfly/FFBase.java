package jalmetia.firfly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import jalmetia.indiaflagthemephotoframes.R;

/**
 * Shows the lock scene as a full-screen overlay added through the window manager, rather than as
 * the activity's own content.
 */
public class FFBase extends Activity {
    public LinearLayout layout;
    private static Context currentContext;
    public WindowManager manager;
    private CallStateListener phoneStateListener;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 128 keeps the screen on, feature 1 removes the title bar, and 1024 makes the window
        // fullscreen.
        getWindow().addFlags(128);
        currentContext = this;
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        Log.d("Base : ", "=========onCreate=======");
        // The overlay fills the screen as a translucent window of type 2005.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, 2005, 256, -3);
        this.manager = (WindowManager) getApplicationContext().getSystemService("window");
        this.layout = new LinearLayout(getBaseContext());
        getWindow().setAttributes(params);
        if (Build.VERSION.SDK_INT >= 14) {
            this.layout.setSystemUiVisibility(4);
        }
        // On API 19 and above this replaces the flag set just before with the immersive
        // combination.
        if (Build.VERSION.SDK_INT >= 19) {
            this.layout.setSystemUiVisibility(3846);
        }
        View.inflate(this, R.layout.ffgame, this.layout);
        startService(new Intent(this, FFMyService.class));
        // If the call-state listener cannot be registered, the error is ignored so the overlay is
        // still added.
        try {
            phoneStateListener = new CallStateListener(this);
            ((TelephonyManager) getSystemService("phone")).listen(phoneStateListener, 32);
        } catch (Exception e) {
        }
        manager.addView(this.layout, params);
    }

    @Override
    protected void onDestroy() {
        // The call-state listener (0 is LISTEN_NONE) and the static reference end with this screen.
        if (phoneStateListener != null) {
            ((TelephonyManager) getSystemService("phone")).listen(phoneStateListener, 0);
        }
        if (currentContext == this) {
            currentContext = null;
        }
        super.onDestroy();
    }
}
