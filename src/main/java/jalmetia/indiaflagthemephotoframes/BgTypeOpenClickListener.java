/*
 * On click, starts the Selectbgtype screen from the settings activity.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class BgTypeOpenClickListener implements View.OnClickListener {

	final SettingActivityT settings;
	
	BgTypeOpenClickListener(SettingActivityT stngs)
	{
		settings = stngs;
	}
	
	@Override
	public final void onClick(View view) {
		String[] items = {
               "Phone Gallery", "Choose Background" };

       // The settings activity is the Context of this explicit intent, so the new screen opens on
       // top of it.
       Intent i = new Intent(settings,Selectbgtype.class);
       settings.startActivity(i);
	}

}
