/*
 * Switches a ClrngMain screen's active swatch to the start color. It then repaints both swatch
 * buttons from the screen's stored startColor and endColor fields.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class SelectStartColorListener implements View.OnClickListener {
    final ClrngMain main;

    SelectStartColorListener(ClrngMain main) {
        this.main = main;
    }

    public void onClick(View v) {
        // swatchIndex 0 makes later palette touches set startColor; the swatch buttons are
        // refreshed.
        main.swatchIndex = 0;
        // Both buttons are refreshed, so each keeps showing its own stored color.
        main.endColorButton.setBackgroundColor(main.endColor);
        main.startColorButton.setBackgroundColor(main.startColor);
    }
}
