/*
 * Sets one end of main's gradient from a touched palette view and rebuilds the gradient shader
 * with it. The palette is snapshotted through its drawing cache, and swatchIndex decides whether
 * the touched pixel becomes startColor or endColor. Both swatch buttons are then repainted. When
 * gradientMode is 2, 3 or 4, the matching sweep, linear or radial shader is rebuilt on shaderPaint
 * and shaderFill is set. The shader arguments are the same ones the three gradient-type click
 * listeners use, so choosing a color here keeps the shape chosen there.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

final class GradientColorTouchListener implements View.OnTouchListener {
    final ClrngMain main;

    GradientColorTouchListener(ClrngMain main) {
        this.main = main;
    }

    public boolean onTouch(View v, MotionEvent event) {
        v.setDrawingCacheEnabled(true);

        v.buildDrawingCache();
        // The cache is disabled right after this, so the pixel is always read from snapshot, not
        // from the view.
        Bitmap snapshot = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);

        int x = (int) event.getX();
        int y = (int) event.getY();

        // a touch dragged outside the palette has no pixel to pick
        if (x < 0 || y < 0 || x >= snapshot.getWidth() || y >= snapshot.getHeight()) {
            snapshot.recycle();
            return true;
        }

        // Because of the bounds check above, x and y are known to lie inside the snapshot here.
        int color = snapshot.getPixel(x, y);

        // swatchIndex 0 edits startColor, any other value edits endColor; both swatch
        // buttons are then refreshed.
        if (main.swatchIndex == 0) {
            main.startColor = color;
        } else
            main.endColor = color;

        // Both buttons are repainted, not just the edited one, so after every touch each swatch
        // shows its current color.
        main.endColorButton.setBackgroundColor(main.endColor);
        main.startColorButton.setBackgroundColor(main.startColor);

        try {
            // Any gradientMode other than 2, 3 or 4 only updates the colors and buttons. The
            // shader on shaderPaint is then left as it was.
            if (main.gradientMode == 2) {
                main.shaderFill = true;
                main.shaderPaint.setShader(null);
                main.shaderPaint.setAntiAlias(true);
                Shader s = new SweepGradient(120, 90, main.startColor,
                        main.endColor);
                main.shaderPaint.setShader(s);
            } else if (main.gradientMode == 3) {
                main.shaderFill = true;
                main.shaderPaint.setShader(null);
                main.shaderPaint.setAntiAlias(true);
                // The ramp runs from (8,100) to (30,70), a segment of about 37 pixels
                // (sqrt(22²+30²)). MIRROR reflects the ramp beyond it, so the two colors alternate
                // in bands.
                Shader s = new LinearGradient(8, 100, 30, 70,
                        main.startColor, main.endColor,
                        Shader.TileMode.MIRROR);
                main.shaderPaint.setShader(s);
            } else if (main.gradientMode == 4) {
                main.shaderFill = true;
                main.shaderPaint.setShader(null);
                main.shaderPaint.setAntiAlias(true);
                // The radial shader is centered at (40,30) with radius 90. Past 90 pixels, MIRROR
                // runs the ramp back from endColor to startColor.
                Shader s = new RadialGradient(40, 30, 90, main.startColor,
                        main.endColor, Shader.TileMode.MIRROR);
                main.shaderPaint.setShader(s);
            }
        } catch (Exception e) {
        }
        // The preview is redrawn on every in-bounds touch, even when no shader was rebuilt. The
        // snapshot is recycled only after its pixel has been read.
        main.shaderPreview.invalidate();
        snapshot.recycle();
        return true;
    }
}
