/*
 * Holds the inputs for one flood fill and performs it. run builds a FloodFill, applies the fixed
 * tolerance, fills from the seed point, then posts an empty message so FillMessageHandler closes
 * the progress dialog and runs onFinish.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;

public final class FillThread extends Thread {
	ProgressDialog progress;
	int seedColor, fillColor;
	Point seedPoint;
	Bitmap bitmap;
	Runnable onFinish;
	private Handler handler = new FillMessageHandler(this);
	final ClrngMain app;
	
	public FillThread (ClrngMain app, ProgressDialog progressDialog, Runnable onFinish, Bitmap bitmap, Point seedPoint, int seedColor, int fillColor) {
		super();
		this.app = app;
		this.bitmap = bitmap;
		this.seedPoint = seedPoint;
		this.seedColor = seedColor;
		this.fillColor = fillColor;
		progress = progressDialog;
		this.onFinish = onFinish;
		// With a shader fill active, the tapped point becomes the centre that applyGradientShader
		// uses for its radial and sweep gradients.
		if (app.shaderFill) {
			app.gradientCenterX = seedPoint.x;
			app.gradientCenterY = seedPoint.y;
		}
	}
	
	@Override
	public void run() {
		FloodFill toFill = new FloodFill(app, bitmap, seedColor, fillColor);
		toFill.setTolerance();
		toFill.floodFill(seedPoint.x, seedPoint.y);
		handler.sendEmptyMessage(0);
	}
}
