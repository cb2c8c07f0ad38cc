/*
 * Rotates a view about its vertical axis with android.graphics.Camera while pushing it along z.
 * The constructor fixes the start angle at 0, the pivot's y at 0 and reverse at true. On each
 * frame the angle therefore grows linearly from 0 to toDegrees and the z offset from 0 to depth.
 * The framework calls initialize, which creates the Camera, before any applyTransformation.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class Rotate3dAnimation extends Animation {
    private Camera camera;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private final float fromDegrees;
    private final boolean reverse;
    private final float toDegrees;

    /**
     * Sets the pivot to (centerX, 0), the top edge of the view, and fixes reverse to true.
     */
    public Rotate3dAnimation(float toDegrees, float centerX, float depth) {
        this.fromDegrees = 0.0f;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = 0.0f;
        this.depth = depth;
        this.reverse = true;
    }

    @Override // android.view.animation.Animation
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.camera = new Camera();
    }

    @Override // android.view.animation.Animation
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        float fromDegrees = this.fromDegrees;
        // Linear interpolation: with toDegrees 90 at interpolatedTime 0.5, degrees = 0 + 90 * 0.5
        // = 45.
        float degrees = fromDegrees + ((this.toDegrees - fromDegrees) * interpolatedTime);
        float centerX = this.centerX;
        float centerY = this.centerY;
        Camera camera = this.camera;
        Matrix matrix = t.getMatrix();
        // save and restore wrap the translate and rotate calls, so each frame starts from an
        // unmoved camera instead of adding to the previous frame.
        camera.save();
        if (this.reverse) {
            camera.translate(0.0f, 0.0f, this.depth * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, this.depth * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // The pre and post translations move the origin to the pivot and back, so the rotation
        // turns about (centerX, centerY) instead of the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
