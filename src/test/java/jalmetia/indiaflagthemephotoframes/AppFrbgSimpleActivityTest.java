/*
 * Robolectric tests for AppFrbgSimpleActivity, the banner editor. They cover which banner appears
 * for the "banner" extra, adding, flipping and deleting stickers, saving the picture and reusing
 * it for sharing and the wallpaper, and turning text from MainActivityT into a sticker. Pixel
 * checks use shown and saved from SimpleActivityTest, which sample a rendered view or a saved file
 * at fractional x and y, and assertColour compares the colour. A colour constant is paired with
 * each banner number, so a test that changes the banner must change its expected colour too.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jalmetia.indiaflagthemephotoframes.SimpleActivityTest.assertColour;
import static jalmetia.indiaflagthemephotoframes.SimpleActivityTest.saved;
import static jalmetia.indiaflagthemephotoframes.SimpleActivityTest.shown;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ktmt.vlcamera.sticker.BitmapSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Native graphics mode gives bitmaps real pixels. The colour checks on rendered views and saved
 * files depend on that.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppFrbgSimpleActivityTest {

    /** The colours of banners sb1, sb10 and g2. */
    private static final int SB1 = 0xFFD85658, SB10 = 0xFF5675D8, G2 = 0xFF7AD856;

    /**
     * Every call builds a new activity, so open(10) below does not affect editor.
     */
    private static AppFrbgSimpleActivity open(int banner) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppFrbgSimpleActivity.class)
                .putExtra("banner", banner);
        return Robolectric.buildActivity(AppFrbgSimpleActivity.class, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling lets work posted by the click, such as saving or showing a dialog, finish before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenBannerShowsUnderTheStickersWhichAreAddedFlippedAndDeleted() {
        AppFrbgSimpleActivity editor = open(27);
        // Banner 27 maps to g2 and banner 10 to sb10, both checked at the centre pixel.
        assertColour(G2, shown(editor.findViewById(R.id.iv_gesture1), .5f, .5f));
        assertColour(SB10, shown(open(10).findViewById(R.id.iv_gesture1), .5f, .5f));
        // Banner 15 leaves imageView1 without a background drawable.
        assertNull(open(15).findViewById(R.id.imageView1).getBackground());

        editor.setwall(null);
        // setwall shows the sticker strip, and picking sticker 5 hides it again.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.scrollstk).getVisibility());
        editor.st5(null);
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.scrollstk).getVisibility());
        BitmapSticker added = editor.editImageView.currentSticker;
        assertNotNull(added);
        editor.flip(null);
        // Flipping swaps in a new sticker object rather than changing the old one, which is why
        // identity is compared.
        assertNotSame(added, editor.editImageView.currentSticker);
        editor.delete(null);
        assertNull(editor.editImageView.currentSticker);
    }

    @Test
    public void saveWritesThePictureAndShareAndWallpaperUseIt() {
        AppFrbgSimpleActivity editor = open(1);
        // Here button1 saves: the picture is written under external storage, in a folder named
        // appName, as imageName.
        click(editor, R.id.button1);
        File saved = new File(Environment.getExternalStorageDirectory() + "/" + editor.appName, editor.imageName);
        // Banner 1 is sb1, so the centre of the saved file must have that colour.
        assertColour(SB1, saved(saved.getPath(), .5f, .5f));
        Intent shown = shadowOf(editor).getNextStartedActivity();
        assertEquals(FrGaleryListImageshowSave.class.getName(), shown.getComponent().getClassName());
        // The viewer receives the absolute path in "patharr".
        assertEquals(saved.getAbsolutePath(), shown.getStringExtra("patharr"));

        editor.shares(null);
        // Sharing wraps the send intent in a chooser, and the stream is a file Uri of the saved
        // picture.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));

        editor.set(null);
        // set stores the saved path under "pathsownkiss" before opening the wallpaper preview.
        assertEquals(saved.getPath(), editor.getSharedPreferences("cube2settings", 0).getString("pathsownkiss", null));
        Intent preview = shadowOf(editor).getNextStartedActivity();
        // The literal extra key matches WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT.
        assertEquals(BubbleWallpaperService.class.getName(), ((ComponentName) preview.getParcelableExtra(
                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT")).getClassName());
    }

    @Test
    public void anEmptyTextStillBecomesASticker() {
        AppFrbgSimpleActivity editor = open(1);
        // The facebook button starts the text screen for a result.
        click(editor, R.id.facebook);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // An OK result with an empty "hindi" string must still open the text dialog.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("hindi", ""));
        // Idling runs the result handling posted to the main thread, so the dialog exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog text = ShadowDialog.getLatestDialog();
        text.findViewById(R.id.ok).performClick();
        assertFalse(text.isShowing());
        // Pressing OK closes the dialog and still sets a sticker.
        assertNotNull(editor.editImageView.currentSticker);
    }

    @Test
    public void typedTextIsStyledColouredAndBecomesASticker() {
        AppFrbgSimpleActivity editor = open(1);
        click(editor, R.id.facebook);
        {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(MainActivityT.class.getName(), started.intent.getComponent().getClassName());
            // Request code 12 is the one whose results the editor turns into text dialogs.
            assertEquals(12, started.requestCode);
            shadowOf(editor).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
            // A cancelled result opens no dialog. Only the OK result after it does.
            assertNull(ShadowDialog.getLatestDialog());
            shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("hindi", "Jai Hind"));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Dialog text = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) text.findViewById(R.id.textView1);
        // The received text is shown with a trailing space added.
        assertEquals("Jai Hind ", preview.getText().toString());
        android.graphics.Typeface before = preview.getTypeface();
        text.findViewById(R.id.txt5).performClick();
        assertNotSame(before, preview.getTypeface());
        // txt5 applies the shared static customTypeface to the preview.
        assertEquals(AppFrbgSimpleActivity.customTypeface, preview.getTypeface());

        text.findViewById(R.id.button1).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) picker.findViewById(android.R.id.content);
        // The colour chooser view is the first child of the dialog content's first child.
        View chooser = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A press at (100, 10) dragged to (100, 150) and released selects green and closes the
        // picker. Both events use the same timestamp and meta state 0.
        chooser.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        chooser.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 150, 0));
        assertFalse(picker.isShowing());
        assertEquals(Color.GREEN, preview.getCurrentTextColor());

        text.findViewById(R.id.ok).performClick();
        assertFalse(text.isShowing());
        Bitmap sticker = editor.editImageView.currentSticker.bitmap;
        // The sticker bitmap is as wide as the preview view, so the sticker is drawn from that
        // view.
        assertEquals(preview.getWidth(), sticker.getWidth());
    }
}
