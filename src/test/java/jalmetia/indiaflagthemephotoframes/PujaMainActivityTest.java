/*
 * Tests the Puja menu screen under Robolectric. Its buttons start prayer pages and other screens,
 * each with a stateId extra where one applies, and its store buttons open market URIs. The back
 * key shows an exit dialog: its tiles open store listings and close it, cancel only closes it, and
 * either exit button finishes the screen. click and tap return the next started intent, or null
 * when none was started.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PujaMainActivityTest {

    private PujaMainActivity puja;

    @Before
    public void open() {
        puja = Robolectric.buildActivity(PujaMainActivity.class).setup().get();
    }

    private Intent click(int id) {
        puja.findViewById(id).performClick();
        return shadowOf(puja).getNextStartedActivity();
    }

    /**
     * -1 is the default so that a screen started without stateId can be told apart from stateId 0.
     */
    private void opens(int id, Class<?> screen, int stateId) {
        Intent intent = click(id);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(stateId, intent.getIntExtra("stateId", -1));
    }

    /**
     * Every call opens a new dialog, read back as the latest, and asserts that it is showing.
     */
    private AlertDialog back() {
        puja.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private Intent tap(AlertDialog dialog, int id) {
        dialog.findViewById(id).performClick();
        return shadowOf(puja).getNextStartedActivity();
    }

    @Test
    public void menuOpensPrayerPagesScreensStoreSettingsAndLockSettings() {
        // The five prayer buttons open the same list screen with stateId 0 to 4.
        opens(R.id.arati, Beautytipslist.class, 0);
        opens(R.id.chalisa, Beautytipslist.class, 1);
        opens(R.id.puja, Beautytipslist.class, 2);
        opens(R.id.mantras, Beautytipslist.class, 3);
        opens(R.id.names, Beautytipslist.class, 4);
        opens(R.id.colors, ClrngPipMainActivity1.class, 1);
        opens(R.id.decoration, DecorHindiFrbgSimpleActivity.class, 0);
        opens(R.id.mycreations, FrLoadTree.class, 0);
        opens(R.id.frames, PFMainActivity.class, -1);
        opens(R.id.temple, Start.class, -1);
        assertEquals("market://details?id=com.wala.worldcup", click(R.id.world).getDataString());

        opens(R.id.btn_gestureimage, SettingActivityT.class, -1);
        // The button labelled "Ratings Please" opens this app's own listing.
        assertEquals("Ratings Please", ((Button) puja.findViewById(R.id.more)).getText().toString());
        assertEquals("market://details?id=" + puja.getPackageName(), click(R.id.more).getDataString());
        assertEquals("Lock Screen Settings", ((Button) puja.findViewById(R.id.btn_imagemapgestureview)).getText().toString());
        opens(R.id.btn_imagemapgestureview, Appz.class, -1);
    }

    @Test
    public void backShowsTheExitDialogWhoseTilesOpenListingsAndWhoseExitCloses() {
        AlertDialog dialog = back();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel leaves exitState at 0 and the screen open.
        assertEquals(0, puja.exitState);
        assertFalse(puja.isFinishing());

        // Each tile is tapped on a freshly opened dialog, since a tap also closes the dialog, as
        // the checks on lefle13 show.
        assertEquals("market://details?id=example.Transparent", tap(back(), R.id.lefle11).getDataString());
        assertEquals("market://details?id=example.mycomputerthemefilemanager", tap(back(), R.id.lefle12).getDataString());
        dialog = back();
        // lefle13 and lefle14 use the activity's appPackageName field, while rate uses the running
        // package name.
        assertEquals("market://details?id=" + puja.appPackageName, tap(dialog, R.id.lefle13).getDataString());
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + puja.appPackageName, tap(back(), R.id.lefle14).getDataString());
        assertEquals("market://details?id=" + puja.getPackageName(), tap(back(), R.id.rate).getDataString());

        dialog = back();
        // exit finishes the screen and also dismisses the dialog.
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(puja.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSecondExitButtonAlsoCloses() {
        AlertDialog dialog = back();
        dialog.findViewById(R.id.exit4).performClick();
        assertTrue(puja.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
