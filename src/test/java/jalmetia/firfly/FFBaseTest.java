/*
 * Robolectric tests for a lock-screen overlay: FFBase shows a window holding an FFGame surface,
 * and dragging one of its lights down to the lock unlocks or opens an app. Settings come from the
 * "cube2settings" preferences. openLock builds the activity and starts FFGame's render thread by
 * hand, and the @After method stops it so no thread lives on into the next test. Drags are given
 * in normalised units and turned into surface pixels.
 */
package jalmetia.firfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class FFBaseTest {

    /**
     * FFGame of the last lock opened, kept so stopRenderThread can end its thread.
     */
    private FFGame game;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void lockPrefs(String lock, String fly, String zip) {
        // commit writes synchronously, so the values are in place before the next activity is
        // built.
        app().getSharedPreferences("cube2settings", 0).edit()
                .putString("Lock", lock).putString("set_fly", fly).putString("set_zip", zip).commit();
    }

    /** Opens the overlay and, as the host does once its surface exists, starts the render thread. */
    private FFBase openLock() {
        // Stops a thread left by an earlier openLock in the same test, since game is replaced
        // below.
        stopRenderThread();
        FFBase base = Robolectric.buildActivity(FFBase.class).setup().get();
        // The game view is the overlay layout's first child.
        game = (FFGame) base.layout.getChildAt(0);
        // Robolectric gives the view no real surface, so surfaceCreated is called directly to
        // start the render thread.
        game.surfaceCreated(game.getHolder());
        return base;
    }

    @After
    public void stopRenderThread() {
        if (game != null && game.renderThread != null) {
            game.surfaceDestroyed(game.getHolder());
        }
    }

    /** Presses on the light at (x, y) in normalised units and drags it to y -0.7, where the lock sits. */
    private void dragToLock(float x, float y) {
        // Normalised x from -1 to 1 maps to 0 to width; x -0.3 on a 1000-wide surface gives 350
        // px.
        float pixelX = (x / 2 + .5f) * game.surfaceWidth;
        long now = SystemClock.uptimeMillis();
        // y is flipped: y 0.33 becomes -0.165 + 0.5 = 0.335 of the height from the top.
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pixelX, (-y / 2 + .5f) * game.surfaceHeight, 0));
        // 0.85 of the height from the top is normalised y -0.7, the lock; no UP is sent, so the
        // move alone must act.
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, pixelX, .85f * game.surfaceHeight, 0));
    }

    private static boolean overlayShown(FFBase base) {
        // Idling first lets posted removeView calls run before the window manager's views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ShadowWindowManagerImpl) Shadow.extract(base.manager)).getViews().contains(base.layout);
    }

    @Test
    public void overlayDrawsTheChosenSceneAndDraggingTheCentreLightUnlocks() {
        lockPrefs("fairy", "on", "3");
        FFBase base = openLock();
        assertTrue(overlayShown(base));

        Canvas canvas = new Canvas(Bitmap.createBitmap(game.surfaceWidth, game.surfaceHeight, Bitmap.Config.ARGB_8888));
        game.onDraw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // The description lists drawn bitmaps, so "fry3" shows that set_zip 3 picked the scene.
        assertTrue(drawn.getDescription().contains("fry3"));
        assertEquals(2, drawn.getTextHistoryCount());
        // The two texts are a date of two, two and four digits and a time that starts with
        // two-digit hours and minutes.
        assertTrue(drawn.getDrawnTextEvent(0).text.matches("\\d\\d - \\d\\d - \\d{4}"));
        assertTrue(drawn.getDrawnTextEvent(1).text.matches("\\d\\d:\\d\\d.*"));

        // The centre light rests at (0, -0.15), the home position the release test checks.
        dragToLock(0f, -.15f);
        assertTrue(FFGame.threadRaised);
        assertTrue(base.isFinishing());
        assertFalse(overlayShown(base));
        // A frame drawn while the string is raised stretches it down to the light.
        game.onDraw(canvas);
        assertTrue(game.threadY > game.threadHeight);
    }

    @Test
    public void smsAndPhoneLightsOpenTheMessagingAppAndTheDialer() {
        // A launcher entry for com.android.mms gives the SMS light an activity to resolve to.
        ResolveInfo mms = new ResolveInfo();
        mms.activityInfo = new ActivityInfo();
        mms.activityInfo.packageName = "com.android.mms";
        mms.activityInfo.name = "com.android.mms.Conversations";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), mms);
        FFBase base = openLock();
        // (-0.3, 0.33) is the SMS light; the started component must be the registered launcher
        // activity.
        dragToLock(-.3f, .33f);
        assertTrue(FFGame.thirdRaised);
        assertEquals(new ComponentName("com.android.mms", "com.android.mms.Conversations"),
                shadowOf(base).getNextStartedActivity().getComponent());
        assertFalse(overlayShown(base));

        // A second lock is opened because the first finished; openLock stops the old thread first.
        base = openLock();
        // (-0.6, 0.1) is the phone light, which must start ACTION_DIAL.
        dragToLock(-.6f, .1f);
        assertTrue(FFGame.secRaised);
        assertEquals(Intent.ACTION_DIAL, shadowOf(base).getNextStartedActivity().getAction());
        assertFalse(overlayShown(base));
    }

    @Test
    public void releasingBeforeTheLockPutsTheLightsBack() {
        FFBase base = openLock();
        long now = SystemClock.uptimeMillis();
        // 0.575 of the height is y -0.15, the centre light; the drag stops at 0.65, y -0.3, short
        // of -0.7.
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, game.surfaceWidth / 2f, .575f * game.surfaceHeight, 0));
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, game.surfaceWidth / 2f, .65f * game.surfaceHeight, 0));
        game.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, game.surfaceWidth / 2f, .65f * game.surfaceHeight, 0));
        assertFalse(FFGame.threadRaised);
        // The light must snap back exactly to its home y of -0.15.
        assertEquals(-.15f, game.homeLightY, 0f);
        assertFalse(base.isFinishing());
        assertTrue(overlayShown(base));
    }

    @Test
    public void aRingingCallClosesTheLock() {
        FFBase base = openLock();
        TelephonyManager phone = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        // The phone-state listener FFBase registered gets the ringing state and must close the
        // lock.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(base.isFinishing());
        assertFalse(overlayShown(base));
    }

    @Test
    public void serviceRegistersTheReceiverWhichLocksOnScreenOffAndBootOnlyWhenTurnedOn() {
        // Starting FFStartLockScreen must start FFMyService; the test then runs that service's
        // lifecycle itself.
        Robolectric.buildActivity(FFStartLockScreen.class).setup();
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals(FFMyService.class.getName(), start.getComponent().getClassName());
        // create then startCommand runs onCreate and onStartCommand, which must register the
        // receiver.
        ServiceController<FFMyService> service = Robolectric.buildService(FFMyService.class, start).create().startCommand(0, 1);

        lockPrefs("fairy", "off", "1");
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // With set_fly off, a screen-off starts nothing.
        assertNull(shadowOf(app()).getNextStartedActivity());

        lockPrefs("fairy", "on", "1");
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent lock = shadowOf(app()).getNextStartedActivity();
        assertEquals(FFBase.class.getName(), lock.getComponent().getClassName());
        // FFBase is started from a non-activity context, which requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FFBase.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // Once the service is destroyed its receiver must be gone, so a screen-off starts nothing.
        service.destroy();
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
