/*
 * Reopens a saved picture. In the background, the file at main.stateName is decoded twice, into
 * resultBitmap and baseBitmap, and lastState becomes "yes" with stateTag set to that path. Back on
 * the UI thread, both bitmaps are scaled to dashWidth by dashHeight. A new PaintCanvasView is then
 * added to dashBoard with a red pen, shaderFill is cleared, and undo is called on the view.
 * Because lastState is "yes", a later save overwrites the same file.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

final class LoadImageTask extends AsyncTask {
    final ClrngMain main;

    LoadImageTask(ClrngMain activity) {
        main = activity;
    }

    private String loadImages() {
        try {
            // Paths of three characters or fewer are skipped, leaving the bitmaps, lastState and
            // stateTag unchanged. A null stateName throws here and is swallowed by the catch.
            if (main.stateName.length() > 3) {
                main.resultBitmap = BitmapFactory.decodeFile(main.stateName);
                main.baseBitmap = BitmapFactory.decodeFile(main.stateName);

                main.lastState = "yes";
                main.stateTag = main.stateName;
            }
        } catch (Exception e) {

        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            // If either bitmap is null, for example when decoding failed or was skipped, scaling
            // throws. The empty catch then leaves dashBoard without a canvas.
            main.resultBitmap = Bitmap.createScaledBitmap(main.resultBitmap, main.dashWidth,
                    main.dashHeight, true);
            main.baseBitmap = Bitmap.createScaledBitmap(main.baseBitmap, main.dashWidth,
                    main.dashHeight, true);

            main.paintView = new PaintCanvasView(main, main);

            main.dashBoard.addView(main.paintView);
            main.paintView.invalidate();
            // The red pen and the cleared shaderFill give each newly loaded picture a solid-color
            // starting brush.
            main.paintView.setPenColor(Color.RED);

            main.shaderFill = false;
            main.paintView.undo();
        } catch (Exception e) {
        }

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        String message = ((String[]) values)[0];
        Log.d("ANDRO_ASYNC", message);
    }

    @Override
    protected Object doInBackground(Object... params) {
        // Always returns null, so onPostExecute's result argument carries nothing; everything it
        // needs is already in main's fields.
        return this.loadImages();

    }
};
