package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class SelectFillColorListener implements View.OnClickListener {
    final ClrngMain main;

    SelectFillColorListener(ClrngMain main) {
        this.main = main;
    }

    public void onClick(View v) {
        // Style 1 makes later palette touches set highlightColor; the swatch buttons are
        // refreshed.
        main.brushStyle = 1;
        main.embossButton.setBackgroundColor(main.highlightColor);
        main.blur4Button.setBackgroundColor(main.defaultColor);
    }
}
