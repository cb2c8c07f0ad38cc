/*
 * Custom view that shows app.resultBitmap zoomed and panned, turns taps into flood fills and keeps
 * the undo history in ClrngMain's stacks. A tap that is not a drag while zoomed reads the seed
 * colour from app.baseBitmap and runs a FillThread synchronously on the touch thread. FloodFill
 * then draws into app.resultBitmap and calls back pushUndo and captureBitmap here. Pinches pass
 * through the shared ScaleGestureDetector to ZoomScaleListener, which changes app.zoomX, and
 * onDraw clamps the pan to the zoomed canvas. setPenBrush and applyGradientShader set the shared
 * paints and flags that decide whether the next fill is a flat colour or a shader.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public final class PaintCanvasView extends View {
	final ClrngMain app;
	Paint strokePaint;
	public ProgressDialog progress;
	public Canvas canvas;
    final Point seedPoint = new Point();
    /**
     * Number of history entries in app.undoStack that count as done; entry undoIndex - 1 is the
     * state shown, and entries beyond it are redo states.
     */
    int undoIndex = 0;
    /**
     * Same role for app.redoStack, which only the constructor adds to.
     */
    private int redoIndex = 0;
    private Path path;
    Rect clipRect;
    
    /**
     * offsetX and offsetY are the pan in screen pixels, 0 or negative after onDraw clamps them.
     * savedOffset keeps the pan at the end of the last gesture, tempOffset lets FloodFill restore
     * the pan after a capture, and touchStart is the finger position minus the saved pan.
     */
    float 
    	touchStartX = 0, touchStartY = 0,
    	offsetX = 0, offsetY = 0,
    	tempOffsetX = 0, tempOffsetY = 0,
    	savedOffsetX = 0, savedOffsetY = 0;
    
    /**
     * Set once a drag moves the finger; on lift it separates a pan from a tap.
     */
    Boolean moved = false;
    
    public PaintCanvasView(ClrngMain main, Context context) {
		super(context);
		app = main;
		app.shaderPaint = new Paint(Paint.DITHER_FLAG);
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		progress = new ProgressDialog(context);
		strokePaint.setStyle(Paint.Style.STROKE);
    	strokePaint.setStrokeJoin(Paint.Join.ROUND);
    	strokePaint.setStrokeWidth(5);
    	strokePaint.setColor(Color.RED);
    	path = new Path();
    	clipRect = new Rect();
    	// The detector is stored on app, and onTouchEvent passes it every event while pendingMode
    	// is 0.
    	main.scaleDetector = new ScaleGestureDetector(getContext(), new ZoomScaleListener(PaintCanvasView.this));
        // Seeds this view's undo stack with a copy of baseBitmap as entry 1. Any exception
        // leaves the stack unseeded.
        try {
            Bitmap thisBitmap = Bitmap.createBitmap (main.baseBitmap.getWidth (), main.baseBitmap.getHeight (), Bitmap.Config.ARGB_8888);
            Canvas canvasTemp = new Canvas (thisBitmap);
            Paint black = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvasTemp.drawBitmap (main.baseBitmap, 0, 0, black);
            pushUndo(thisBitmap);
        } catch (Exception e122) {}
        
        // The redo stack starts with one blank bitmap the size of baseBitmap.
        try {
            Bitmap thisBitmap = Bitmap.createBitmap (main.baseBitmap.getWidth (), main.baseBitmap.getHeight (), Bitmap.Config.ARGB_8888);
            Canvas canvasTemp = new Canvas (thisBitmap);
            Paint black = new Paint(Paint.ANTI_ALIAS_FLAG);
            pushRedo(thisBitmap);
        } catch (Exception e122) {}
    }
    
    /**
     * Adds at undoIndex and drops everything after it. Example: stack [A, B, C, D] with undoIndex
     * 2 after two undos: D2 would overwrite index 2 to give [A, B, E, D], undoIndex becomes 3, and
     * the loop removes index 3 once, leaving [A, B, E].
     */
    void pushUndo(Bitmap bitmap) {
    	if (undoIndex == app.undoStack.size()) {
    		app.undoStack.add(bitmap);
    		undoIndex++;
    	} else {
    		app.undoStack.set(undoIndex, bitmap);
    		undoIndex++;
    		for (int i = undoIndex, len = app.undoStack.size(); i < len; i++) {
    			app.undoStack.remove(undoIndex);
    		}
    	}
    }
    
    /**
     * Same overwrite-and-truncate rule as pushUndo, applied to app.redoStack and redoIndex.
     */
    private void pushRedo(Bitmap bitmap) {
    	if (redoIndex == app.redoStack.size()) {
    		app.redoStack.add(bitmap);
    		redoIndex++;
    	} else {
    		app.redoStack.set(redoIndex, bitmap);
    		redoIndex++;
    		for (int i = redoIndex, len = app.redoStack.size(); i < len; i++) {
    			app.redoStack.remove(redoIndex);
    		}
    	}
    }
    
    //Set the brush color for fill operation.
    public final void setPenColor(int color) {
    	strokePaint.setColor(color);
    }
    
    //Set the brush color or drawable pattern for fill operation.
    public void setPenBrush(String style) {
    	// refreshGradient 0 stops FloodFill from regenerating a gradient over this brush.
    	app.refreshGradient = 0;
    	// strokePaint's colour is the fill colour handed to FillThread, so a drawable pattern is
    	// filled with this random hue under the shader layer.
    	strokePaint.setColor(app.randomHue());
    	strokePaint.setShader(null);
    	// Colour strings go through Color.parseColor, which throws IllegalArgumentException for a
    	// format it does not know.
    	if (style.startsWith("#")) {
    		app.lightColor = Color.parseColor (style);
    		strokePaint.setColor (app.lightColor);
    		strokePaint.setShader (null);
    		// A colour ends any pattern chosen before it.
    		app.shaderFill = false;
    	} else {
    		@SuppressWarnings("deprecation")
			int resID = getResources ().getIdentifier (style, "drawable", app.getPackageName ().toString ());
    		Bitmap patternBMP = BitmapFactory.decodeResource (getResources (), resID);
    		// MIRROR repeats the pattern flipped in both directions, so it covers a fill larger
    		// than the image.
    		BitmapShader patternBMPshader = new BitmapShader (patternBMP, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
    		app.shaderPaint.setColor(Color.WHITE);
    		app.shaderPaint.setShader (patternBMPshader);
    		// shaderFill makes FloodFill paint shaderPaint over the next fill.
    		app.shaderFill = true;
    	}
    }
    
    //Set Bitmap as previous state & call invalidate()
    public final boolean undo() {
    	// Entry 0 is the seed copy of baseBitmap, so undoIndex never falls below 1. Example:
    	// undoIndex 3 becomes 2 and entry 1 is shown.
    	if (undoIndex > 1) {
    		undoIndex--;
    		// A copy, so the next fill draws on it without changing the history entry.
    		app.resultBitmap = ((Bitmap) app.undoStack.get(undoIndex - 1)).copy(Bitmap.Config.ARGB_8888, true);
    		this.invalidate();
    		return true;
    	}
    	
    	// With nothing left to undo, the view shows a fresh copy of baseBitmap, undoIndex stays as
    	// it was, and the method returns false.
    	try {
            Bitmap thisBitmap = Bitmap.createBitmap (app.baseBitmap.getWidth (), app.baseBitmap.getHeight (), Bitmap.Config.ARGB_8888);
            Canvas canvasTemp = new Canvas (thisBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvasTemp.drawBitmap (app.baseBitmap, 0, 0, paint);
            app.resultBitmap = thisBitmap;
        } catch (Exception e122) {}
    	this.invalidate();
		return false;
    }
    
    //Set Bitmap as next state & call invalidate()
    public final boolean redo() {
    	// Moves forward only while entries remain after undoIndex.
    	if (undoIndex < app.undoStack.size()) {
    		undoIndex++;
    		// A copy, so the next fill draws on it without changing the history entry.
    		app.resultBitmap = ((Bitmap) app.undoStack.get(undoIndex - 1)).copy(Bitmap.Config.ARGB_8888, true);
    		this.invalidate();
    		return true;
    	}
    	return false;
    }
    
    //Push current result bitmap onto the undo stack
    public final void saveState() {
    	Path clipPath = new Path();
    	clipPath.moveTo(0, 0);
    	clipPath.addRect(0, 0, 1000, 1000, Path.Direction.CCW);
    	clipPath.close();
    	Paint pathPaint = new Paint();
    	pathPaint.setColor(Color.WHITE);
    	pathPaint.setStyle(Paint.Style.FILL);
    	
    	// Same stack rule as pushUndo.
    	if (undoIndex == app.undoStack.size()) {
    		// The same Bitmap object as app.resultBitmap is stored, so drawing into resultBitmap
    		// later also changes this entry until undo or redo swaps in a copy.
    		app.undoStack.add (app.resultBitmap);
    		undoIndex++;
    	} else {
    		app.undoStack.set(undoIndex, app.resultBitmap);
    		undoIndex++;
    		for (int i = undoIndex, len = app.undoStack.size(); i < len; i++) {
    			app.undoStack.remove(undoIndex);
    		}
    	}
    	this.invalidate();
    }
    
    //Capture current state to a Bitmap
    public final Bitmap captureBitmap() {
    	// The capture is taken at the view's size with the current zoom and pan, which is why
    	// FloodFill resets them first. Turning the cache off afterwards lets the next capture
    	// build it again.
    	this.setDrawingCacheEnabled (true);
        this.buildDrawingCache ();
        Bitmap bitmap = Bitmap.createBitmap(this.getDrawingCache ());
        this.setDrawingCacheEnabled (false);
        return bitmap;
    }
    
    //clear path
    public final void clearPath() {
    	path.reset();
    	this.invalidate();
    }
    
    //apply the shader for the current gradient mode
    public final void applyGradientShader() {
		// refreshGradient 1 makes FloodFill call this before every shader fill, so each fill gets
		// fresh random hues.
		app.refreshGradient = 1;
		try {
			// The next fill's colour becomes a new random hue.
			strokePaint.setColor (app.randomHue());
	    	strokePaint.setShader (null);
		} catch (Exception e) {}
		
    	// Mode 1 uses five random hues radiating 150 px from (gradientCenterX, gradientCenterY).
    	// Mode 2 sweeps around that point, mode 3 is linear from the view centre, and mode 4 is a
    	// two-colour radial. Other values leave the shader unchanged.
    	if (app.gradientMode == 1) {
			app.shaderPaint.setShader(null);
			RadialGradient radialGrad = new RadialGradient (
				(float)app.gradientCenterX, 
				(float)app.gradientCenterY,
				150.00f,
		        new int[]{
		            app.randomHue(), app.randomHue(),
		            app.randomHue(), app.randomHue(),
		            app.randomHue()}, 
		        null,
		        Shader.TileMode.MIRROR);
			app.shaderPaint.setColor(Color.WHITE);
			app.shaderPaint.setShader(radialGrad);
			app.shaderFill = true;
		} else if (app.gradientMode == 2) {
			app.shaderFill = true;
			app.shaderPaint.setShader(null);
        	app.shaderPaint.setAntiAlias(true);
        	app.shaderPaint.setShader(new SweepGradient((float)app.gradientCenterX, (float)app.gradientCenterY, app.startColor, app.endColor));
		} else if (app.gradientMode == 3) {
			app.shaderFill = true;
			app.shaderPaint.setShader(null);
			app.shaderPaint.setAntiAlias(true);
			float w = getWidth();
	        float h = getHeight();
	        float cx = w / 2f;
	        float cy = h / 2f;
	        // Example: a 1080 by 1920 view gives a centre of (540, 960) and radius 270, so the
	        // gradient runs 270 px right and down from the centre and then mirrors.
	        float radius = w > h ? h / 4f : w / 4f;
	        LinearGradient linearGradient = new LinearGradient(cx, cy, cx + radius, cy + radius, app.startColor, app.endColor, Shader.TileMode.MIRROR);
	        app.shaderPaint.setShader(linearGradient);
		} else if (app.gradientMode == 4) {
			app.shaderFill = true;
			app.shaderPaint.setShader(null);
			app.shaderPaint.setAntiAlias(true);
			RadialGradient radialGradient = new RadialGradient((float)app.gradientCenterX, (float)app.gradientCenterY, 150.00f, app.startColor, app.endColor, Shader.TileMode.MIRROR);
			app.shaderPaint.setShader(radialGradient);
		}
    }
    
    @Override
    protected void onDraw(final Canvas canvas) {
     	// Read before scaling; onTouchEvent uses its left and top to map touches into bitmap
     	// coordinates.
     	canvas.getClipBounds(clipRect);
    	
    	canvas.scale(app.zoomX, app.zoomX);
    	
    	// Keeps each offset between (1 - zoom) times the canvas size and 0. Example: zoom 2 with
    	// canvasWidth 1000 allows offsetX from -1000 to 0; at zoom 1 only 0 is allowed.
    	if (offsetX * -1 < 0) {
    		offsetX = 0;
    	} else if (offsetX * -1 > (app.zoomX - 1) * app.canvasWidth) {
    		offsetX = (1 - app.zoomX) * app.canvasWidth;
    	}
    	if (offsetY * -1 < 0) {
    		offsetY = 0;
    	} else if (offsetY * -1 > (app.zoomX - 1) * app.canvasHeight) {
    		offsetY = (1 - app.zoomX) * app.canvasHeight;
    	}
    	// The offsets are in screen pixels, and this translate comes after scale, so they are
    	// divided by the zoom.
    	canvas.translate (offsetX / app.zoomX, offsetY / app.zoomX);
    	
    	Paint painter = new Paint();
    	painter.setAntiAlias(true);
    	painter.setStyle(Paint.Style.STROKE);
    	painter.setStrokeJoin(Paint.Join.ROUND);
    	painter.setStrokeWidth(5);
    	painter.setColor(Color.BLACK);
    	
    	canvas.drawBitmap(app.resultBitmap, 0, 0, strokePaint);
    	this.canvas = canvas;
    	canvas.save();
    	canvas.restore();
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
    	// Maps the touch into bitmap coordinates. Example: zoom 2, clip left 0 and offsetX -400:
    	// an event x of 300 gives touchX 150, and pathX = 150 + 200 = 350.
    	float touchX = event.getX() / app.zoomX + clipRect.left * app.zoomX;
    	float touchY = event.getY() / app.zoomX + clipRect.top * app.zoomX;
    	float pathX = touchX - (offsetX / app.zoomX);
    	float pathY = touchY - (offsetY / app.zoomX);
       	switch (event.getAction() & MotionEvent.ACTION_MASK) {
    	// A second finger sets MODE_ZOOM, which forces redraws while pinching.
    	case MotionEvent.ACTION_POINTER_DOWN:
    		if (app.pendingMode == 0) {
	    		app.touchMode = ClrngMain.MODE_ZOOM;
	    	}
	    	break;
    	case MotionEvent.ACTION_DOWN:
    		if (app.pendingMode == 0) {
	    		app.touchMode = ClrngMain.MODE_DRAG;
	    		// Storing the finger position minus the saved pan lets ACTION_MOVE set the offset
	    		// to the saved pan plus the finger's travel.
	    		touchStartX = event.getX() - savedOffsetX;
	    		touchStartY = event.getY() - savedOffsetY;
	    	}
    		path.moveTo(pathX, pathY);
	    	break;
    	case MotionEvent.ACTION_POINTER_UP:
    		if (app.pendingMode == 0) {
	    		app.touchMode = ClrngMain.MODE_DRAG;
	    		savedOffsetX = offsetX;
	    		savedOffsetY = offsetY;
	    	}
    		break;
    	case MotionEvent.ACTION_UP:
    		if (app.pendingMode == 0) {
		    	// A lift counts as a tap when the finger did not move, or at zoom 1, where the pan
		    	// is held at 0 anyway.
		    	if (!moved || app.zoomX == 1) {
		    		app.touchMode = ClrngMain.MODE_NONE;
		    	}
		    	moved = false;
		    	if (app.pendingMode == 0 && app.touchMode == ClrngMain.MODE_NONE) {
		    		touchX = (event.getX() / app.zoomX) + (clipRect.left * app.zoomX);
		    		touchY = (event.getY() / app.zoomX) + (clipRect.top * app.zoomX);
		    		pathX = touchX - (offsetX / app.zoomX);
		    		pathY = touchY - (offsetY / app.zoomX);
		    		seedPoint.x = (int) pathX;
		    		seedPoint.y = (int) pathY;
		    		try {
			    		// getPixel throws IllegalArgumentException for a point outside baseBitmap;
			    		// the catch drops that tap without filling.
			    		int seedColor = app.baseBitmap.getPixel((int) pathX, (int) pathY);
		    			int fillColor = strokePaint.getColor();
		    			Runnable runnable = new Thread();
			    		FillThread fillThread = new FillThread(app, progress, runnable, app.baseBitmap, seedPoint, seedColor, fillColor);
			    		fillThread.run();
		    		} catch (Exception e) {}
		    	}
		    	savedOffsetX = offsetX;
	    		savedOffsetY = offsetY;
	    	}
	    	break;
	    case MotionEvent.ACTION_MOVE:
	    	path.lineTo(pathX, pathY);
	    	if (app.pendingMode == 0) {
	    		offsetX = event.getX() - touchStartX;
	    		offsetY = event.getY() - touchStartY;
	    		// Any distance above zero counts, so a one-pixel move between down and move turns
	    		// the gesture into a drag.
	    		if (Math.sqrt(Math.pow(event.getX() - (touchStartX + savedOffsetX), 2) + Math.pow(event.getY() - (touchStartY + savedOffsetY), 2)) > 0) {
	    			moved = true;
	    		}
	    	}
	    	break;
    	}
    	if (app.pendingMode == 0) {
    		// Sees every event in this state, including the ones that just set the touch mode.
    		app.scaleDetector.onTouchEvent(event);
    	}
    	if (app.pendingMode == 0 && ((app.touchMode == ClrngMain.MODE_DRAG && app.zoomX != 1 && moved) || app.touchMode == ClrngMain.MODE_ZOOM)) invalidate();
    	if (app.pendingMode == 0) invalidate();
    	return true;
    }
}
