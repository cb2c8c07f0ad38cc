/*
 * Picks the pen color from whatever a view currently shows. The touched view is rendered through
 * its drawing cache into a snapshot, and the pixel under the finger becomes main's pen color.
 * shaderFill is cleared first, so a solid color replaces any gradient.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

final class ColorPickTouchListener implements View.OnTouchListener {
    final ClrngMain main;

    ColorPickTouchListener(ClrngMain main) {
        this.main = main;
    }

    public boolean onTouch(View v, MotionEvent event) {
        try {
            main.shaderFill = false;
            v.setDrawingCacheEnabled(true);

            v.buildDrawingCache();
            Bitmap snapshot = Bitmap.createBitmap(v
                    .getDrawingCache());
            v.setDrawingCacheEnabled(false);

            int x = (int) event.getX();
            int y = (int) event.getY();

            // A touch outside the snapshot makes getPixel throw. The empty catch then leaves the
            // pen color as it was, although shaderFill has already been cleared.
            int color = snapshot.getPixel(x, y);

            main.paintView.setPenColor(color);
            snapshot.recycle();

        } catch (Exception e) {
        }

        return true;
    }
}
