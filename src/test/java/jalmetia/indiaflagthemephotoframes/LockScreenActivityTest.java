/*
 * LockScreenActivity reads its door pair from "set_door" and its background from "set_zip" in
 * "appzsettings". "set_zip" holds either a number that picks a drawable or a path to a picture
 * file. A tap on a door animates both doors with Rotate3dAnimation and then closes the lock, a
 * ringing call closes it at once, and closing detaches rootLayout from the window. The clock is
 * checked to use a twelve-hour format.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockScreenActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void put(String key, String value) {
        // commit writes synchronously, so the value is in place before the activity reads it
        // during setup.
        app.getSharedPreferences("appzsettings", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private LockScreenActivity open() {
        return Robolectric.buildActivity(LockScreenActivity.class).setup().get();
    }

    @Test
    public void showsChosenDoorsAndBackgroundAndATapOnADoorSwingsThemOpenAndUnlocks() {
        // "3" selects drawables left3 and right3, and "5" selects background ma5.
        put("set_door", "3");
        put("set_zip", "5");
        LockScreenActivity lock = open();
        assertEquals(R.drawable.left3, shadowOf(lock.leftDoor.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.right3, shadowOf(lock.rightDoor.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ma5, shadowOf(lock.rotatingview.getBackground()).getCreatedFromResId());
        // While the lock is shown, its root layout is attached to a window.
        assertTrue(lock.rootLayout.isAttachedToWindow());

        lock.leftDoor.performClick();
        assertTrue(lock.rightDoor.getAnimation() instanceof Rotate3dAnimation);
        assertTrue(lock.leftDoor.getAnimation() instanceof Rotate3dAnimation);
        // Advancing the main looper's clock by 4 seconds lets the door animation and the unlock
        // that follows it complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(lock.isFinishing());
        assertFalse(lock.rootLayout.isAttachedToWindow());
    }

    @Test
    public void aRingingCallClosesTheLock() {
        // A lock screen that was closed before stops listening.
        LockScreenActivity closed = Robolectric.buildActivity(LockScreenActivity.class).setup().pause().stop().destroy().get();
        LockScreenActivity lock = open();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the call state notifies listeners registered with the shadow TelephonyManager;
        // idling delivers any posted work.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lock.isFinishing());
        assertFalse(lock.rootLayout.isAttachedToWindow());
        // Only the live lock closes; the destroyed one is left untouched.
        assertFalse(closed.isFinishing());
    }

    @Test
    public void clockIsTwelveHourAndASavedPicturePathIsTheBackground() throws Exception {
        // A zone where it is now 14:xx, so a 24-hour pattern would show "14".
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // For example, at 20:xx UTC the offset is (14 - 20 + 24) % 24 = 18, which becomes -6, and
        // GMT-6 gives 14:xx.
        int offset = (14 - utcHour + 24) % 24;
        // Offsets above 12 are moved into -11..-1 so the zone string stays within the usual range.
        if (offset > 12) {
            offset -= 24;
        }
        TimeZone zone = TimeZone.getDefault();
        // %+d always prints a sign, giving names such as GMT-6 or GMT+3.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        File picture = new File(app.getFilesDir(), "Image-1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An absolute path under set_zip makes the activity load a file instead of a numbered
        // drawable.
        put("set_zip", picture.getAbsolutePath());
        // The default zone is restored in finally so other tests run in the original zone.
        try {
            LockScreenActivity lock = open();
            // The shown text is passed as the message so a failure reports it; 14:xx must appear
            // as "02:xx PM".
            assertTrue(lock.timeText.getText().toString(), lock.timeText.getText().toString().matches("02:\\d\\d PM"));
            assertNotNull(((BitmapDrawable) lock.rotatingview.getBackground()).getBitmap());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
