/*
 * Turns a horizontal drag on a CandidateView into a scroll, keeping the scroll inside the
 * suggestion strip and telling the view that a drag happened.
 */
package jalmetia.keyboard;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class CandidateScrollListener extends GestureDetector.SimpleOnGestureListener {
	final CandidateView view;

	CandidateScrollListener(CandidateView candidateView) 
	{
		this.view = candidateView;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		view.scrolled = true;
		int sx = view.getScrollX();
		// Adds the drag distance to the current position; the float result is cut to an int.
		sx += distanceX;
		if (sx < 0) {
			sx = 0;
		}
		// A move past the right end is refused rather than clamped: with scrollX 100, distanceX
		// 30, width 300 and contentWidth 420, 130 + 300 exceeds 420, so sx stays 100.
		if (sx + view.getWidth() > view.contentWidth) {
			sx = view.getScrollX();
		}
		view.targetScrollX= sx;
		view.scrollTo(sx, view.getScrollY());
		view.invalidate();
		return true;
	}

}
