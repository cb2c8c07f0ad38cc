/*
 * Opens a ColorPickerDialog for ClrngHindiFrbgSimpleActivity. The activity is passed both as the
 * dialog's context and as its second argument, after colorTarget is set so the activity can tell
 * which setting a pick is for.
 */
package jalmetia.indiaflagthemephotoframes;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

final class ShadowColorListener implements View.OnClickListener {
    final ClrngHindiFrbgSimpleActivity activity;
    ShadowColorListener(ClrngHindiFrbgSimpleActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        // colorTarget 1 marks which mode the picked color applies to. The picker starts from the
        // saved "color", or black when none is saved.
        activity.colorTarget=1;
        // The default shared preferences are read on every click, so the picker starts from the
        // last saved value.
        int initial = PreferenceManager.getDefaultSharedPreferences(activity).getInt("color", Color.BLACK);
        ColorPickerDialog dialog = new ColorPickerDialog(activity, activity, initial);
        dialog.show();
    }
}
