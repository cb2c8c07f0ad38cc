/*
 * Opens a ColorPickerDialog for DecorHindiFrbgSimpleActivity. The activity is passed both as the
 * dialog's context and as its second argument, after colorMode is set so the activity can tell
 * which setting a pick is for.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

final class ShadowColorClickListener implements View.OnClickListener {
    final DecorHindiFrbgSimpleActivity activity;
    ShadowColorClickListener(DecorHindiFrbgSimpleActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // colorMode 1 marks which mode the picked color applies to. The picker starts from the
        // saved "color", or black when none is saved.
        activity.colorMode=1;
        // The default shared preferences are read on every click, so the picker starts from the
        // last saved value.
        int initial = PreferenceManager.getDefaultSharedPreferences(activity).getInt("color", Color.BLACK);
        ColorPickerDialog dialog = new ColorPickerDialog(activity, activity, initial);
        dialog.show();
    }
}
