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
        main.gradientStart = 1;
        // Mode 2 tells the palette touch handler to rebuild a sweep gradient on each new color.
        main.gradientMode = 2;
        main.embossButton.setBackgroundColor(main.highlightColor);
        main.blur4Button.setBackgroundColor(main.defaultColor);
        main.isRunning = true;

        main.shaderPaint.setShader(null);
        main.shaderPaint.setAntiAlias(true);
        // Sweep centered at (120, 90), going from defaultColor to highlightColor.
        Shader s = new SweepGradient(120, 90, main.defaultColor,
                main.highlightColor);
        main.shaderPaint.setShader(s);

        main.shaderPreview.invalidate();

    }
}
