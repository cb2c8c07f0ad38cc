package jalmetia.indiaflagthemephotoframes;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

final class RadialGradientListener implements View.OnClickListener {
    final ClrngMain main;

    RadialGradientListener(ClrngMain activity) {
        main = activity;
    }

    public void onClick(View v) {
        main.refreshGradient = 1;
        // Mode 4 selects the radial gradient, which the palette touch handler rebuilds with this
        // same geometry.
        main.gradientMode = 4;
        main.endColorButton.setBackgroundColor(main.endColor);
        main.startColorButton.setBackgroundColor(main.startColor);
        main.shaderFill = true;

        main.shaderPaint.setShader(null);
        main.shaderPaint.setAntiAlias(true);
        // Centered at (40, 30) with radius 90; MIRROR reflects the colors outside that radius.
        Shader s = new RadialGradient(40, 30, 90, main.startColor,
                main.endColor, Shader.TileMode.MIRROR);
        main.shaderPaint.setShader(s);

        main.shaderPreview.invalidate();

    }
}
