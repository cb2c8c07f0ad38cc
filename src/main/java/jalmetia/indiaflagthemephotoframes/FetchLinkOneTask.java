/*
 * Reads a text file from a fixed URL on the background thread and shows each line, prefixed with
 * "msg msg: ", as a long toast. Each line is also stored in the activity's placeholderText1 field
 * as it is read. Any failure is swallowed, and the task's result is always null.
 */
package jalmetia.indiaflagthemephotoframes;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

final class FetchLinkOneTask extends AsyncTask {
    final MainActivity outer;

    FetchLinkOneTask(MainActivity activity) {
        this.outer = activity;
    }


    private String readLinkText() {
        try {

            URL url = new URL("http://app-links.example/link1.txt");
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(url.openStream()));
            // The loop ends when readLine returns null, so a complete read leaves placeholderText1
            // null rather than holding the last line.
            while ((outer.placeholderText1 = reader.readLine()) != null) {
                // A toast needs the main thread, so the line goes there through onProgressUpdate.
                publishProgress(new String[] { "msg msg: " + outer.placeholderText1 });
            }
            reader.close();

        } catch (MalformedURLException e) {

        } catch (IOException ae) {

        } catch (Exception e) {

        }
        return null; // The value returned here is passed on to onPostExecute()
    }

    @Override
    protected final void onPostExecute(Object result) {

    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return readLinkText();
    }

    @Override
    protected final void onProgressUpdate(Object[] values) {
        // The cast works because publishProgress was given a String[], whose element 0 is the
        // prefixed line.
        Log.d("ANDRO_ASYNC", ((String[]) values)[0]);
        Toast.makeText(outer.getApplicationContext(), ((String[]) values)[0], Toast.LENGTH_LONG).show();
    }
}
