/*
 * Covers the screens that show pictures from an app-named folder under external storage: the
 * FrLoadTree grid, the FrGaleryListImageshow viewer with its paging, wallpaper and lock-screen
 * buttons, and FrGaleryListImageshowSave for a single saved picture. picture writes PNGs that
 * differ only in width, so shownWidth reveals which picture is on screen. Each test first marks
 * storage as mounted and computes the folder.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FrGalleryTest {

    private File folder;

    /** A picture of the given width (its height is 10), saved where the gallery reads. */
    static String picture(File folder, String name, int width) throws Exception {
        // The folder is created if it is absent; if it cannot be made, the stream below throws.
        folder.mkdirs();
        File file = new File(folder, name);
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the viewer decodes exactly the width written here.
        Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The absolute path is returned because the assertions compare it with paths the screens
        // pass along.
        return file.getAbsolutePath();
    }

    static int shownWidth(Activity activity) {
        ImageView image = (ImageView) activity.findViewById(R.id.imageView1);
        // Fails with a ClassCastException if the image view holds anything other than a
        // BitmapDrawable.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Before
    public void mountStorage() {
        // Storage is mounted before every test; the storage test overrides this.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void creationsGridListsTheFolderAndATapOpensTheViewerThere() throws Exception {
        String a = picture(folder, "a.png", 11);
        String b = picture(folder, "b.png", 12);
        FrLoadTree tree = Robolectric.buildActivity(FrLoadTree.class).setup().get();
        GridView grid = (GridView) tree.findViewById(R.id.gridview);
        // Both pictures written into the folder appear in the grid.
        assertEquals(2, grid.getAdapter().getCount());
        // No view is passed; the grid's listener must work from the position alone.
        grid.performItemClick(null, 1, 1);
        Intent open = shadowOf(tree).getNextStartedActivity();
        assertEquals(FrGaleryListImageshow.class.getName(), open.getComponent().getClassName());
        // The tapped position is handed to the viewer as "pos", together with every path in the
        // folder.
        assertEquals(1, open.getIntExtra("pos", -1));
        String[] paths = open.getStringArrayExtra("patharr");
        assertEquals(2, paths.length);
        // Only membership is checked, not order.
        assertTrue(java.util.Arrays.asList(paths).containsAll(java.util.Arrays.asList(a, b)));
    }

    @Test
    public void withoutStorageTheGridIsEmptyAndSaysWhy() {
        // Unmounting storage before the grid is built makes it list nothing and show the error
        // toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        FrLoadTree tree = Robolectric.buildActivity(FrLoadTree.class).setup().get();
        assertEquals(0, ((GridView) tree.findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerStepsThroughWrapsAtTheEndAndBackCloses() throws Exception {
        // Widths 11, 12 and 13 sit at indexes 0, 1 and 2, so opening at pos 1 shows width 12.
        String[] paths = { picture(folder, "a.png", 11), picture(folder, "b.png", 12), picture(folder, "c.png", 13) };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrGaleryListImageshow.class)
                .putExtra("pos", 1).putExtra("patharr", paths);
        FrGaleryListImageshow viewer = Robolectric.buildActivity(FrGaleryListImageshow.class, intent).setup().get();
        assertEquals(12, shownWidth(viewer));
        viewer.findViewById(R.id.next).performClick();
        assertEquals(13, shownWidth(viewer));
        // Next from the last index (2) wraps to index 0, which shows width 11.
        viewer.findViewById(R.id.next).performClick();
        assertEquals(11, shownWidth(viewer));
        viewer.findViewById(R.id.prev).performClick();
        // Prev from index 0 leaves the position at 0 instead of wrapping to the end.
        assertEquals(0, viewer.position);
        viewer.findViewById(R.id.bt).performClick();
        // bt closes the viewer.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void viewerSetsTheWallpaperPathAndTheLockScreenPicture() throws Exception {
        String[] paths = { picture(folder, "a.png", 11), picture(folder, "b.png", 12) };
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrGaleryListImageshow.class)
                .putExtra("pos", 1).putExtra("patharr", paths);
        FrGaleryListImageshow viewer = Robolectric.buildActivity(FrGaleryListImageshow.class, intent).setup().get();
        // set records the current path (index 1) under "wallpaper_bg", sets "set_background" to
        // "paths" and writes "paper_background" in the default preferences.
        viewer.findViewById(R.id.set).performClick();
        SharedPreferences prefs = viewer.getSharedPreferences("appzsettings", Context.MODE_PRIVATE);
        assertEquals(paths[1], prefs.getString("wallpaper_bg", null));
        assertEquals("paths", prefs.getString("set_background", null));
        assertEquals(paths[1], android.preference.PreferenceManager.getDefaultSharedPreferences(viewer)
                .getString("paper_background", null));
        // (the code changes the started intent's action afterwards; the service it names is what counts)
        Intent preview = shadowOf(viewer).getNextStartedActivity();
        ComponentName service = preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        // The preview intent's extra names BubbleWallpaperService in this package.
        assertEquals(new ComponentName(viewer, BubbleWallpaperService.class), service);

        viewer.findViewById(R.id.setpal).performClick();
        // setpal stores the current path under "set_zip" and opens LockScreenActivity with stateId
        // 0.
        assertEquals(paths[1], prefs.getString("set_zip", null));
        Intent lock = shadowOf(viewer).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(0, lock.getIntExtra("stateId", -1));
    }

    @Test
    public void savedPictureViewerShowsItsOnePathAndSetsIt() throws Exception {
        String path = picture(folder, "saved.png", 14);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrGaleryListImageshowSave.class)
                .putExtra("patharr", path);
        FrGaleryListImageshowSave viewer = Robolectric.buildActivity(FrGaleryListImageshowSave.class, intent).setup().get();
        // The width of 14 shows that the given file is the one displayed.
        assertEquals(14, shownWidth(viewer));
        viewer.findViewById(R.id.setpal).performClick();
        // setpal here also stores the shown path under "set_zip" and starts an activity.
        assertEquals(path, viewer.getSharedPreferences("appzsettings", Context.MODE_PRIVATE).getString("set_zip", null));
        assertNotNull(shadowOf(viewer).getNextStartedActivity());
        viewer.findViewById(R.id.bt).performClick();
        // bt closes this viewer as well.
        assertTrue(viewer.isFinishing());
    }
}
