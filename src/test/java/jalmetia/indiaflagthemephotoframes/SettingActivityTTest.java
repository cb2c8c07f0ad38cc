/*
 * Drives SettingActivityT under Robolectric and checks where each row and button leads. Each test
 * builds the activity fresh in open(), clicks a view by id and reads the intent that the shadow
 * activity recorded. next() turns a click into the class name of the activity it started, so the
 * assertions compare class names. The live-wallpaper preview is started for a result, so it is
 * read from the separate for-result queue instead.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTTest {

    private SettingActivityT settings;

    @Before
    public void open() {
        settings = Robolectric.buildActivity(SettingActivityT.class).setup().get();
    }

    /**
     * Pops the oldest recorded start, so calls must follow the click order. If a click started
     * nothing, getNextStartedActivity returns null and this throws NullPointerException.
     */
    private String next(int id) {
        settings.findViewById(id).performClick();
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsAndButtonsOpenWallpaperSettingsBackgroundsFlowersCreationsAndThePreview() {
        // Granted first, because the photo button opens FrLoadTree only when storage read
        // permission is held; the second test covers the refused path.
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertEquals(BubbleSettingsActivity.class.getName(), next(R.id.SpeedSeekbarId));
        assertEquals(Selectbgtype.class.getName(), next(R.id.BackgroundLayoutId));
        assertEquals(MainActivityF.class.getName(), next(R.id.flower));
        assertEquals(FrLoadTree.class.getName(), next(R.id.photo));

        settings.findViewById(R.id.setw).performClick();
        Intent preview = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(new ComponentName(settings, BubbleWallpaperService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void withoutStoragePermissionCreationsAskForItInsteadOfOpening() {
        settings.findViewById(R.id.photo).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(settings).getNextStartedActivity().getAction());
        // The permission request was the only recorded start, so no creations screen opened behind
        // it.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("Read/Write images"));
    }
}
