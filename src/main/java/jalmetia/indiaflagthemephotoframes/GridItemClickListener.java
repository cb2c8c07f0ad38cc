/*
 * Turns a tap in ClrngBlrLoadIMain's grid into the start of ClrngMain, passing the tapped position
 * as a one-based "stateId".
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Page picker tap: opens the colouring screen on page position + 1 (ga1 for the first cell).
 */
final class GridItemClickListener implements AdapterView.OnItemClickListener {
	final ClrngBlrLoadIMain activity;

	GridItemClickListener(ClrngBlrLoadIMain activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ClrngMain.class);
		// Shifted by one so numbering starts at 1: position 0 sends 1 and position 4 sends 5; the
		// row id is not used.
		intent.putExtra("stateId", position + 1);
		activity.startActivity(intent);
	}
}
