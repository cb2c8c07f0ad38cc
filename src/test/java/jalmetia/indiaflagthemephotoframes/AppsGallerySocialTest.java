/*
 * Tests AppsGallerySocial, the banner gallery. Banner and link handlers are called by name through
 * reflection with a null view. The settings panel buttons are clicked through their views, and
 * each started intent is checked for its target, action or data.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppsGallerySocialTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own gallery
     * activity.
     */
    private final AppsGallerySocial banners = Robolectric.buildActivity(AppsGallerySocial.class).setup().get();

    /**
     * Clearing the queue first means the returned intent comes only from this handler. The named
     * method must be public and take a single View.
     */
    private Intent clickAndGetStarted(String onClick) throws Exception {
        shadowOf(banners).clearNextStartedActivities();
        AppsGallerySocial.class.getMethod(onClick, View.class).invoke(banners, (View) null);
        return shadowOf(banners).getNextStartedActivity();
    }

    @Test
    public void bannerButtonsOpenTheEditorWithTheirNumber() throws Exception {
        Intent editor = clickAndGetStarted("b28");
        assertEquals(AppFrbgSimpleActivity.class.getName(), editor.getComponent().getClassName());
        // The default of 0 is what getIntExtra returns if the extra is missing, so 28 shows the
        // number was passed.
        assertEquals(28, editor.getIntExtra("banner", 0));
    }

    @Test
    public void settingsTogglesThePanelWhoseButtonsTakeAPhotoGoHomeAndOpenKeyboardSettings() throws Exception {
        View panel = banners.findViewById(R.id.fram2);
        banners.findViewById(R.id.settings).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Opening the panel also sets the static pendingPickMode to 1.
        assertEquals(1, AppsGallerySocial.pendingPickMode);

        shadowOf(banners).clearNextStartedActivities();
        banners.findViewById(R.id.came).performClick();
        ShadowActivity.IntentForResult photo = shadowOf(banners).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", photo.intent.getAction());
        // The camera capture uses request code 0.
        assertEquals(0, photo.requestCode);
        banners.findViewById(R.id.galary).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(banners).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), clickAndGetStarted("click2").getComponent().getClassName());
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, clickAndGetStarted("keyboard").getAction());
        assertEquals("market://details?id=example.waterripple3dKeyBoard", clickAndGetStarted("ripple").getDataString());

        banners.findViewById(R.id.settings).performClick();
        // A second settings click hides the panel as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }
}
