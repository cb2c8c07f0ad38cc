/*
 * Saves main's drawing as soon as the view is clicked, with no confirmation. The keyboard is
 * hidden, paintView's captured bitmap is written as a full-quality JPEG, the file is added to the
 * media store, and FrGaleryListImageshowSave opens with the path under "patharr". After that, main
 * finishes. The target follows lastState: "yes" overwrites stateName, and anything else writes
 * stateTag plus ".jpg" into the app-named folder in external storage.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

final class SaveImageListener implements View.OnClickListener {
    final ClrngMain main;

    SaveImageListener(ClrngMain activity) {
        main = activity;
    }

    public void onClick(View v) {

        // Focus is read from main's window here, and the keyboard is closed through that view's
        // token.
        View view = main.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) main
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        try {
            Bitmap t = main.paintView.captureBitmap();
            File folder = new File(Environment.getExternalStorageDirectory()
                    + "/" + main.getString(R.string.app_name) + "/");
            // The result of mkdirs is ignored. If the folder is still missing, opening the stream
            // throws FileNotFoundException and the toast path runs.
            folder.mkdirs();
            String fileName;
            File file;
            // A picture reopened by LoadImageTask, which set lastState to "yes", is overwritten in
            // place. A new one with stateTag "abc" is written as abc.jpg in the folder.
            if (main.lastState.equals("yes")) {
                fileName = main.stateName;
                file = new File(main.stateName);
            } else {
                fileName = main.stateTag + ".jpg";
                file = new File(folder, fileName);
            }

            Log.d("image", fileName);

            FileOutputStream stream = new FileOutputStream(file);
            t.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            // Flush and close failures are only logged, and the flow continues to the media store
            // and the next screen.
            try {
                stream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // insertImage can throw FileNotFoundException too. That also shows the toast and keeps
            // main open, although the JPEG was already written.
            MediaStore.Images.Media.insertImage(main.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), file.getName());

            Intent intent = new Intent(main, FrGaleryListImageshowSave.class);
            intent.putExtra("patharr", "" + file.toString());
            main.startActivity(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // The drawing stays open, so nothing is lost.
            Toast.makeText(main, "The picture could not be saved", Toast.LENGTH_SHORT).show();
            // Returning here skips finish, so the drawing stays on screen and can be saved again.
            return;
        }
        // Reached only after the next activity has been started.
        main.finish();
    }
}
