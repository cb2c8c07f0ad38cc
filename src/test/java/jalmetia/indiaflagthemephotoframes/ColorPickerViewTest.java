package jalmetia.indiaflagthemephotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerViewTest {

    private static void touch(ColorPickerView v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void bandsChooseAndSwatchPicksThenTheDialogCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> picked = new ArrayList<Integer>();
        ColorPickerDialog dialog = new ColorPickerDialog(activity, new ColorChangeListener() {
            public void onColorPicked(int color) {
                picked.add(color);
            }
        }, Color.BLACK);
        dialog.show();
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        ColorPickerView view = (ColorPickerView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        touch(view, MotionEvent.ACTION_DOWN, 100, 10);
        touch(view, MotionEvent.ACTION_UP, 100, 150);
        assertEquals(1, picked.size());
        assertEquals(Color.GREEN, picked.get(0).intValue());
        assertFalse(dialog.isShowing());
    }
}
