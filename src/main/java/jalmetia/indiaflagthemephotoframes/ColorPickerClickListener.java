/*
 * Opens a ColorPickerDialog whose starting color is the one stored under the "color" key in the
 * default shared preferences.
 */
package jalmetia.indiaflagthemephotoframes;

import android.preference.PreferenceManager;
import android.view.View;

final class ColorPickerClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    ColorPickerClickListener(SimpleActivity simpleActivity) {
        this.activity = simpleActivity;
    }

    @Override
    public final void onClick(View v) {
        // Falls back to opaque black, 0xff000000, when no color has been saved yet.
        int initColor = PreferenceManager.getDefaultSharedPreferences(activity).getInt(
                "color", 0xff000000);
        new ColorPickerDialog(activity, activity, initColor).show();
    }
}
