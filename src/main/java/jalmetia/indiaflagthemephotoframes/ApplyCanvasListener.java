package jalmetia.indiaflagthemephotoframes;

import android.view.View;

final class ApplyCanvasListener implements View.OnClickListener {
    final ClrngMain main;

    ApplyCanvasListener(ClrngMain main) {
        this.main = main;
    }

    public void onClick(View v) {
        // A click forwards to the paint view's undo operation.
        this.main.paintView.undo();
    }
}
