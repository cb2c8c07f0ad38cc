/*
 * Paints a checkerboard of 8-pixel white and light-grey cells, lays the stored colour over the
 * whole view, then lets ImageView draw any image on top. The stored colour is the only state, and
 * setBackgroundColor is the only way it changes.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A colour swatch drawn over a grey-and-white lattice, so a see-through colour shows as such.
 */
public class GWLatticeBackgroundImageView extends ImageView {
    private static final int CELL = 8;
    private final Paint paint = new Paint();
    /**
     * Starts transparent, so until setBackgroundColor is called only the lattice shows.
     */
    private int color = Color.TRANSPARENT;

    public GWLatticeBackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The colour is kept for onDraw and not set as the view background, and invalidate makes the
     * change show.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int y = 0; y < getHeight(); y += CELL) {
            for (int x = 0; x < getWidth(); x += CELL) {
                // Loop coordinates are multiples of CELL, so (x + y) / CELL is column plus row:
                // the cell at (8, 0) gives 1 and is grey, and the cell at (8, 8) gives 2 and is
                // white.
                paint.setColor(((x + y) / CELL) % 2 == 0 ? Color.WHITE : Color.LTGRAY);
                canvas.drawRect(x, y, x + CELL, y + CELL, paint);
            }
        }
        paint.setColor(color);
        // This is drawn over the lattice, so a half-transparent colour blends with the cells
        // beneath it.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        super.onDraw(canvas);
    }
}
