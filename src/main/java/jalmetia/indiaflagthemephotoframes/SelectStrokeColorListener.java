package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class SelectStrokeColorListener implements View.OnClickListener {
    final ClrngMain main;

    SelectStrokeColorListener(ClrngMain main) {
        this.main = main;
    }

    public void onClick(View v) {
        // Style 0 makes later palette touches set defaultColor; the swatch buttons are refreshed.
        main.brushStyle = 0;
        main.embossButton.setBackgroundColor(main.highlightColor);
        main.blur4Button.setBackgroundColor(main.defaultColor);
    }
}
