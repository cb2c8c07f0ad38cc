/*
 * Drives DecorHindiFrbgSimpleActivity, a frame editor: choosing a frame, adding, flipping and
 * deleting stickers on editImage, saving and sharing the picture, setting the bubble live
 * wallpaper, and the round trip through the text screen that turns returned text into a sticker.
 * Frame checks compare the border colours below with what SimpleActivityTest's shown and saved
 * helpers report for the displayed view and for the saved file. Each test builds its own editor
 * through the field initialiser.
 */
package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ktmt.vlcamera.sticker.BitmapSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Native graphics mode is needed so the colours read from the view and the saved file are real
 * pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecorHindiFrbgSimpleActivityTest {

    /** The border colours of frames bg8 and bg6. */
    private static final int BG8 = 0xFF6956D8, BG6 = 0xFF56B1D8;

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * set-up editor.
     */
    private final DecorHindiFrbgSimpleActivity editor =
            Robolectric.buildActivity(DecorHindiFrbgSimpleActivity.class).setup().get();

    private void click(int id) {
        editor.findViewById(id).performClick();
        // Idling after each click runs any work the click posted before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenFrameShowsAndStickersFlipUpsideDown() {
        // rate shows the frame scroll; picking a frame hides it again.
        editor.rate(null);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.scroll).getVisibility());
        // Button fm3 shows frame bg8, and fm1 shows frame bg6.
        click(R.id.fm3);
        assertColour(BG8, shown(editor.findViewById(R.id.iv_gesture1), .5f, .01f));
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.scroll).getVisibility());
        click(R.id.fm1);
        assertColour(BG6, shown(editor.findViewById(R.id.iv_gesture1), .5f, .01f));

        editor.setwall(null);
        // Flipping when no sticker has been added leaves currentSticker null.
        editor.flip(null);
        assertNull(editor.editImage.currentSticker);
        // st40 adds a sticker and makes it the current one.
        editor.st40(null);
        BitmapSticker added = editor.editImage.currentSticker;
        editor.flipv(null);
        // flipv replaces the current sticker with a new object instead of changing the old one.
        assertNotSame(added, editor.editImage.currentSticker);
        editor.delete(null);
        assertNull(editor.editImage.currentSticker);
    }

    @Test
    public void saveThenShareOnceAndPreviewTheBubbleWallpaper() {
        // Starts recorded during setup are dropped, so the reads below see only the starts caused
        // by these actions.
        shadowOf(editor).clearNextStartedActivities();
        click(R.id.fm3);
        // The facebook button saves the picture to appName/fileName under external storage and
        // opens the saved-picture viewer.
        click(R.id.facebook);
        File saved = new File(Environment.getExternalStorageDirectory() + "/" + editor.appName, editor.fileName);
        assertColour(BG8, saved(saved.getPath(), .5f, .01f));
        assertEquals(FrGaleryListImageshowSave.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        editor.shares(null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).getNextStartedActivity().getAction());
        // Sharing starts exactly one chooser and nothing else.
        assertNull(shadowOf(editor).getNextStartedActivity());

        // Also on a target where world-readable settings are refused.
        editor.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        // set stores the saved path under "pathsownkiss" in "cube2settings" and starts a
        // live-wallpaper preview whose component extra names BubbleWallpaperService.
        editor.set(null);
        assertEquals(saved.getPath(), editor.getSharedPreferences("cube2settings", 0).getString("pathsownkiss", null));
        ComponentName wallpaper = shadowOf(editor).getNextStartedActivity()
                .getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(BubbleWallpaperService.class.getName(), wallpaper.getClassName());
    }

    @Test
    public void textButtonOpensTheTextScreenAndItsResultBecomesASticker() {
        // The text button starts MainActivityT for a result with request code 12.
        click(R.id.button1);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MainActivityT.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(12, started.requestCode);
        // The result is fed back as if MainActivityT had returned RESULT_OK with text under
        // "hindi".
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("hindi", "Namaste"));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog text = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) text.findViewById(R.id.textView1);
        // The dialog's preview shows the returned text followed by a space.
        assertEquals("Namaste ", preview.getText().toString());
        text.findViewById(R.id.txt12).performClick();
        // txt12 applies the editor's static fontTypeface to the preview.
        assertEquals(DecorHindiFrbgSimpleActivity.fontTypeface, preview.getTypeface());
        text.findViewById(R.id.button2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
        // button2 opens a ColorPickerDialog and sets colorMode to 1.
        assertEquals(1, editor.colorMode);

        text.findViewById(R.id.ok).performClick();
        assertFalse(text.isShowing());
        // ok closes the dialog and adds a sticker whose bitmap is as wide as the preview.
        assertEquals(preview.getWidth(), editor.editImage.currentSticker.bitmap.getWidth());
    }
}
