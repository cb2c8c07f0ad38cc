/*
 * Robolectric tests that drive the keyboard's setup screens by clicking their buttons, then check
 * the intents those clicks start and the values left in the "Score" shared preferences. Buttons
 * are found by their label anywhere in the window. next() reads the class of the next started
 * activity. A gallery pick is simulated by registering the Gallery provider and answering the
 * screen's pending pick request with a content URI. Robolectric gives each test a fresh
 * application, so "Score" starts empty; the refusal test relies on this when it expects 0.
 */
package jalmetia.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import jalmetia.indiaflagthemephotoframes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyboardScreensTest {

    /**
     * The file path the Gallery provider reports for ordinary image URIs. Tests compare the saved
     * "path" preference against it.
     */
    static final String PHOTO = "/sdcard/DCIM/picked.jpg";

    /** The gallery: every image it is asked about lives at PHOTO, but those under shared/ have no file path. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Always returns a one-row cursor. This is how the tests choose between a picture that has
         * a file path and one that does not.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A URI under /shared/ gets only a _display_name column. No path value is returned,
            // which is the case the refusal test exercises.
            if (uri.getPath().startsWith("/shared/")) {
                MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
                cursor.addRow(new Object[] {"picked.jpg"});
                return cursor;
            }
            // Any other URI echoes the caller's projection and puts PHOTO in the first column, so
            // the single column the screen asks for reads back as PHOTO.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {PHOTO});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The preferences file the screens write their choices to. Mode 0 is MODE_PRIVATE. Tests read
     * "new" (the background number), "path" (the photo path), "key" (the style) and "color" from
     * it.
     */
    private static SharedPreferences score() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Score", 0);
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals the label
     * exactly. contentEquals compares as a CharSequence, so styled text still matches. Returns
     * null when nothing matches.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Activity activity, String text) {
        // Searching from the decor view covers buttons anywhere in the window. A missing label
        // makes button() return null, and this line then throws NullPointerException.
        button(activity.getWindow().getDecorView(), text).performClick();
    }

    private static String next(Activity activity) {
        // Each call consumes one intent from the shadow's queue of started activities, so two
        // starts need two calls. With nothing queued, getNextStartedActivity returns null and this
        // throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Picks a gallery photo: checks the pick intent, then hands back the gallery's answer. */
    private static void pickPhoto(Activity activity) {
        // This URI is not under /shared/, so the gallery answers with PHOTO.
        pickPhoto(activity, "content://gallery.test/images/1");
    }

    private static void pickPhoto(Activity activity, String uri) {
        // Registers the provider under the authority "gallery.test", so the content URI handed
        // back resolves to Gallery.
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        // The click under test must already have called startActivityForResult; this takes that
        // pending request.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // The pick uses request code 1, while the camera in the settings test uses 0.
        assertEquals(1, pick.requestCode);
        // Delivers RESULT_OK with the picked URI, which runs the activity's onActivityResult with
        // the original request.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(uri)));
    }

    @Test
    public void settingsScreenEnablesTheKeyboardSetsBackgroundsAndOpensThemes() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Opens the system input-method settings, so the user can turn the keyboard on.
        click(settings, "Enable keyboard");
        assertEquals(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS,
                shadowOf(settings).getNextStartedActivity().getAction());

        // A numbered background stores its number in "new" and sets "path" to the empty string, so
        // any earlier photo path is cleared.
        click(settings, "Background 7");
        assertEquals(7, score().getInt("new", 0));
        assertEquals("", score().getString("path", null));

        // The settings view toggles the fram2 panel. Hiding it uses INVISIBLE, not GONE.
        View panel = settings.findViewById(R.id.fram2);
        settings.findViewById(R.id.settings).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The came view asks for a camera capture with request code 0.
        settings.findViewById(R.id.came).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(0, camera.requestCode);
        settings.findViewById(R.id.settings).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());

        // Clearing the queue makes the galary click's intent the only one, so the assertNull below
        // proves that click started exactly one activity.
        shadowOf(settings).clearNextStartedActivities();
        settings.findViewById(R.id.galary).performClick();
        assertEquals(KeyMainActivity.class.getName(), next(settings));
        assertNull(shadowOf(settings).getNextStartedActivity());
        // Themes opens the same hub screen as galary does.
        click(settings, "Themes");
        assertEquals(KeyMainActivity.class.getName(), next(settings));
    }

    @Test
    public void themeHubOpensTheChoosersAndThePreview() {
        // Each chooser on the hub starts its own screen; the next() after each click consumes that
        // click's intent.
        KeyMainActivity hub = Robolectric.buildActivity(KeyMainActivity.class).setup().get();
        click(hub, "Key colour");
        assertEquals(AppsColorSettings.class.getName(), next(hub));
        click(hub, "Key style");
        assertEquals(AppsStyleSettings.class.getName(), next(hub));
        hub.findViewById(R.id.more).performClick();
        assertEquals(Previewkeyboard.class.getName(), next(hub));
        hub.findViewById(R.id.btn_gestureimage).performClick();
        assertEquals(AppsGallerySettings.class.getName(), next(hub));
    }

    @Test
    public void galleryPhotoFromTheThemeHubBecomesTheBackground() {
        KeyMainActivity hub = Robolectric.buildActivity(KeyMainActivity.class).setup().get();
        // This view starts the gallery pick rather than another screen. A gallery photo is stored
        // as background 11 together with its path, and the preview opens after it.
        hub.findViewById(R.id.btn_imagemapgestureview).performClick();
        pickPhoto(hub);
        assertEquals(11, score().getInt("new", 0));
        assertEquals(PHOTO, score().getString("path", null));
        assertEquals(Previewkeyboard.class.getName(), next(hub));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGalleryPictureWithNoFilePathIsRefused() {
        KeyMainActivity hub = Robolectric.buildActivity(KeyMainActivity.class).setup().get();
        hub.findViewById(R.id.btn_imagemapgestureview).performClick();
        // A /shared/ URI has no path, so nothing is written and "new" keeps its default of 0.
        pickPhoto(hub, "content://gallery.test/shared/2");
        assertEquals(0, score().getInt("new", 0));
        assertEquals("This picture can't be used", ShadowToast.getTextOfLatestToast());
        // Only the pick itself was started, not the preview.
        assertEquals(Intent.ACTION_PICK, shadowOf(hub).getNextStartedActivity().getAction());
        // Only the pick request was queued, and it has already been taken, so the queue is now
        // empty.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void styleAndColourChoicesAreSavedAndPreviewed() {
        AppsStyleSettings style = Robolectric.buildActivity(AppsStyleSettings.class).setup().get();
        // The style and colour choosers store the chosen image's number (5, 2) and open the
        // preview straight away.
        style.findViewById(R.id.image5).performClick();
        assertEquals(5, score().getInt("key", 0));
        assertEquals(Previewkeyboard.class.getName(), next(style));

        AppsColorSettings colour = Robolectric.buildActivity(AppsColorSettings.class).setup().get();
        colour.findViewById(R.id.image2).performClick();
        assertEquals(2, score().getInt("color", 0));
        assertEquals(Previewkeyboard.class.getName(), next(colour));
    }

    @Test
    public void backgroundChooserSavesBackgroundsAndGalleryPhotos() {
        AppsGallerySettings gallery = Robolectric.buildActivity(AppsGallerySettings.class).setup().get();
        // Like the settings screen, a numbered background stores its number and empties "path".
        click(gallery, "Background 4");
        assertEquals(4, score().getInt("new", 0));
        assertEquals("", score().getString("path", null));
        assertEquals(Previewkeyboard.class.getName(), next(gallery));

        // The settings view shows the fram2 panel, which holds the Photo button that starts the
        // pick.
        gallery.findViewById(R.id.settings).performClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.fram2).getVisibility());
        click(gallery, "Photo");
        pickPhoto(gallery);
        assertEquals(11, score().getInt("new", 0));
        assertEquals(PHOTO, score().getString("path", null));
        assertEquals(Previewkeyboard.class.getName(), next(gallery));
    }

    @Test
    public void previewDoneToastsTheTextAndCloses() {
        // Done shows the field's text as a toast, then finishes the preview.
        Previewkeyboard preview = Robolectric.buildActivity(Previewkeyboard.class).setup().get();
        ((EditText) preview.findViewById(R.id.edittext)).setText("typed here");
        preview.findViewById(R.id.button).performClick();
        assertEquals("typed here", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isFinishing());
    }
}
