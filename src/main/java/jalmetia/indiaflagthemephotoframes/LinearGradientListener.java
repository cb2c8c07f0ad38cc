/*
 * Switches main to linear gradient fill. It sets gradientMode to 3 and refreshGradient to 1,
 * repaints both swatch buttons, turns on shaderFill, installs a mirrored linear shader from
 * startColor to endColor, and redraws the preview. Mode 3 lets GradientColorTouchListener rebuild
 * this same shader whenever a color is picked.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

final class LinearGradientListener implements View.OnClickListener {
    final ClrngMain main;

    LinearGradientListener(ClrngMain activity) {
        main = activity;
    }

    public void onClick(View v) {
        main.refreshGradient = 1;
        main.gradientMode = 3;
        main.endColorButton.setBackgroundColor(main.endColor);
        main.startColorButton.setBackgroundColor(main.startColor);
        main.shaderFill = true;

        main.shaderPaint.setShader(null);
        main.shaderPaint.setAntiAlias(true);
        Shader s = new LinearGradient(8, 100, 30, 70, main.startColor,
                main.endColor, Shader.TileMode.MIRROR);
        main.shaderPaint.setShader(s);

        main.shaderPreview.invalidate();

    }
}
