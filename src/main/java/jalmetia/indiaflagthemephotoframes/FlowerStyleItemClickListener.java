/*
 * Applies a tapped flower style. It speaks a confirmation, records the position in the static
 * selectedFlower and firstLaunch fields, saves the position as text under "flowerbg" and then
 * calls setwall. The two try blocks are separate, so a failure in the first still lets the
 * preference be saved.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class FlowerStyleItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivityF outer;

    FlowerStyleItemClickListener(MainActivityF activity) {
        this.outer = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {

        outer.textToSpeech.speak("Selected Fall Flower Style Applies", TextToSpeech.QUEUE_FLUSH, null);
        try {
            MainActivityF.selectedFlower = position;
            MainActivityF.firstLaunch = true;
            Toast.makeText(outer, "SELECTED Flower Applies", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
        // Preferences handled.
        try {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(outer.getApplicationContext());
            final SharedPreferences.Editor editor = prefs.edit();
            // The position is stored as a string, so position 3 is saved as "3"; commit writes at
            // once, before setwall is called.
            editor.putString("flowerbg", String.valueOf(position));
            editor.commit();
            outer.setwall();

        } catch (Exception e) {
        }
    }
}
