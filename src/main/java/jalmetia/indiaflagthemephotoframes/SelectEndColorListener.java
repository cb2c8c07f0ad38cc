/*
 * Switches a ClrngMain screen's active swatch to the end color. It then repaints both swatch
 * buttons from the screen's stored startColor and endColor.
 */
package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class SelectEndColorListener implements View.OnClickListener {
    final ClrngMain main;

    SelectEndColorListener(ClrngMain main) {
        this.main = main;
    }

    public void onClick(View v) {
        // swatchIndex 1 makes later palette touches set endColor; the swatch buttons are
        // refreshed.
        main.swatchIndex = 1;
        // Both buttons are repainted, not only this one, so each shows its current stored color.
        main.endColorButton.setBackgroundColor(main.endColor);
        main.startColorButton.setBackgroundColor(main.startColor);
    }
}
