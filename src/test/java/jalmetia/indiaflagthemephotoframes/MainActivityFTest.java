/*
 * Checks the flower grid of MainActivityF: it shows 24 images, and a tap speaks a phrase, shows a
 * toast, stores the position in the default preferences and in the static selectedFlower, then
 * opens the bubble live-wallpaper preview for a result. Back closes the grid when nothing else is
 * showing.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityFTest {

    @Test
    public void aTappedFlowerIsSpokenSavedAndOpensTheBubbleWallpaperPreview() {
        MainActivityF flowers = Robolectric.buildActivity(MainActivityF.class).setup().get();
        GridView grid = (GridView) flowers.findViewById(R.id.gridview);
        // The grid holds exactly 24 flowers.
        assertEquals(24, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(5, null, grid);
        ImageView image = (ImageView) cell.findViewById(R.id.image);
        // Cell 5 shows drawable p6, because the drawable numbers start at 1 while positions start
        // at 0.
        assertEquals(R.drawable.p6, shadowOf(image.getDrawable()).getCreatedFromResId());

        // The cell view from the adapter is passed with id 0.
        grid.performItemClick(cell, 5, 0);
        // The TextToSpeech shadow records the last text given to it, which is read here.
        assertEquals("Selected Fall Flower Style Applies", shadowOf(flowers.textToSpeech).getLastSpokenText());
        assertEquals("SELECTED Flower Applies", ShadowToast.getTextOfLatestToast());
        // The position is stored as the string "5", not as the drawable number.
        assertEquals("5", PreferenceManager.getDefaultSharedPreferences(flowers).getString("flowerbg", null));
        assertEquals(5, MainActivityF.selectedFlower);
        // The preview is started for a result, so it is read from the started-for-result queue.
        android.content.Intent preview = shadowOf(flowers).getNextStartedActivityForResult().intent;
        // setwall() changes the action of the same Intent after starting it; Robolectric keeps
        // that object, so only the component is checked.
        assertEquals(new ComponentName(flowers, BubbleWallpaperService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // No interstitial ever loads here, so back closes the grid.
        flowers.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back finishes the activity.
        assertTrue(flowers.isFinishing());
    }
}
