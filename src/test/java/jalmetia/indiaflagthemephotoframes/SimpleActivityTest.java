/*
 * Exercises the SimpleActivity photo editor end to end, with native graphics so that bitmaps
 * really decode, draw and compress. Setup mounts external storage and writes a 400x600 one-colour
 * PNG into the cache folder. It then registers the Pictures provider to serve that file's path and
 * answers the editor's start-up pick request with its URI, so every test begins with that photo
 * loaded. Helpers render a view, or decode a saved file, and sample a pixel by fractional
 * position. Others compare colours with a tolerance, map photo points through the image matrix and
 * build multi-pointer touch events.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.ktmt.vlcamera.sticker.BitmapSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleActivityTest {

    /** The gallery's media store: content://frames.test/NAME has its file path in the DATA column. */
    public static class Pictures extends ContentProvider {
        /**
         * Static so that the provider instance Robolectric creates sees the folder set in setup;
         * it must be assigned before any query runs.
         */
        static File folder;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
            cursor.addRow(new Object[] { new File(folder, uri.getLastPathSegment()).getAbsolutePath() });
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The photo's colour, and the border colours of frames bg2 and bg1. */
    static final int PHOTO = 0xFF3050C0, BG2 = 0xFF87D856, BG1 = 0xFFBED856;

    private SimpleActivity editor;

    /** A photo of one colour, saved as a PNG file. */
    static File photo(File folder, String name, int width, int height, int colour) throws Exception {
        // mkdirs lets callers pass a folder that does not exist yet; its result is ignored.
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the file holds exactly the erased colour; the quality argument
            // has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The colour a view shows on screen at a point given as fractions of its width and height. */
    static int shown(View view, float fx, float fy) {
        // Runs pending main-looper work first, so clicks that post layout or image changes show in
        // the drawing.
        shadowOf(Looper.getMainLooper()).idle();
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return at(drawn, fx, fy);
    }

    /** The colour of a saved picture at a point given as fractions of its width and height. */
    static int saved(String path, float fx, float fy) {
        // decodeFile returns null for a missing or undecodable file, and at() then throws
        // NullPointerException.
        return at(BitmapFactory.decodeFile(path), fx, fy);
    }

    private static int at(Bitmap bitmap, float fx, float fy) {
        // Scales by size minus one so that 1.0 reaches the last pixel. On a 400-wide bitmap, fx .5
        // gives x 199 and fx .01 gives x 3, which is inside a left border.
        return bitmap.getPixel((int) (fx * (bitmap.getWidth() - 1)), (int) (fy * (bitmap.getHeight() - 1)));
    }

    /** Equal colours, give or take what a JPEG changes. */
    static void assertColour(int expected, int actual) {
        // Each of red, green and blue may differ by at most 11; alpha is not compared.
        assertTrue(String.format("expected %08X, got %08X", expected, actual),
                Math.abs(Color.red(expected) - Color.red(actual)) < 12
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    @Before
    public void openWithAPickedPhoto() throws Exception {
        // Marks external storage as mounted, since the save tests write under its directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Pictures.folder = RuntimeEnvironment.getApplication().getCacheDir();
        photo(Pictures.folder, "photo.png", 400, 600, PHOTO);
        // Registered under the authority used in the result URI, after both the folder and the
        // file exist.
        Robolectric.setupContentProvider(Pictures.class, "frames.test");
        editor = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        // The editor asks for a picture as soon as it starts, so the request is checked here
        // before it is answered.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(13, pick.requestCode);
        // Replies OK with the provider URI. The editor resolves the file path through Pictures and
        // loads the 400x600 photo.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://frames.test/photo.png")));
    }

    private static int photoWidth(SimpleActivity editor) {
        ImageView photo = (ImageView) editor.findViewById(R.id.iv_gesture);
        // The loaded bitmap's width tells full-size loading (400) apart from the halved camera
        // path (200).
        return ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth();
    }

    /** Where a point of the photo shows on screen. */
    private static float[] shownAt(SimpleActivity editor, float x, float y) {
        // mapPoints rewrites this array in place, turning photo coordinates into view coordinates.
        float[] point = {x, y};
        ((ImageView) editor.findViewById(R.id.iv_gesture)).getImageMatrix().mapPoints(point);
        return point;
    }

    private static MotionEvent touch(int action, float... xy) {
        // Coordinates come in x,y pairs, one pair per pointer, and each pointer's id is its index.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. The trailing arguments set meta state, button
        // state, device, edge flags, source and flags to zero, with x and y precision 1.
        return MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void photoPickedOnStartShowsAtFullSizeAndTheFrameButtonsFrameIt() {
        // only the start-up pick's branch loads it (the camera branch no longer runs for every result)
        assertEquals(400, photoWidth(editor));
        View picture = editor.findViewById(R.id.iv_gesture1);
        assertColour(PHOTO, shown(picture, .5f, .5f));
        editor.findViewById(R.id.fm1).performClick();
        // Sampling at 1% of the width lands in the frame's border, while the centre still shows
        // the photo through the frame.
        assertColour(BG2, shown(picture, .01f, .5f));
        assertColour(PHOTO, shown(picture, .5f, .5f));
        // Switching frames replaces the border instead of stacking a second one, so the edge now
        // shows BG1.
        editor.findViewById(R.id.fm8).performClick();
        assertColour(BG1, shown(picture, .01f, .5f));
    }

    @Test
    public void cameraPhotoComesBackThroughRequest111AtHalfSize() {
        // Camera permission is granted so that the camera button goes straight to the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        editor.findViewById(R.id.cam).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(111, capture.requestCode);
        // The same provider file comes back as for the start-up pick, so the width shows that
        // request 111 loads at half size: 400 becomes 200.
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://frames.test/photo.png")));
        assertEquals(200, photoWidth(editor));
    }

    @Test
    public void dragMovesPinchZoomsAndTwoFingersRotateThePhoto() {
        View photo = editor.findViewById(R.id.iv_gesture);
        // A one-finger drag of 30 to the right and 20 down.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 120));
        // The photo's corner moves with the finger, from (0, 0) to (30, 20).
        assertArrayEquals(new float[] {30, 20}, shownAt(editor, 0, 0), .01f);

        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index is packed into the action by the shift, so this is the second finger
        // going down, 100 to the right of the first.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // The second finger swings to directly below the first at the same distance of 100, a
        // quarter turn, so rotation reads about 90 degrees.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 200));
        assertEquals(90f, editor.rotation, 0.5f);
        // It turns about its centre, which stays where the fingers put it.
        assertArrayEquals(new float[] {editor.translateX, editor.translateY}, shownAt(editor, 200, 300), .5f);
        // Moving the second finger to 200 and then 300 below widens the pinch to two and then
        // three times its starting distance.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 300));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 400));
        assertTrue(editor.baseScale > 0.8f);
    }

    @Test
    public void stickerStripAddsStickersThatFlipAndDelete() {
        // The setwall button shows the sticker strip.
        editor.findViewById(R.id.setwall).performClick();
        View strip = editor.findViewById(R.id.scrollstk);
        assertEquals(View.VISIBLE, strip.getVisibility());
        ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(0).performClick();
        BitmapSticker added = editor.editImageView.currentSticker;
        assertNotNull(added);
        assertEquals(View.INVISIBLE, strip.getVisibility());

        // A two-pixel red and blue bitmap makes a horizontal flip visible: after the flip, pixel 0
        // must be blue.
        Bitmap redBlue = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        redBlue.setPixel(0, 0, Color.RED);
        redBlue.setPixel(1, 0, Color.BLUE);
        added.bitmap = redBlue;
        editor.findViewById(R.id.flip).performClick();
        // Flip installs a new sticker object instead of changing the current one.
        assertNotSame(added, editor.editImageView.currentSticker);
        assertEquals(Color.BLUE, editor.editImageView.currentSticker.bitmap.getPixel(0, 0));

        editor.findViewById(R.id.delete).performClick();
        assertNull(editor.editImageView.currentSticker);
    }

    @Test
    public void textDialogTakesTextFontAndColourAndOkAddsItAsASticker() {
        // The facebook button opens the text dialog, and text typed into its EditText is mirrored
        // into the editor's previewText.
        editor.findViewById(R.id.facebook).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText("Jai Hind");
        assertEquals("Jai Hind", editor.previewText.getText().toString());
        // Choosing a font sets the static SimpleActivity.typeface, which every instance shares.
        dialog.findViewById(R.id.txt2).performClick();
        assertNotNull(SimpleActivity.typeface);
        // Inside the dialog, button1 opens a ColorPickerDialog on top of it. Calling its listener
        // directly stores the colour under "color" in the default preferences and recolours the
        // preview.
        dialog.findViewById(R.id.button1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
        ((ColorPickerDialog) ShadowDialog.getLatestDialog()).listener.onColorPicked(Color.RED);
        assertEquals(Color.RED, PreferenceManager.getDefaultSharedPreferences(editor).getInt("color", 0));
        assertEquals(Color.RED, editor.previewText.getCurrentTextColor());
        // Drains posted work before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.ok).performClick();
        assertNotNull(editor.editImageView.currentSticker);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aSaveThatCannotWriteSaysSoAndOpensNothing() throws Exception {
        // A file where the app's folder should be, so the folder can't be made.
        new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)).createNewFile();
        // Drops the starts left over from setup, so a null next start means the save opened
        // nothing.
        shadowOf(editor).clearNextStartedActivities();
        editor.findViewById(R.id.button1).performClick();
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertEquals("The picture could not be saved", ShadowToast.getTextOfLatestToast());
        // After the failed save, the picture's drawing cache is disabled again.
        assertFalse(editor.findViewById(R.id.iv_gesture1).isDrawingCacheEnabled());
    }

    @Test
    public void saveWritesAJpegAndOpensItThenWallpaperLockAndShareUseThatFile() {
        // fm1 is applied first, so the saved JPEG must show the BG2 border at its left edge as
        // well as the photo in its centre.
        editor.findViewById(R.id.fm1).performClick();
        editor.findViewById(R.id.button1).performClick();
        Intent shown = shadowOf(editor).getNextStartedActivity();
        assertEquals(FrGaleryListImageshowSave.class.getName(), shown.getComponent().getClassName());
        // The saved file's path reaches the viewer in the patharr extra; the wallpaper, lock and
        // share buttons below reuse that same path.
        String path = shown.getStringExtra("patharr");
        File saved = new File(path);
        assertColour(PHOTO, saved(path, .5f, .5f));
        assertColour(BG2, saved(path, .01f, .5f));
        assertEquals(new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name)),
                saved.getParentFile());
        assertTrue(path.endsWith(".jpg"));

        editor.findViewById(R.id.set).performClick();
        // set stores the path under wallpaper_bg in appzsettings, the key that the photo-frame
        // wallpaper tests also write.
        assertEquals(path, editor.getSharedPreferences("appzsettings", Context.MODE_PRIVATE).getString("wallpaper_bg", null));
        ShadowActivity.IntentForResult preview = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(new ComponentName(editor, AppzWallpaper.class),
                preview.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The wallpaper screen answers OK with no data (set() changes its intent's action after
        // starting it, so the result goes straight to the request code).
        editor.onActivityResult(preview.requestCode, Activity.RESULT_OK, null);

        editor.findViewById(R.id.setlock).performClick();
        // setlock opens a screen that carries the same patharr.
        assertEquals(path, shadowOf(editor).getNextStartedActivity().getStringExtra("patharr"));

        editor.findViewById(R.id.shares).performClick();
        // Share starts a chooser that wraps the send intent in EXTRA_INTENT; that intent's stream
        // is the file URI of the saved JPEG.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
