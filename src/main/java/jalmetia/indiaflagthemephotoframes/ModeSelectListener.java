/*
 * Only the first list item reacts: it opens ClrngBlrLoadIMain with the extra "type" set to
 * position + 1, which is 1.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class ModeSelectListener implements AdapterView.OnItemClickListener {
	final ClrngPipMainActivity1 activity;
	
	ModeSelectListener(ClrngPipMainActivity1 activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 0) {
			Intent myIntent = new Intent(activity, ClrngBlrLoadIMain.class); myIntent.putExtra("type", position + 1);
			activity.startActivity(myIntent);
		}
	}
}
