/*
 * Tests the Frames screen's two photo sources under Robolectric. The gallery button picks an image
 * and copies it into outputFile. The camera button first asks for the camera permission, then
 * captures into that same file. Either way the screen then starts SimpleActivity, which must show
 * the photo without asking for a pick. The bitmap width it shows (15 or 21) matches the last
 * argument given to FrGalleryTest.picture, and so tells which picture arrived. A content provider
 * registered under the media store authority answers scan calls with the file's own Uri.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PFMainActivityTest {

    /** The system media scanner, as far as a started capture intent asks it: a file is named by its own Uri. */
    public static class MediaScanner extends ContentProvider {
        /**
         * Only call does work: it returns a Bundle whose EXTRA_STREAM is a file Uri built from the
         * path argument. The other operations return null or 0.
         */
        @Override public Bundle call(String authority, String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private PFMainActivity frames;

    @Before
    public void open() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The provider is registered before the activity is built, so calls made during setup
        // already reach it.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        frames = Robolectric.buildActivity(PFMainActivity.class).setup().get();
    }

    /** Opens the frame editor as the Frames screen starts it: it shows the photo and asks for none. */
    private int shownInTheEditor(Intent started) {
        // Drains every started-for-result intent, asserting none is ACTION_PICK, then returns the
        // width of the bitmap in iv_gesture. A missing or non-bitmap drawable makes this fail
        // rather than return.
        SimpleActivity editor = Robolectric.buildActivity(SimpleActivity.class, started).setup().get();
        for (ShadowActivity.IntentForResult next; (next = shadowOf(editor).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_PICK, next.intent.getAction());
        }
        ImageView photo = (ImageView) editor.findViewById(R.id.iv_gesture);
        return ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void galleryPhotoIsStoredInTheOutputFileAndShownInTheFrameEditor() throws Exception {
        File picked = new File(FrGalleryTest.picture(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png", 15));
        frames.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(frames).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Both the pick and the capture use request code 1.
        assertEquals(1, pick.requestCode);
        // The OK result carries a file Uri as its data, as a gallery reply would.
        shadowOf(frames).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The output file is docscan_crop.jpg at the external storage root, and the picked image
        // must be copied into it byte for byte.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "docscan_crop.jpg"), frames.outputFile);
        assertArrayEquals(Files.readAllBytes(picked.toPath()), Files.readAllBytes(frames.outputFile.toPath()));
        Intent started = shadowOf(frames).getNextStartedActivity();
        assertEquals(SimpleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(15, shownInTheEditor(started));
    }

    @Test
    public void takePictureAsksForTheCameraThenShowsItsPhotoInTheFrameEditor() throws Exception {
        frames.findViewById(R.id.take_picture).performClick();
        // With no grant, the first click only requests CAMERA and starts no capture.
        assertEquals(Manifest.permission.CAMERA, shadowOf(frames).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        frames.findViewById(R.id.take_picture).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(frames).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1, capture.requestCode);
        // EXTRA_OUTPUT points the camera at outputFile, which is where the screen later reads the
        // photo.
        assertEquals(Uri.fromFile(frames.outputFile), capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera writes the photo to that file and answers OK with no data.
        FrGalleryTest.picture(frames.outputFile.getParentFile(), frames.outputFile.getName(), 21);
        // The result data is null, so the screen must load the photo from outputFile rather than
        // from the result intent.
        shadowOf(frames).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(21, shownInTheEditor(shadowOf(frames).getNextStartedActivity()));
    }
}
