/*
 * Robolectric tests for the FFHunt3D menu and the FFZpSelecttype background picker. They call the
 * click handlers, then check the services and activities started and what the handlers left in the
 * "cube2settings" preferences. lockPrefs, clickButton and yesOnLatestDialog are shared helpers.
 * Both activities read and write that one preference file, so a second activity built in the same
 * test sees what the first one saved.
 */
package jalmetia.firfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import jalmetia.indiaflagthemephotoframes.R;

@RunWith(RobolectricTestRunner.class)
public class FFHunt3DTest {

    /**
     * The live wallpaper both setwall paths must preview. ComponentName equality compares package
     * and class, so both strings must match exactly.
     */
    private static final ComponentName BUBBLE = new ComponentName("jalmetia.indiaflagthemephotoframes",
            "jalmetia.indiaflagthemephotoframes.BubbleWallpaperService");

    /**
     * Mode 0 is Context.MODE_PRIVATE. This is the file the lock and picker handlers write, so
     * assertions read it straight after a click.
     */
    private static SharedPreferences lockPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", 0);
    }

    /** Clicks the layout button with this label; its android:onClick names the handler. */
    private static void clickButton(ViewGroup group, String label) {
        // Depth-first over every nested group, so a label that appears twice is clicked twice. A
        // label that is never found clicks nothing, and the failure only shows in the assertion
        // that follows.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup) {
                clickButton((ViewGroup) group.getChildAt(i), label);
            } else if (group.getChildAt(i) instanceof Button
                    && ((Button) group.getChildAt(i)).getText().toString().equals(label)) {
                // performClick runs the layout's onClick handler synchronously, so its effects are
                // visible as soon as this returns.
                group.getChildAt(i).performClick();
            }
        }
    }

    /**
     * The caller must already have shown an AlertDialog. The result is null if confirming started
     * no activity.
     */
    private static Intent yesOnLatestDialog(android.app.Activity activity) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs anything the positive-button handler posted to the main thread, so the
        // started activity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuStartsServiceAndOpensPickerPreviewAndStorePage() {
        // setup() runs create, start and resume, so the service start from launch is already
        // queued.
        FFHunt3D menu = Robolectric.buildActivity(FFHunt3D.class).setup().get();
        assertEquals(FFMyService.class.getName(),
                shadowOf(menu).getNextStartedService().getComponent().getClassName());
        ViewGroup root = (ViewGroup) menu.findViewById(R.id.rootViewGroup);
        clickButton(root, "Theme");
        // Each getNextStartedActivity call removes one intent, so every assertion checks only the
        // click just before it.
        assertEquals(FFZpSelecttype.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        clickButton(root, "Preview");
        assertEquals(FFBase.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        clickButton(root, "Rate");
        assertEquals("market://details?id=jalmetia.indiaflagthemephotoframes",
                shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void setwallYesOpensTheBubbleWallpaperPreview() {
        FFHunt3D menu = Robolectric.buildActivity(FFHunt3D.class).setup().get();
        // The handler is called directly with no view. It must put up the confirmation dialog that
        // the helper then accepts.
        menu.setwall(null);
        Intent preview = yesOnLatestDialog(menu);
        assertEquals(BUBBLE, preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void lockButtonTurnsTheLockOnFromAFreshInstallThenOff() {
        FFHunt3D menu = Robolectric.buildActivity(FFHunt3D.class).setup().get();
        // Removes the service start queued at launch.
        shadowOf(menu).getNextStartedService();
        assertEquals("Lock Screen On", menu.lockButton.getText().toString());
        menu.lockButton.performClick();
        // From a fresh install, one tap writes "on" and "fairy", relabels the button and opens
        // FFBase.
        assertEquals("on", lockPrefs().getString("set_fly", ""));
        assertEquals("fairy", lockPrefs().getString("Lock", ""));
        assertEquals("Lock Screen Off", menu.lockButton.getText().toString());
        assertEquals(FFBase.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        // Reopened with the lock on, the menu offers to turn it off; the tap does.
        menu = Robolectric.buildActivity(FFHunt3D.class).setup().get();
        // A new instance reads the saved "on", so it starts with the off label.
        assertEquals("Lock Screen Off", menu.lockButton.getText().toString());
        menu.lockButton.performClick();
        assertEquals("off", lockPrefs().getString("set_fly", ""));
        // The label after turning off differs in case from the fresh-install label, and
        // assertEquals checks it exactly.
        assertEquals("Lock Screen ON", menu.lockButton.getText().toString());
        // Turning the lock off starts no activity.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void pickerPagesFourBackgroundsThenApplySavesThePickAndShowsTheLock() {
        FFZpSelecttype picker = Robolectric.buildActivity(FFZpSelecttype.class).setup().get();
        // Backgrounds expected after each successive right() press. The fourth press wraps back to
        // sbg.
        int[] pages = {R.drawable.sbg2, R.drawable.sbg3, R.drawable.sbg4, R.drawable.sbg};
        for (int page : pages) {
            picker.right(null);
            Drawable background = picker.findViewById(R.id.yearbg).getBackground();
            // getCreatedFromResId tells which drawable resource the background was loaded from.
            assertEquals(page, shadowOf(background).getCreatedFromResId());
        }
        // Page after n presses is (n mod 4) + 1. Four presses above plus these three makes 7, and
        // 7 mod 4 = 3, so page 4 and "4" is saved.
        picker.right(null);
        picker.right(null);
        picker.right(null);
        // The Apply button sits inside the yearbg layout.
        clickButton((ViewGroup) picker.findViewById(R.id.yearbg), "Apply");
        assertEquals("4", lockPrefs().getString("set_zip", ""));
        assertEquals(FFBase.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickerSetwallYesSavesThePickAndOpensTheBubbleWallpaperPreview() {
        FFZpSelecttype picker = Robolectric.buildActivity(FFZpSelecttype.class).setup().get();
        // One press moves from page 1 to page 2, hence "2" below.
        picker.right(null);
        picker.setwall(null);
        Intent preview = yesOnLatestDialog(picker);
        assertEquals("2", lockPrefs().getString("set_zip", ""));
        assertEquals(BUBBLE, preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void storeLinkFallsBackToTheWebPageWithoutAStoreApp() {
        FFZpSelecttype picker = Robolectric.buildActivity(FFZpSelecttype.class).setup().get();
        String web = "https://play.google.com/store/apps/details?id=jalmetia.indiaflagthemephotoframes";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web URL resolves to an activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent that nothing resolves throws. The
        // store-scheme link therefore fails and left() must fall back to the web URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        picker.left(null);
        assertEquals(web, shadowOf(picker).getNextStartedActivity().getDataString());
    }
}
