/*
 * Shows a hue bar with a mark and turns touches into hues. setColor only moves the mark, while
 * onTouchEvent also reports the new hue to the listener given to setListener. The hue field is the
 * one value that drawing and touching share.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar of every hue, left (0) to right (359), with a mark at the current hue. A touch
 * picks the hue under the finger and reports it.
 */
public class HuePicker extends View {
    private final Paint barPaint = new Paint();
    private final Paint markPaint = new Paint();
    private HueChangeListener listener;
    /**
     * Whole degrees from 0 to 359, because the fraction from colorToHSV or from the touch is
     * dropped.
     */
    private int hue;

    public HuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(4);
    }

    public void setListener(HueChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the mark to the hue of the given colour. */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = (int) hsv[0];
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Seven stops at 0, 60 and on to 300 and back to 0 degrees are spread evenly by the null
        // positions, so the bar runs from red round to red; it is rebuilt on each resize because
        // its right end is the width.
        int[] colors = new int[7];
        for (int i = 0; i < 7; i++) {
            colors[i] = Color.HSVToColor(new float[]{i * 60 % 360, 1, 1});
        }
        barPaint.setShader(new LinearGradient(0, 0, w, 0, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), barPaint);
        // Example: hue 180 on a 720-pixel bar puts the mark at x 360.
        float x = hue * getWidth() / 360f;
        canvas.drawLine(x, 0, x, getHeight(), markPaint);
    }

    /**
     * Example: a touch at x 540 on a 720-pixel bar gives hue 270, and touches past either end are
     * clamped to 0 or 359. Returning true keeps the move events coming, so dragging keeps updating
     * the hue.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hue = (int) Math.max(0, Math.min(359, event.getX() * 360 / getWidth()));
        invalidate();
        listener.onHueChanged(hue, true);
        return true;
    }
}
