/*
 * Preview swatch for the sweep gradient mode. Its constructor switches the shared shaderPaint to a
 * sweep from startColor to endColor centred at (120, 90) and sets gradientMode 2. onDraw then
 * paints a circle of radius 60 with that paint. Because the paint is shared, creating this view
 * also changes what later shader fills use.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.view.View;

final class SweepCircleView extends View {
	final float centerX, centerY, radius;
	Context context;
	Paint paint = new Paint();
	final ClrngMain activity;
	
	public SweepCircleView(ClrngMain main, Context context) {
		super(context);
		activity = main;
		centerX = 120;
		centerY = 90;
		radius = 60;
		this.context = context;
		paint.setColor(Color.WHITE);
		main.shaderPaint.setColor(Color.WHITE);
		main.shaderPaint.setShader(null);
		main.shaderPaint.setAntiAlias(true);
		main.shaderPaint.setShader(new SweepGradient(centerX, centerY, main.startColor, main.endColor));
		main.gradientMode = 2;
		invalidate();
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		canvas.drawCircle(centerX, centerY, radius, activity.shaderPaint);
	}
}
