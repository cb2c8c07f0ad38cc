/*
 * Hue, saturation and value live in one array that drawing, touches, setColor and setHue all read
 * and write. Every change goes through changed, which rebuilds the box shader for the hue, redraws
 * and reports the colour. setHue recolours the box for a new hue while the chosen saturation and
 * value stay.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A box of one hue: saturation grows left to right, value falls top to bottom. A touch picks the
 * colour under the finger; every change of colour is reported (opaque; the dialog adds the alpha).
 */
public class SVPicker extends View {
    private final Paint boxPaint = new Paint();
    private final Paint markPaint = new Paint();
    /**
     * Index 0 is the hue in degrees, and 1 and 2 are saturation and value from 0 to 1; the
     * starting values give pure red.
     */
    private final float[] hsv = {0, 1, 1};
    private ColorChangeListener listener;

    public SVPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3);
        markPaint.setColor(Color.WHITE);
    }

    public void setListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        changed(false);
    }

    /**
     * Saturation and value are kept, so only the box and the reported colour change hue.
     */
    public void setHue(int hue, boolean fromUser) {
        hsv[0] = hue;
        changed(fromUser);
    }

    private void changed(boolean fromUser) {
        updateShader();
        invalidate();
        listener.onColorChanged(Color.HSVToColor(hsv), fromUser);
    }

    private void updateShader() {
        // setColor or setHue may run before layout while the size is still 0, and clamping to 1
        // keeps the gradients from having zero length.
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        Shader saturation = new LinearGradient(0, 0, w, 0, Color.WHITE,
                Color.HSVToColor(new float[]{hsv[0], 1, 1}), Shader.TileMode.CLAMP);
        Shader value = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        // Multiplying the white-to-black vertical gradient by the white-to-hue horizontal one
        // makes the top-left corner white, the top-right corner the pure hue and the whole bottom
        // edge black.
        boxPaint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), boxPaint);
        // x grows with saturation and y grows as value falls, so the ring sits on the current
        // colour.
        canvas.drawCircle(hsv[1] * getWidth(), (1 - hsv[2]) * getHeight(), 8, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hsv[1] = Math.max(0, Math.min(1, event.getX() / getWidth()));
        // Example: a touch at (50, 25) on a 200 by 100 box gives saturation 0.25 and value 0.75.
        hsv[2] = 1 - Math.max(0, Math.min(1, event.getY() / getHeight()));
        changed(true);
        return true;
    }
}
