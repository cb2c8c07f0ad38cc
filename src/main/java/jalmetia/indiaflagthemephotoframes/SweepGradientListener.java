/*
 * Switches main to sweep gradient fill. It sets gradientMode to 2 and refreshGradient to 1,
 * repaints both swatch buttons, turns on shaderFill, installs a startColor-to-endColor sweep
 * shader on shaderPaint, and redraws the preview. Mode 2 lets GradientColorTouchListener rebuild
 * the same sweep whenever a color is picked.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.View;

final class SweepGradientListener implements View.OnClickListener {
    final ClrngMain main;

    SweepGradientListener(ClrngMain activity) {
        main = activity;
    }

    public void onClick(View v) {
        main.refreshGradient = 1;
        main.gradientMode = 2;
        main.endColorButton.setBackgroundColor(main.endColor);
        main.startColorButton.setBackgroundColor(main.startColor);
        main.shaderFill = true;

        main.shaderPaint.setShader(null);
        main.shaderPaint.setAntiAlias(true);
        // Sweep centered at (120, 90), going from startColor to endColor.
        Shader s = new SweepGradient(120, 90, main.startColor,
                main.endColor);
        main.shaderPaint.setShader(s);

        main.shaderPreview.invalidate();

    }
}
