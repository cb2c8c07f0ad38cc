/*
 * Exercises the colouring feature through its screens: the menu grid opens the page picker, the
 * picker opens ClrngMain for a page number, and ClrngMain's fill, undo and redo, palette, gradient
 * dialog, save and back-key flows are driven on page 1. The drawing tests share openPage, which
 * starts ClrngMain and pumps the main looper until its paint view exists. They then send synthetic
 * taps and button clicks and read the result back as pixels of resultBitmap. Saving writes into a
 * folder named after the app under external storage, so the save tests check that folder and the
 * next started activity.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Native graphics mode makes bitmaps hold real drawn pixels, which the getPixel and sameAs checks
 * below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColouringTest {

    private static void tapItem(GridView grid, int position) {
        // The cell view is built through the adapter so the grid's item-click listener receives a
        // real view; the position is also passed as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void menuShowsColouringPagesAndOpensThePagePicker() {
        ClrngPipMainActivity1 menu = Robolectric.buildActivity(ClrngPipMainActivity1.class).setup().get();
        GridView grid = (GridView) menu.findViewById(R.id.grid);
        // The first menu entry must be an ImageItem whose title is "Colouring Pages"; the cast
        // fails if the adapter holds anything else.
        assertEquals("Colouring Pages", ((ImageItem) grid.getAdapter().getItem(0)).title);
        tapItem(grid, 0);
        // getNextStartedActivity removes and returns an intent the shadow recorded, so this sees
        // the start caused by the tap.
        assertEquals(ClrngBlrLoadIMain.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagePickerListsTheTwelvePagesAndACellOpensItsPage() {
        ClrngBlrLoadIMain picker = Robolectric.buildActivity(ClrngBlrLoadIMain.class).setup().get();
        GridView grid = (GridView) picker.findViewById(R.id.grid);
        // The picker must offer exactly twelve pages.
        assertEquals(12, grid.getAdapter().getCount());
        // Cell 11 is the twelfth page; its thumbnail is compared pixel for pixel with ga12 decoded
        // straight from resources.
        ImageView thumbnail = (ImageView) grid.getAdapter().getView(11, null, grid).findViewById(R.id.image);
        assertTrue(((BitmapDrawable) thumbnail.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(picker.getResources(), R.drawable.ga12)));
        tapItem(grid, 11);
        Intent started = shadowOf(picker).getNextStartedActivity();
        assertEquals(ClrngMain.class.getName(), started.getComponent().getClassName());
        // The "stateId" extra carries the page number, which is one more than the cell index (cell
        // 11 gives 12); the default of 0 makes a missing extra fail.
        assertEquals(12, started.getIntExtra("stateId", 0));
    }

    /** Opens page 1 and waits for LoadImageTask to put the paint view on the dashboard. */
    private static ClrngMain openPage() throws InterruptedException {
        // Page 1 is opened, which is why the save tests look for ga1.jpg.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClrngMain.class).putExtra("stateId", 1);
        ActivityController<ClrngMain> controller = Robolectric.buildActivity(ClrngMain.class, intent).setup();
        // Work posted during setup is run before focus is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // Focus is delivered explicitly before polling, so any work ClrngMain begins on focus is
        // already under way when the loop waits.
        controller.windowFocusChanged(true);
        ClrngMain main = controller.get();
        // The load finishes off the test thread in real time, so each pass sleeps 10 ms and then
        // idles the main looper to run whatever it posted; the loop stops as soon as paintView is
        // set, or after 3000 passes (about 30 seconds).
        for (int i = 0; i < 3000 && main.paintView == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the paint view never appeared within the limit, the test fails here instead of on a
        // null later.
        assertNotNull(main.paintView);
        // One more idle runs work posted together with the paint view, so pixels are read after it
        // has settled.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void tap(ClrngMain main, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A press and a release 50 ms later at the same point, sent straight to the paint view
        // with no meta keys.
        main.paintView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        main.paintView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling afterwards applies anything the fill posted to the main thread before the caller
        // reads pixels.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapFillsTheRegionAndUndoRedoStepThroughIt() throws Exception {
        ClrngMain main = openPage();
        // The centre of the dashboard lies inside an outline on page 1, while (3, 3) lies outside
        // it.
        int cx = main.dashWidth / 2, cy = main.dashHeight / 2;
        assertEquals(Color.WHITE, main.resultBitmap.getPixel(cx, cy));

        tap(main, cx, cy);
        // With no colour chosen yet, a fill paints red.
        assertEquals(Color.RED, main.resultBitmap.getPixel(cx, cy));
        // Outside the outline the page stays white.
        assertEquals(Color.WHITE, main.resultBitmap.getPixel(3, 3));

        // b_red steps the fill back, restoring white, and b_blue reapplies it.
        main.findViewById(R.id.b_red).performClick();
        assertEquals(Color.WHITE, main.resultBitmap.getPixel(cx, cy));
        main.findViewById(R.id.b_blue).performClick();
        assertEquals(Color.RED, main.resultBitmap.getPixel(cx, cy));
    }

    @Test
    public void undoingASecondFillKeepsTheFirstUndone() throws Exception {
        ClrngMain main = openPage();
        int cx = main.dashWidth / 2, cy = main.dashHeight / 2;
        // The centre fill is made and undone, then a second fill at (3, 3) is made and undone.
        tap(main, cx, cy);
        main.findViewById(R.id.b_red).performClick();
        tap(main, 3, 3);
        assertEquals(Color.RED, main.resultBitmap.getPixel(3, 3));
        main.findViewById(R.id.b_red).performClick();
        // The page is as it was opened: neither fill remains in the history.
        assertEquals(Color.WHITE, main.resultBitmap.getPixel(cx, cy));
        assertEquals(Color.WHITE, main.resultBitmap.getPixel(3, 3));
    }

    @Test
    public void paletteAndClearChangeWhatTheNextFillDoes() throws Exception {
        ClrngMain main = openPage();
        int cx = main.dashWidth / 2, cy = main.dashHeight / 2;
        // A colour chosen after a pattern paints the colour.
        main.paintClicked(tagged("bg1"));
        main.paintClicked(tagged("#FF0000FF"));
        tap(main, cx, cy);
        assertEquals(Color.BLUE, main.resultBitmap.getPixel(cx, cy));
        // clears is called with a null view and must return the filled area to white.
        main.clears(null);
        assertEquals(Color.WHITE, main.resultBitmap.getPixel(cx, cy));
    }

    @Test
    public void theShadesDialogPicksGradientColoursThatTheNextFillUses() throws Exception {
        ClrngMain main = openPage();
        int cx = main.dashWidth / 2, cy = main.dashHeight / 2;
        // shader opens a dialog of gradient controls; idling lets it show before ShadowDialog is
        // queried.
        main.shader(null);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.view.View palette = dialog.findViewById(R.id.imageViews);
        // Clicking blur4 before touching the palette's left edge sets startColor, and emboss
        // before the right edge sets endColor.
        dialog.findViewById(R.id.blur4).performClick();
        touch(palette, 1, 1);
        dialog.findViewById(R.id.emboss).performClick();
        // Width minus 2 keeps the touch inside the palette's bounds at its right end.
        touch(palette, palette.getWidth() - 2, 1);
        // The palette runs from red on the left to blue on the right.
        assertTrue(Color.red(main.startColor) > 200 && Color.blue(main.endColor) > 200);
        dialog.findViewById(R.id.linear).performClick();
        // The linear button sets gradientMode to 3.
        assertEquals(3, main.gradientMode);
        dialog.findViewById(R.id.circle).performClick();
        // The circle button closes the dialog.
        assertTrue(!dialog.isShowing());

        tap(main, cx, cy);
        int centre = main.resultBitmap.getPixel(cx, cy);
        // A gradient fill colours the centre and a point 30 px down and right differently, and
        // neither stays white.
        int aside = main.resultBitmap.getPixel(cx + 30, cy + 30);
        assertTrue(centre != Color.WHITE && aside != Color.WHITE);
        assertTrue(centre != aside);
    }

    private static void touch(android.view.View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Only a press is sent, with no release; the palette reacts to the press.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private static android.view.View tagged(String tag) {
        // paintClicked is given only a View, so an unattached View carrying the tag is enough.
        android.view.View v = new android.view.View(RuntimeEnvironment.getApplication());
        v.setTag(tag);
        return v;
    }

    @Test
    public void greenSavesThePictureAndOpensIt() throws Exception {
        ClrngMain main = openPage();
        tap(main, main.dashWidth / 2, main.dashHeight / 2);
        main.findViewById(R.id.b_green).performClick();
        // The saved file is named after the page (page 1 gives ga1.jpg) inside the app-named
        // folder.
        File saved = new File(Environment.getExternalStorageDirectory(),
                main.getString(R.string.app_name) + "/ga1.jpg");
        // File.length is 0 for a missing file, so this checks both that the file exists and that
        // it has content.
        assertTrue(saved.length() > 0);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FrGaleryListImageshowSave.class.getName(), started.getComponent().getClassName());
        // The viewer receives the saved path as a single string under "patharr".
        assertEquals(saved.toString(), started.getStringExtra("patharr"));
        // A successful save also finishes the drawing screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndKeepsTheDrawingOpen() throws Exception {
        ClrngMain main = openPage();
        // A file where the app's folder should be, so the folder can't be made.
        new File(Environment.getExternalStorageDirectory(), main.getString(R.string.app_name)).createNewFile();
        main.findViewById(R.id.b_green).performClick();
        assertEquals("The picture could not be saved", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Back shows a SaveDialog; its yes button retries the save, which fails in the same way.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        SaveDialog dialog = (SaveDialog) ShadowDialog.getLatestDialog();
        // Resetting the toast record ensures the next assertion sees only the toast from the yes
        // button.
        ShadowToast.reset();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals("The picture could not be saved", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // After a failed save the dialog stays open and the drawing screen is not finished.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void backAsksToSaveAndNoClosesWithoutSaving() throws Exception {
        ClrngMain main = openPage();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        SaveDialog dialog = (SaveDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The no button closes the screen, and no ga1.jpg must have been written.
        dialog.noButton.performClick();
        assertTrue(main.isFinishing());
        assertTrue(!new File(Environment.getExternalStorageDirectory(),
                main.getString(R.string.app_name) + "/ga1.jpg").exists());
    }
}
