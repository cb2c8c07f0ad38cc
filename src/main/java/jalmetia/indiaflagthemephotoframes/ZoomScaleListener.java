/*
 * Multiplies app.zoomX by each pinch step's scale factor and clamps it to minScale through
 * maxScale. Example: zoom 2 with factor 1.1 gives 2.2 unless that is above maxScale.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.ScaleGestureDetector;

final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final PaintCanvasView view;
	
	ZoomScaleListener(PaintCanvasView view) {
		super();
		this.view = view;
	}
	
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
	    view.app.zoomX *= detector.getScaleFactor();
	    view.app.zoomX = Math.max(ClrngMain.minScale, Math.min(view.app.zoomX, ClrngMain.maxScale));
	    return true;
	}
}
