/*
 * Keeps the colour under choice in swatchPaint: touches on the bands change it, and a release on
 * the swatch reports it. The view always measures 300 by 200 pixels whatever the layout asks, so
 * the touch arithmetic works in those fixed units.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * The colour chooser inside ColorPickerDialog: a band of hues, a band of greys (white to black)
 * and, below them, a swatch of the colour under choice. Touching a band chooses the colour under
 * the finger; touching the swatch picks it and tells the listener.
 */
final class ColorPickerView extends View {
	private static final int WIDTH = 300;
	private static final int BAND = 60;
	private static final int SWATCH = 80;
	private final ColorChangeListener listener;
	private final Paint huePaint = new Paint();
	private final Paint greyPaint = new Paint();
	private final Paint swatchPaint = new Paint();

	ColorPickerView(Context context, ColorChangeListener listener, int color) {
		super(context);
		this.listener = listener;
		int[] hues = new int[7];
		for (int i = 0; i < 7; i++) {
			// Hues 0, 60 and on to 300 and then 0 again are spaced evenly, so the band runs from
			// red round to red.
			hues[i] = Color.HSVToColor(new float[]{i * 60 % 360, 1, 1});
		}
		huePaint.setShader(new LinearGradient(0, 0, WIDTH, 0, hues, null, Shader.TileMode.CLAMP));
		greyPaint.setShader(new LinearGradient(0, 0, WIDTH, 0, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP));
		swatchPaint.setColor(color);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(WIDTH, 2 * BAND + SWATCH);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(0, 0, WIDTH, BAND, huePaint);
		canvas.drawRect(0, BAND, WIDTH, 2 * BAND, greyPaint);
		canvas.drawRect(0, 2 * BAND, WIDTH, 2 * BAND + SWATCH, swatchPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// x is held to 0..299, so the hue stays below 360 and the grey stays within 0..255.
		float x = Math.max(0, Math.min(WIDTH - 1, event.getX()));
		float y = event.getY();
		if (y < BAND) {
			// Example: x 150 gives hue 180, a cyan.
			swatchPaint.setColor(Color.HSVToColor(new float[]{x * 360 / WIDTH, 1, 1}));
		} else if (y < 2 * BAND) {
			// Example: x 0 gives 255 (white), x 299 gives 0 (black) and x 150 gives 128.
			int grey = 255 - (int) (x * 255 / (WIDTH - 1));
			swatchPaint.setColor(Color.rgb(grey, grey, grey));
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			// Down and move events on the swatch fall through without changing it and return true,
			// which keeps the gesture so that this release arrives.
			listener.onColorPicked(swatchPaint.getColor());
			return true;
		}
		invalidate();
		return true;
	}
}
