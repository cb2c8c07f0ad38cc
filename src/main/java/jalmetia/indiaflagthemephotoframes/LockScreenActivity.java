/*
 * Builds a full-screen lock view from activity_main, fills it from the "appzsettings" preferences
 * and places it over other apps as a toast-type window through the WindowManager. The preferences
 * choose the pair of door images, the picture behind the doors (one of ten built-in drawables or
 * an image file path) and the sound option. The date and time text is written once, in onCreate.
 * Each door gets a click listener, and a call-state listener is registered with the
 * TelephonyManager from onCreate until onDestroy. The back key is kept from closing the activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LockScreenActivity extends Activity {


    /**
     * Taken from the application context rather than the activity; it is the object that adds
     * rootLayout as the overlay.
     */
    public WindowManager windowManager;


    /**
     * Root of the whole lock view. activity_main is inflated into it, and it is shown through
     * windowManager.addView rather than setContentView.
     */
    public RelativeLayout rootLayout;
    ImageView leftDoor;
    ImageView rightDoor;
    TextView dateText;
    TextView timeText;
    ImageView lockIcon;
    ImageView hiddenview;
    ImageView directview;
    ImageView rotatingview;
    Rotate3dAnimation rightDoorTurn;
    Rotate3dAnimation leftDoorTurn;
    Animation animationrotate;
    LinearLayout bglay;

    /**
     * Custom picture decoded from a set_zip file path; it stays null unless such a path is
     * decoded.
     */
    Bitmap mbitmap;


    /**
     * Value of set_sound from appzsettings, "off" when the key has never been saved.
     */
    String soundSetting;

    /**
     * The same instance must be passed both when registering in onCreate and when unregistering in
     * onDestroy.
     */
    CallStateListener2 callStateListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Full width and height, toast window type, laid out in screen coordinates, translucent
        // pixels. This one params object is applied to the activity's window and later to the
        // overlay view.
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_TOAST,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);



        windowManager = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);

        // Created in code from the base context, so every later view lookup must go through it and
        // not through the activity's content view.
        rootLayout = new RelativeLayout(getBaseContext());


        getWindow().setAttributes(localLayoutParams);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

            rootLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        // setSystemUiVisibility replaces the flags rather than adding to them. On KitKat and later
        // this immersive set overrides the fullscreen-only call above; older versions keep just
        // fullscreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rootLayout.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }


        // rootLayout is passed as the parent, so the layout's views become its children and the
        // findViewById calls below must go through it.
        View.inflate(LockScreenActivity.this, R.layout.activity_main, rootLayout);
        // As Base does: the service keeps listening for screen-off, also when the lock came up at boot.
        startService(new Intent(LockScreenActivity.this, MyService.class));








        hiddenview = (ImageView) rootLayout.findViewById(R.id.imageview1);
        directview = (ImageView) rootLayout.findViewById(R.id.imageview2);
        // imageview1 starts hidden; imageview2 keeps whatever the layout gives it.
        hiddenview.setVisibility(View.INVISIBLE);


        animationrotate = AnimationUtils.loadAnimation(this, R.anim.rotate);


        leftDoor = (ImageView) rootLayout.findViewById(R.id.leftDoorViewImg);
        rightDoor = (ImageView) rootLayout.findViewById(R.id.rightDoorViewImg);
        rotatingview = (ImageView) rootLayout.findViewById(R.id.image);


        bglay = (LinearLayout) rootLayout.findViewById(R.id.llout);


        // The keys read below are set_door, set_zip and set_sound, and each has a default for when
        // it is missing.
        SharedPreferences settings = LockScreenActivity.this.getSharedPreferences("appzsettings", Context.MODE_PRIVATE);

        settings.edit();


        // The default "1" picks the first door pair. A value outside "1" to "10" matches no branch
        // and leaves the doors with the layout's own backgrounds.
        String doorSetting = settings.getString("set_door", "1");


        // The empty catch swallows any failure while setting a door image, so the lock view is
        // still built without it.
        try {
            if (doorSetting.equals("1"))
            {
                leftDoor.setBackgroundResource(R.drawable.left1);
                rightDoor.setBackgroundResource(R.drawable.right1);
            } else if (doorSetting.equals("2"))
            {
                leftDoor.setBackgroundResource(R.drawable.left2);
                rightDoor.setBackgroundResource(R.drawable.right2);
            } else if (doorSetting.equals("3"))
            {
                leftDoor.setBackgroundResource(R.drawable.left3);
                rightDoor.setBackgroundResource(R.drawable.right3);
            } else if (doorSetting.equals("4"))
            {
                leftDoor.setBackgroundResource(R.drawable.left4);
                rightDoor.setBackgroundResource(R.drawable.right4);
            } else if (doorSetting.equals("5"))
            {
                leftDoor.setBackgroundResource(R.drawable.left5);
                rightDoor.setBackgroundResource(R.drawable.right5);
            } else if (doorSetting.equals("6"))
            {
                leftDoor.setBackgroundResource(R.drawable.left6);
                rightDoor.setBackgroundResource(R.drawable.right6);
            } else if (doorSetting.equals("7"))
            {
                leftDoor.setBackgroundResource(R.drawable.left7);
                rightDoor.setBackgroundResource(R.drawable.right7);
            } else if (doorSetting.equals("8"))
            {
                leftDoor.setBackgroundResource(R.drawable.left8);
                rightDoor.setBackgroundResource(R.drawable.right8);


            } else if (doorSetting.equals("9")) {
                leftDoor.setBackgroundResource(R.drawable.left9);
                rightDoor.setBackgroundResource(R.drawable.right9);
            } else if (doorSetting.equals("10")) {
                leftDoor.setBackgroundResource(R.drawable.left10);
                rightDoor.setBackgroundResource(R.drawable.right10);
            }
        } catch (Exception e) {
        }


        rootLayout.findViewById(R.id.mainLayout);


        timeText = (TextView) rootLayout.findViewById(R.id.txttime);
        dateText = (TextView) rootLayout.findViewById(R.id.txtdate);
        lockIcon = (ImageView) rootLayout.findViewById(R.id.imagelock);

        // Full weekday name, short month name and two-digit day in the default locale, with a
        // trailing space; it is set once and not refreshed here.
        String currentDateTimeString = new SimpleDateFormat("EEEE MMM dd ").format(new Date());

        dateText.setText(currentDateTimeString);





        try {
            // hh is 12-hour, so the text reads like "02:05 PM".
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aaa");
            Calendar cal = Calendar.getInstance();

            String time = sdf.format(cal.getTime());
            timeText.setText(time);
        } catch (Exception e) {
        }

        // Its listener's callbacks are all empty, and the animation is not started within
        // onCreate.
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);

        fadeOut.setAnimationListener(new EmptyAnimationListener(LockScreenActivity.this));


        // The default "1" selects the first built-in picture.
        String zipSetting = settings.getString("set_zip", "1");
        soundSetting = settings.getString("set_sound", "off");


        // "1" to "10" map to builtInImages[0] to [9], so it needs at least ten entries.
        if (zipSetting.equals("1")) {
            rotatingview.setBackgroundResource(builtInImages[0]);


        } else if (zipSetting.equals("2")) {
            rotatingview.setBackgroundResource(builtInImages[1]);


        } else if (zipSetting.equals("3")) {
            rotatingview.setBackgroundResource(builtInImages[2]);


        } else if (zipSetting.equals("4")) {
            rotatingview.setBackgroundResource(builtInImages[3]);


        } else if (zipSetting.equals("5")) {
            rotatingview.setBackgroundResource(builtInImages[4]);
        } else if (zipSetting.equals("6")) {
            rotatingview.setBackgroundResource(builtInImages[5]);
        } else if (zipSetting.equals("7")) {
            rotatingview.setBackgroundResource(builtInImages[6]);
        } else if (zipSetting.equals("8")) {
            rotatingview.setBackgroundResource(builtInImages[7]);
        } else if (zipSetting.equals("9")) {
            rotatingview.setBackgroundResource(builtInImages[8]);
        } else if (zipSetting.equals("10")) {
            rotatingview.setBackgroundResource(builtInImages[9]);

        } else {
            // any other value is taken as the file path of a custom picture
            try {
                // Only values longer than 8 characters are decoded. A shorter unmatched value, or
                // a file decodeFile cannot read, leaves mbitmap null, so the drawable has no
                // bitmap. Any exception here is swallowed and the view keeps the layout's
                // background.
                if (zipSetting.length() > 8) {
                    mbitmap = BitmapFactory.decodeFile(zipSetting);

                }
                BitmapDrawable ob = new BitmapDrawable(getResources(), mbitmap);
                rotatingview.setBackground(ob);
            } catch (Exception e) {
            }
        }

        // The two doors get separate listener classes, and both are given this activity.
        leftDoor.setOnClickListener(new FlipClickListener(LockScreenActivity.this));
        rightDoor.setOnClickListener(new SecondFlipClickListener(LockScreenActivity.this));
        callStateListener = new CallStateListener2(LockScreenActivity.this);
        TelephonyManager telephony = (TelephonyManager)
                getSystemService(Context.TELEPHONY_SERVICE);
        // This registration lasts until onDestroy passes the same listener with LISTEN_NONE.
        telephony.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Added last, after all images, texts and listeners are set, so the overlay appears
        // complete; the shared params make it full screen.
        windowManager.addView(rootLayout, localLayoutParams);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super. The default back handling, which begins in
        // super.onKeyDown, never starts, so Back does not close this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The call-state listener ends with this screen.
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }


    /**
     * Filled when the activity is constructed, before onCreate indexes it. Reordering the entries
     * changes which picture each saved set_zip value shows.
     */
    int builtInImages[] = new int[]{
            R.drawable.ma1,
            R.drawable.ma2,
            R.drawable.ma3,
            R.drawable.ma4,
            R.drawable.ma5,
            R.drawable.ma6,
            R.drawable.ma7,
            R.drawable.ma8,
            R.drawable.ma9,
            R.drawable.ma10,


    };
}
