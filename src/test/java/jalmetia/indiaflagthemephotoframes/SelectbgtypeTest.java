/*
 * Tests the background picker under Robolectric. The right button steps through backgroundIds and
 * wraps after the last entry. The left button shares the current image. setwall saves the current
 * index and opens the live-wallpaper preview for BubbleWallpaperService. The helper reports which
 * drawable resource the yearbg view's background was created from.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectbgtypeTest {

    private static int background(Selectbgtype screen) {
        return shadowOf(screen.findViewById(R.id.yearbg).getBackground()).getCreatedFromResId();
    }

    @Test
    public void rightPagesThroughTheTwentyOneBackgroundsAndWraps() {
        Selectbgtype screen = Robolectric.buildActivity(Selectbgtype.class).setup().get();
        // The screen starts at index 0, which is ma1.
        assertEquals(R.drawable.ma1, background(screen));
        View right = screen.findViewById(R.id.right);
        // Twenty clicks reach index 20, the twenty-first background, and each step must show
        // backgroundIds at that index.
        for (int i = 1; i <= 20; i++) {
            right.performClick();
            assertEquals(screen.backgroundIds[i], background(screen));
        }
        // The twenty-first click wraps backgroundIndex back to 0, so ma1 shows again.
        right.performClick();
        assertEquals(0, screen.backgroundIndex);
        assertEquals(R.drawable.ma1, background(screen));
    }

    @Test
    public void leftSharesTheCurrentBackground() {
        Selectbgtype screen = Robolectric.buildActivity(Selectbgtype.class).setup().get();
        screen.findViewById(R.id.left).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent is an ACTION_SEND with an image MIME type.
        assertEquals("image/*", share.getType());
    }

    @Test
    public void setwallSavesTheIndexAndOpensTheBubbleWallpaperPreview() {
        Selectbgtype screen = Robolectric.buildActivity(Selectbgtype.class).setup().get();
        screen.findViewById(R.id.right).performClick();
        screen.findViewById(R.id.right).performClick();
        screen.findViewById(R.id.setwall).performClick();
        // After two clicks on right, the index is saved as the string "2" under "paper_background"
        // in the default preferences.
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(screen).getString("paper_background", null));
        Intent preview = shadowOf(screen).getNextStartedActivity();
        // The preview intent names the wallpaper service through EXTRA_LIVE_WALLPAPER_COMPONENT.
        assertEquals(new ComponentName(screen, BubbleWallpaperService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
