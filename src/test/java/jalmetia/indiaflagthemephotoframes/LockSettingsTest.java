/*
 * Tests three settings screens that share the "appzsettings" preferences: Appz, which starts
 * MyService and toggles the lock and its sound, Selecttype, which pages through backgrounds and
 * saves one as "set_zip", and SelectDoor, which pages through ten door pairs and saves one as
 * "set_door". The next helper clicks a button and returns the class of the activity that click
 * started.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These preferences are the ones the screens write to, so the assertions read their stored
     * values directly.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("appzsettings", Context.MODE_PRIVATE);

    private static String next(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // Throws a NullPointerException if the click started nothing.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void appzStartsTheServiceTogglesLockAndSoundAndOpensTheChoosers() {
        Appz appz = Robolectric.buildActivity(Appz.class).setup().get();
        // Building Appz starts MyService.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Button lock = (Button) appz.findViewById(R.id.more);
        // The button is labelled with the state it will switch to: it reads "Lock Screen On" while
        // the lock is off.
        assertEquals("Lock Screen On", lock.getText().toString());

        lock.performClick();
        // The first press stores "on", relabels the button "Lock Screen Off" and shows a toast.
        assertEquals("on", prefs.getString("set_background", null));
        assertEquals("Lock Screen Off", lock.getText().toString());
        assertEquals("Lock Screen Activate", ShadowToast.getTextOfLatestToast());
        lock.performClick();
        // A second press stores "off" again.
        assertEquals("off", prefs.getString("set_background", null));
        appz.findViewById(R.id.morer).performClick();
        // morer stores "on" under "set_sound".
        assertEquals("on", prefs.getString("set_sound", null));

        assertEquals(Selecttype.class.getName(), next(appz, R.id.select));
        // Both select and rate open Selecttype.
        assertEquals(Selecttype.class.getName(), next(appz, R.id.rate));
        assertEquals(SelectDoor.class.getName(), next(appz, R.id.setwall));
        assertEquals(LockScreenActivity.class.getName(), next(appz, R.id.test));
    }

    @Test
    public void selecttypePagesBackgroundsSavesTheChoiceAndOpensTheLock() {
        Selecttype select = Robolectric.buildActivity(Selecttype.class).setup().get();
        select.findViewById(R.id.right).performClick();
        // Two presses on right from the first background reach ma3.
        select.findViewById(R.id.right).performClick();
        assertEquals(R.drawable.ma3, shadowOf(select.backgroundLayout.getBackground()).getCreatedFromResId());
        assertEquals(LockScreenActivity.class.getName(), next(select, R.id.setwall));
        // Set opens the lock and stores the shown background's number as text.
        assertEquals("3", prefs.getString("set_zip", null));

        select.findViewById(R.id.left).performClick();
        Intent store = shadowOf(select).getNextStartedActivity();
        // The left button starts a market details intent for the app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void selectDoorWrapsAfterTheTenthPairAndSavesTheShownPair() {
        SelectDoor door = Robolectric.buildActivity(SelectDoor.class).setup().get();
        // It opens on pair 1, the pair that Set saves before any arrow is pressed.
        assertEquals(R.drawable.left1, shadowOf(door.leftDoorView.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.right1, shadowOf(door.rightDoorView.getBackground()).getCreatedFromResId());
        // Nine presses on right from pair 1 reach pair 10.
        for (int i = 0; i < 9; i++) {
            door.findViewById(R.id.right).performClick();
        }
        assertEquals(R.drawable.left10, shadowOf(door.leftDoorView.getBackground()).getCreatedFromResId());
        assertEquals(LockScreenActivity.class.getName(), next(door, R.id.setwall));
        // Set stores the shown pair's number, here "10".
        assertEquals("10", prefs.getString("set_door", null));

        door.findViewById(R.id.right).performClick();
        // One more press after pair 10 wraps back to pair 1.
        assertEquals(R.drawable.right1, shadowOf(door.rightDoorView.getBackground()).getCreatedFromResId());
        next(door, R.id.setwall);
        // After the wrap, Set stores "1".
        assertEquals("1", prefs.getString("set_door", null));
    }
}
