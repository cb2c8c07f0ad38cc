/*
 * Sets up a full-screen, untitled window that keeps the screen on. It inflates the ffgame layout
 * into a LinearLayout and adds that layout through the application WindowManager as a TYPE_TOAST
 * window spanning the screen. It also starts FFMyService and registers a CallStateListener for
 * call-state changes. onDestroy unregisters that listener and clears the static context reference
 * if it still points at this activity.
 */
package jalmetia.firfly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import jalmetia.indiaflagthemephotoframes.R;

public class FFBase extends Activity {
    public LinearLayout layout;
    /**
     * Static reference to the most recently created instance; onDestroy clears it only when it is
     * still this one.
     */
    private static Context currentContext;
    public WindowManager manager;
    private CallStateListener phoneStateListener;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currentContext = this;
        // This activity never sets a content view, so the feature request here still comes before
        // any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Log.d("Base : ", "=========onCreate=======");
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_TOAST, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        this.manager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        this.layout = new LinearLayout(getBaseContext());
        // The same params object serves both this activity's window and the overlay view added at
        // the end.
        getWindow().setAttributes(params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and above this call replaces, rather than adds to, the flags set just
            // above, leaving immersive full screen with hidden navigation.
            this.layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
        View.inflate(this, R.layout.ffgame, this.layout);
        startService(new Intent(this, FFMyService.class));
        // A failure here is swallowed; if the listener object was never created, onDestroy skips
        // unregistering it.
        try {
            phoneStateListener = new CallStateListener(this);
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {
        }
        manager.addView(this.layout, params);
    }

    @Override
    protected void onDestroy() {
        // The call-state listener and the static reference end with this screen.
        if (phoneStateListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (currentContext == this) {
            currentContext = null;
        }
        super.onDestroy();
    }
}
