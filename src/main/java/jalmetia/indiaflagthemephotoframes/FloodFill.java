/*
 * Scanline flood fill over an ARGB pixel copy of a bitmap. floodFill paints one horizontal run
 * through the start point, then takes queued QueueSegment runs in turn. For each column of a run
 * it starts a new run in the row above or below wherever an unvisited pixel matches the seed
 * within the tolerance. Filled pixels collect in resultPixels and are drawn onto app.resultBitmap;
 * when app.shaderFill is set, a shader layer masked by the fill is drawn too. The view is then
 * captured at 1:1 zoom and pushed as an undo entry. setTolerance must run before floodFill, or
 * only exact matches are filled.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.LinkedList;
import java.util.Queue;

public final class FloodFill {
	final ClrngMain app;
	
	protected Bitmap source = null, cache = null;

	protected int width = 0, height = 0;

	/**
	 * seedColor and tolerance both use indexes 0 to 3 for red, green, blue and alpha. resultPixels
	 * stays 0, fully transparent, everywhere outside the fill.
	 */
	protected int sourcePixels[] = null, resultPixels[] = null,
			fillColor = 0, tolerance[] = new int[] { 0, 0, 0, 0 },
			seedColor[] = new int[] { 0, 0, 0, 0 };

	protected Queue queue;
	
	/**
	 * One flag per pixel, so no pixel is painted or queued twice; each floodFill call starts it
	 * fresh.
	 */
	protected boolean visited[];

	public FloodFill(ClrngMain app, Bitmap img, int seedPixel, int newColor) {
		this.app = app;
		width = img.getWidth();
		height = img.getHeight();
		source = img;
		sourcePixels = new int[width * height];
		// Copies the (width-1) by (height-1) block that starts at source pixel (1,1) to the start
		// of the array with row stride width; the last entry of each row and the whole last row
		// stay 0.
		source.getPixels(sourcePixels, 0, width, 1, 1, width - 1, height - 1);
		resultPixels = new int[width * height];
		fillColor = newColor;
		// Only the seed's alpha is taken here; red, green and blue come from sourcePixels when
		// floodFill starts.
		seedColor[3] = Color.alpha(seedPixel);
	}

	
	/**
	 * Every channel must lie within tolerance of the seed. Example: seed red 200 with tolerance
	 * 100 accepts red from 100 to 300, in effect 100 to 255.
	 */
	private boolean matchesSeed(final int offset) {
		int Red = (sourcePixels[offset] >>> 16) & 0xFF;
	    int Green = (sourcePixels[offset] >>> 8) & 0xFF;
	    int Blue = (sourcePixels[offset] & 0xFF);
		int alpha = Color.alpha (sourcePixels[offset]);
		return Red >= (seedColor[0] - tolerance[0])
				&& Red <= (seedColor[0] + tolerance[0])
				&& Green >= (seedColor[1] - tolerance[1])
				&& Green <= (seedColor[1] + tolerance[1])
				&& Blue >= (seedColor[2] - tolerance[2])
				&& Blue <= (seedColor[2] + tolerance[2])
				&& alpha >= (seedColor[3] - tolerance[3])
				&& alpha <= (seedColor[3] + tolerance[3]);
	}

	/** Fills the horizontal run of similar colored pixels through x,y and queues it */
	private void fillRun(int x, int y) {
		// Walks left painting pixels until the row start, a visited pixel or a mismatch, then
		// walks right from x the same way. Both loops paint x itself without testing it. Example:
		// matching columns 3 to 7 and x = 5: the left loop paints 5, 4, 3 and ends with left 2,
		// raised to 3; the right loop paints 5, 6, 7 and ends with right 8, giving the segment 3
		// to 7.
		int offset;
		int left = x;
		offset = (y * width) + x;
		do {
			sourcePixels[offset] = fillColor;
			resultPixels[offset] = fillColor;
			visited[offset] = true;
			left--;
			offset--;
		} while ((left >= 0) && !visited[offset] && matchesSeed(offset));
		left++;
		int right = x;
		offset = (y * width) + x;
		do {
			sourcePixels[offset] = fillColor;
			resultPixels[offset] = fillColor;
			visited[offset] = true;
			right++;
			offset++;
		} while ((right < width) && !visited[offset] && matchesSeed(offset));
		QueueSegment seg = new QueueSegment(this, left, right - 1, y);
		// Queued so the main loop later scans the rows directly above and below this run.
		queue.offer(seg);
	}
	
	public final void setTolerance() {
		// Each channel may differ from the seed by up to 100.
		tolerance = new int[] {100, 100, 100, 100};
	}
	
	public final void floodFill(final int x, int y) {
		visited = new boolean[sourcePixels.length];

		queue = new LinkedList();
		// A new FloodFill has seedColor[0] at 0, so the first call reads the seed's red, green and
		// blue from the start pixel in sourcePixels.
		if (seedColor[0] == 0) {
			int off = (y * width) + x;
			int col = sourcePixels[off];
			seedColor[0] = (col >> 16) & 0xff;
			seedColor[1] = (col >> 8) & 0xff;
			seedColor[2] = col & 0xff;
		}
		fillRun(x, y);
		while (queue.size() > 0) {
			QueueSegment queueSegment = (QueueSegment) queue.remove();
			// belowOffset and upOffset start at the run's first column in the next and previous
			// rows and advance with col. For row 0, upOffset is negative, but the row > 0 test
			// short-circuits before it is used as an index.
			int belowOffset = width * (queueSegment.row + 1) + queueSegment.startX;
			int upRowStart = width * (queueSegment.row - 1);
			int upOffset = queueSegment.startX + upRowStart;
			int lowerRow = queueSegment.row - 1;
			int higherRow = queueSegment.row + 1;
			int start = queueSegment.startX;
			int end = queueSegment.endX;
			// fillRun marks its whole run visited, so later columns that touch the same neighbour
			// run fail the visited test and queue nothing more.
			for (int col = start; col <= end; col++) {
				if ((queueSegment.row > 0) && !visited[upOffset]
						&& matchesSeed(upOffset)) {
					fillRun(col, lowerRow);
				}
				if ((queueSegment.row < (height - 1)) && !visited[belowOffset]
						&& matchesSeed(belowOffset)) {
					fillRun(col, higherRow);
				}
				belowOffset++;
				upOffset++;
			}
		}
		
		try {
			Bitmap result_bitmap = Bitmap.createBitmap (source.getWidth (), source.getHeight (), Bitmap.Config.ARGB_8888);
			// setPixels uses the same (1,1) offset as the getPixels read, so each filled pixel
			// lands back at its source position. Its 0 pixels are transparent, so drawing it over
			// app.resultBitmap changes only filled pixels. Any exception is swallowed and the fill
			// is not shown.
			result_bitmap.setPixels (resultPixels, 0, width, 1, 1, width - 1, height - 1);
			Canvas canvasTemp = new Canvas (app.resultBitmap);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			canvasTemp.drawBitmap (app.resultBitmap, 0, 0, paint);
			canvasTemp.drawBitmap (result_bitmap, 0, 0, paint);
		} catch (Exception e122) {}
		
		//Apply the selected shader to the filled region
		try {
			if (app.shaderFill) {
				try {
					if (app.refreshGradient == 1) app.paintView.applyGradientShader();
				} catch (Exception e) {}
				//Paint a shader layer and keep it only where the fill mask has pixels
				Bitmap fillMask = Bitmap.createBitmap (source.getWidth (), source.getHeight (), Bitmap.Config.ARGB_8888);
				// The mask holds the fill colour inside the region and transparent pixels
				// elsewhere.
				fillMask.setPixels (resultPixels, 0, width, 1, 1, width - 1, height - 1);
				Bitmap resultBitmap = Bitmap.createBitmap (fillMask.getWidth (), fillMask.getHeight (), Bitmap.Config.ARGB_8888);	
				Bitmap shapemap = Bitmap.createBitmap (fillMask.getWidth (), fillMask.getHeight (), Bitmap.Config.ARGB_8888);	
				Canvas canvas = new Canvas(resultBitmap);
				Path path = new Path();
				// Trapezoid whose top edge spans 27% to 73% of the width and whose bottom edge
				// spans 8% to 92%. The full-size rectangle drawn after it covers the whole bitmap
				// with shaderPaint anyway.
				path.moveTo(0.27f * width, 0);
				path.lineTo(0.73f * width, 0);
				path.lineTo(0.92f * width, height);
				path.lineTo(0.08f * width, height);
				path.lineTo(0.27f * width, 0);
				app.shaderPaint.setColor (0xFF800000);		
				canvas.drawPath(path, app.shaderPaint);
				canvas.drawCircle(200, 200, 200, app.shaderPaint);
				canvas.drawRect (0, 0, width, height, app.shaderPaint);
				canvas = new Canvas(resultBitmap);
				Paint paint122 = new Paint(Paint.ANTI_ALIAS_FLAG);
		        // DST_IN keeps the shader layer only where fillMask is opaque.
		        paint122.setXfermode(new PorterDuffXfermode(
		        		PorterDuff.Mode.DST_IN));
		        canvas.drawBitmap(shapemap, 0, 0, null);
		        canvas.drawBitmap(fillMask, 0, 0, paint122);
		        paint122.setXfermode(null);
		        
		        //Capture resultBitmap
				if (app.cachedBitmap != null) {
					 // Do NOT alter cachedBitmap
					Bitmap thisBitmap = resultBitmap;
					Canvas canvasTemp = new Canvas (app.resultBitmap);
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					canvasTemp.drawBitmap (app.resultBitmap, 0, 0, paint);
					canvasTemp.drawBitmap (thisBitmap, 0, 0, paint);
				} else {
					// Only the first shader fill while cachedBitmap is null stores the layer
					// there. Both branches then draw the layer over app.resultBitmap in the same
					// way.
					app.cachedBitmap = resultBitmap;
					Bitmap thisBitmap = resultBitmap;
					Canvas canvasTemp = new Canvas (app.resultBitmap);
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					canvasTemp.drawBitmap (app.resultBitmap, 0, 0, paint);
					canvasTemp.drawBitmap (thisBitmap, 0, 0, paint);
				}
				// The two helper bitmaps are freed here; resultBitmap is kept because cachedBitmap
				// may refer to it.
				fillMask.recycle();
				shapemap.recycle();
			}
		} catch (Exception e) {}
		// Zoom and pan are reset so captureBitmap records at 1:1, and savedZoom and tempOffset
		// restore them afterwards. buildDrawingCache redraws synchronously with the reset values.
		try {
			app.paintView.invalidate();
			app.savedZoom = app.zoomX;
			app.paintView.tempOffsetX = app.paintView.offsetX;
			app.paintView.tempOffsetY = app.paintView.offsetY;	
			app.zoomX = 1;
			app.paintView.offsetX = 0;
			app.paintView.offsetY = 0;
			// pushUndo drops any redo entries after undoIndex, so redo has nothing left to move to
			// once a fill is made.
			app.paintView.pushUndo(app.paintView.captureBitmap());
			app.zoomX = app.savedZoom;
			app.paintView.offsetX = app.paintView.tempOffsetX;
			app.paintView.offsetY = app.paintView.tempOffsetY;
			app.paintView.invalidate();
		} catch (Exception e) {}
	}
}
