/*
 * Draws a TextView's text twice when the view is built from XML: first as a 3-pixel black stroke,
 * then as normal filled text on top, which gives an outline.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {
    private boolean outlineEnabled = false;
    private float   strokeWidth    = 0.0f;
    private int     strokeColor;

    public CustomTextView(Context context) {
        // Built from code, the outline stays off and only the normal draw runs.
        super(context);
    }

    public CustomTextView (Context context, AttributeSet abs) {
        super (context, abs);
        initOutline();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initOutline();
    }

    private void initOutline() {
        outlineEnabled = true;
        strokeWidth    = 3.0f;
        strokeColor    = Color.BLACK;
        
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (outlineEnabled) {
            // The original colors are kept so they can be restored after the stroke pass
            // temporarily switches to black.
            ColorStateList states = getTextColors();
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(strokeWidth);
            setTextColor(strokeColor);
            super.onDraw(canvas);

            getPaint().setStyle(Paint.Style.FILL);
            setTextColor(states);
        }
    
  	// This call always runs: it draws the fill pass when outlining and the only pass when not.
  	super.onDraw(canvas);
    }
  	
}
