/*
 * onPreExecute creates and shows firstProgressDialog on the main thread, doInBackground downloads
 * off it, and onPostExecute stores the bitmap and dismisses that same dialog. A failed download
 * still completes normally and stores null in oneBitmap.
 */
package jalmetia.indiaflagthemephotoframes;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads one image from the URL given to execute() and stores it in oneBitmap, with a
 * progress dialog shown meanwhile.
 */
final class LoadBitmapOneTask extends AsyncTask {
    final MainActivity outer;

    LoadBitmapOneTask(MainActivity activity) {
        this.outer = activity;
    }

    /**
     * The byte argument is not used; this form only delegates.
     */
    LoadBitmapOneTask(MainActivity activity, byte b) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The cast needs the whole argument array to be a String[], such as execute(new String[] {
        // url }).
        return downloadBitmap((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        outer.oneBitmap = (Bitmap) result;
        outer.firstProgressDialog.dismiss();

    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        outer.firstProgressDialog = new ProgressDialog(outer);
        outer.firstProgressDialog.setMessage("Loading...");
        outer.firstProgressDialog.setIndeterminate(false);
        outer.firstProgressDialog.show();
    }

    private static Bitmap downloadBitmap(String... params) {
        // This read happens before the try, so an empty argument array throws instead of yielding
        // null.
        String imageUrl = params[0];
        Bitmap bitmap = null;
        try {
            URL url = new URL(imageUrl);
            InputStream is = url.openStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return bitmap;
    }


}
