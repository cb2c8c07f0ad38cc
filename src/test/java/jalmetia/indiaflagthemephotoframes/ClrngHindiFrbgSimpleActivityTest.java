/*
 * Robolectric tests for ClrngHindiFrbgSimpleActivity, a page editor. Pages are chosen from a
 * scroll, and stickers are added, flipped upside down and deleted. The picture is saved, and the
 * saved file is shared and set as the bubble wallpaper. Text returned from MainActivityT becomes a
 * sticker after styling in a dialog. Pixel checks use the SimpleActivityTest helpers, and clicks
 * go through a helper that idles the main looper so posted work finishes first.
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
import android.graphics.Color;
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
 * Native graphics mode gives bitmaps real pixels for the colour checks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClrngHindiFrbgSimpleActivityTest {

    /**
     * A new editor per test, since JUnit builds a new instance for each method.
     */
    private final ClrngHindiFrbgSimpleActivity editor =
            Robolectric.buildActivity(ClrngHindiFrbgSimpleActivity.class).setup().get();

    private void click(int id) {
        editor.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenPageShowsAndStickersFlipUpsideDown() {
        // rate shows the page scroll, and picking a page hides it.
        editor.rate(null);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.scroll).getVisibility());
        click(R.id.fm2);
        // Pages ga2 and ga12 are a black diamond on white, its left corner at 16/120 across.
        View picture = editor.findViewById(R.id.iv_gesture1);
        // Sampled on the centre row: the diamond's left corner is black and the middle is white.
        assertColour(Color.BLACK, shown(picture, 16 / 120f, .5f));
        assertColour(Color.WHITE, shown(picture, .5f, .5f));
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.scroll).getVisibility());
        click(R.id.fm12);
        // Page ga12 draws the same diamond, so the corner stays black.
        assertColour(Color.BLACK, shown(picture, 16 / 120f, .5f));

        editor.setwall(null);
        // setwall opens the sticker choice, and st40 adds one as currentSticker.
        editor.st40(null);
        BitmapSticker added = editor.editImage.currentSticker;
        editor.flipv(null);
        // A vertical flip puts a new sticker object in place, so identity is compared.
        assertNotSame(added, editor.editImage.currentSticker);
        editor.delete(null);
        assertNull(editor.editImage.currentSticker);
    }

    @Test
    public void saveThenShareOnceAndPreviewTheBubbleWallpaper() {
        click(R.id.fm2);
        // In this editor, facebook saves the picture as fileName in the appName folder.
        click(R.id.facebook);
        File saved = new File(Environment.getExternalStorageDirectory() + "/" + editor.appName, editor.fileName);
        assertColour(Color.BLACK, saved(saved.getPath(), 16 / 120f, .5f));
        assertColour(Color.WHITE, saved(saved.getPath(), .5f, .5f));
        assertEquals(FrGaleryListImageshowSave.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        editor.shares(null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).getNextStartedActivity().getAction());
        // Sharing starts exactly one activity, the chooser. A second read finds nothing.
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.set(null);
        // set saves the file path under "pathsownkiss" in cube2settings, then opens the wallpaper
        // preview.
        assertEquals(saved.getPath(), editor.getSharedPreferences("cube2settings", 0).getString("pathsownkiss", null));
        ComponentName wallpaper = shadowOf(editor).getNextStartedActivity()
                .getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(BubbleWallpaperService.class.getName(), wallpaper.getClassName());
    }

    @Test
    public void textButtonOpensTheTextScreenAndItsResultBecomesASticker() {
        // Here button1 opens the text screen for result with request code 12.
        click(R.id.button1);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MainActivityT.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(12, started.requestCode);
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("hindi", "Namaste"));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog text = ShadowDialog.getLatestDialog();
        TextView preview = (TextView) text.findViewById(R.id.textView1);
        // The text comes back with one trailing space.
        assertEquals("Namaste ", preview.getText().toString());
        text.findViewById(R.id.txt18).performClick();
        // txt18 applies the static customFont.
        assertEquals(ClrngHindiFrbgSimpleActivity.customFont, preview.getTypeface());
        text.findViewById(R.id.button2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ColorPickerDialog);
        // button2 opens a ColorPickerDialog and sets colorTarget to 1.
        assertEquals(1, editor.colorTarget);

        text.findViewById(R.id.ok).performClick();
        assertFalse(text.isShowing());
        // OK closes the dialog and adds a sticker as wide as the preview. It also clears the
        // static currentText.
        assertEquals(preview.getWidth(), editor.editImage.currentSticker.bitmap.getWidth());
        assertEquals("", ClrngHindiFrbgSimpleActivity.currentText);
    }
}
