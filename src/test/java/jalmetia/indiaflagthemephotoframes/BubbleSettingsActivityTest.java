/*
 * Tests BubbleSettingsActivity, the wallpaper preference screen. List summaries follow stored
 * values and change as soon as a value is set. Clicks on the sharing and image rows start a share
 * chooser, the live wallpaper chooser, or the text and flower screens. Clicks go straight to the
 * activity's onPreferenceClick, and each returns the next started intent.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BubbleSettingsActivityTest {

    private BubbleSettingsActivity open() {
        return Robolectric.buildActivity(BubbleSettingsActivity.class).setup().get();
    }

    /**
     * Calls the activity's own listener method, so this path does not depend on the preference
     * being wired to a listener.
     */
    private static Intent click(BubbleSettingsActivity settings, String key) {
        settings.onPreferenceClick(settings.findPreference(key));
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void summariesFollowTheChosenValues() {
        // Values are written before the activity opens so its first summaries reflect them.
        // commit() writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("leaf_falling_speed", "10").putString("flower", "1").commit();
        BubbleSettingsActivity settings = open();
        assertEquals("Speed: Fast", settings.findPreference("leaf_falling_speed").getSummary());
        // leaf_number is not stored, so its summary shows the default.
        assertEquals("Flowers: Normal", settings.findPreference("leaf_number").getSummary());
        assertEquals("Falling flowers: Off", settings.findPreference("flower").getSummary());
        ((ListPreference) settings.findPreference("leaf_number")).setValue("100");
        ((ListPreference) settings.findPreference("leaf_moving_direction")).setValue("1");
        ((ListPreference) settings.findPreference("sound")).setValue("1");
        ((ListPreference) settings.findPreference("flower")).setValue("0");
        // setValue alone updates the summaries. "100" gives Many, direction "1" gives Upward and
        // sound "1" gives Off.
        assertEquals("Flowers: Many", settings.findPreference("leaf_number").getSummary());
        assertEquals("Direction: Upward", settings.findPreference("leaf_moving_direction").getSummary());
        assertEquals("Sound: Off", settings.findPreference("sound").getSummary());
        // The flower mapping runs the other way: "1" was Off and "0" is On.
        assertEquals("Falling flowers: On", settings.findPreference("flower").getSummary());
    }

    @Test
    public void sharingSendsTheStoreLinkThroughAChooser() {
        BubbleSettingsActivity settings = open();
        Intent chooser = click(settings, "sharing");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the store URL for this app's own package name.
        assertEquals("Hey, check out this live wallpaper app at: https://play.google.com/store/apps/details?id="
                + settings.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void imageRowsOpenTheWallpaperChooserTextAndFlowerScreens() {
        BubbleSettingsActivity settings = open();
        // getView builds the row from the custom layout that has recommend_text.
        View row = settings.findPreference("set_as_live").getView(null, settings.getListView());
        assertEquals("Set as live wallpaper", ((TextView) row.findViewById(R.id.recommend_text)).getText().toString());
        // set_as_live starts the system live wallpaper chooser by action. bgT and flowerstyle
        // start activities in the app.
        assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", click(settings, "set_as_live").getAction());
        assertEquals(MainActivityT.class.getName(), click(settings, "bgT").getComponent().getClassName());
        assertEquals(MainActivityF.class.getName(), click(settings, "flowerstyle").getComponent().getClassName());
    }
}
