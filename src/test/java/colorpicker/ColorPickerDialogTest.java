/*
 * Robolectric tests for ColorPickerDialog. Each opens the dialog over a plain Activity with black
 * as the start colour and two presets, drives it through its views and buttons, then checks which
 * colours reached the listener. picked collects every onColorSelected call, so an empty list means
 * none was reported.
 */
package colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import jalmetia.indiaflagthemephotoframes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {
    private final List<Integer> picked = new ArrayList<Integer>();
    private AlertDialog dialog;

    @Before
    public void open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The second preset has a non-opaque alpha of 0x80, so the tests show presets keep their
        // alpha.
        ArrayList<Integer> presets = new ArrayList<Integer>(Arrays.asList(Color.RED, 0x800000FF));
        ColorPickerDialog picker = new ColorPickerDialog(activity, Color.BLACK, new ColorSelectedListener() {
            public void onColorSelected(int color) {
                picked.add(color);
            }
        }, presets);
        dialog = (AlertDialog) picker.getDialog();
        dialog.show();
        // Idling the main looper lets pending layout run, so the views have sizes before they are
        // touched.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void touch(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; the test relies on the views acting on the press alone.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    private void press(int which) {
        dialog.getButton(which).performClick();
        // Idling after the click lets posted listener and dismissal work finish before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetAndPositiveReportThePresetWithItsAlpha() {
        // The test expects this preset to be 0x800000FF, alpha included.
        dialog.findViewById(R.id.presetButton_2).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(0x800000FF), picked);
    }

    @Test
    public void hueBarBoxAndAlphaMakeTheColourAndNegativeReportsNothing() {
        View hue = dialog.findViewById(R.id.HueBar);
        View box = dialog.findViewById(R.id.SVBox);
        assertTrue(hue.getWidth() > 0 && box.getWidth() > 0);
        // A third of the way along the hue bar, with the box's top-right corner and alpha 0x40,
        // the test expects green 0x4000FF00.
        touch(hue, hue.getWidth() / 3f, 1);
        touch(box, box.getWidth(), 0);
        ((SeekBar) dialog.findViewById(R.id.alphaSeekBar)).setProgress(0x40);
        // Negative must leave picked empty; the positive press after it still reports the colour
        // built above.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(picked.isEmpty());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList(0x4000FF00), picked);
    }
}
