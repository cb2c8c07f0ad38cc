/*
 * On each click, starts BubbleSettingsActivity from the settings activity through an explicit
 * intent.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

final class BubbleSettingsClickListener implements View.OnClickListener {

	final SettingActivityT settings;
	
	BubbleSettingsClickListener(SettingActivityT stngs)
	{
		settings = stngs;
	}
	
	@Override
	public final void onClick(View view) {
		Intent i = new Intent(settings,BubbleSettingsActivity.class);
		settings.startActivity(i);

	}

}
