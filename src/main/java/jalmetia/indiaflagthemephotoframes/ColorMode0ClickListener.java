package jalmetia.indiaflagthemephotoframes;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

final class ColorMode0ClickListener implements View.OnClickListener {
    final AppFrbgSimpleActivity activity;
    ColorMode0ClickListener(AppFrbgSimpleActivity appFrbgSimpleActivity) {
        this.activity=appFrbgSimpleActivity;
    }

    @Override
    public final void onClick(View view) {
        // colorMode 0 marks which mode the picked color applies to. The picker starts from the
        // saved "color", or black when none is saved.
        activity.colorMode=0;
        int initial = PreferenceManager.getDefaultSharedPreferences(activity).getInt("color", Color.BLACK);
        ColorPickerDialog dialog = new ColorPickerDialog(activity, activity, initial);
        dialog.show();
    }
}
