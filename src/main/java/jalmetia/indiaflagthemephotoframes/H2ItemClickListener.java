/*
 * Opens a detail screen for a tapped doha in RamListActivityH2. chapterName selects RamWebdet0 to
 * RamWebdet6. The intent carries the tapped position as stateId and "H" as lang.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// Dohas list (item) selection listener
final class H2ItemClickListener implements AdapterView.OnItemClickListener {
	final RamListActivityH2 act;

	H2ItemClickListener(RamListActivityH2 act) {
		this.act = act;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// chapterName must not be null. H0 maps to RamWebdet0, on through H5 to RamWebdet5.
		if (act.chapterName.equals("H0")) {
			Intent intent = new Intent(act, RamWebdet0.class);
			// stateId is the zero-based row position, 0 to 4 with the adapter's five rows. The
			// second row under H1 starts RamWebdet1 with stateId 1.
			intent.putExtra("stateId", position);
			intent.putExtra("lang", "H");
			act.startActivity(intent);
		} else if (act.chapterName.equals("H1")) {
			Intent intent = new Intent(act, RamWebdet1.class);
			intent.putExtra("stateId", position);
			intent.putExtra("lang", "H");
			act.startActivity(intent);
		} else if (act.chapterName.equals("H2")) {
			Intent intent = new Intent(act, RamWebdet2.class);
			intent.putExtra("stateId", position);
			intent.putExtra("lang", "H");
			act.startActivity(intent);
		} else if (act.chapterName.equals("H3")) {
			Intent intent = new Intent(act, RamWebdet3.class);
			intent.putExtra("stateId", position);
			intent.putExtra("lang", "H");
			act.startActivity(intent);
		} else if (act.chapterName.equals("H4")) {
			Intent intent = new Intent(act, RamWebdet4.class);
			intent.putExtra("stateId", position);
			intent.putExtra("lang", "H");
			act.startActivity(intent);
		} else if (act.chapterName.equals("H5")) {
			Intent intent = new Intent(act, RamWebdet5.class);
			intent.putExtra("stateId", position);
			intent.putExtra("lang", "H");
			act.startActivity(intent);
		} else {
			// Any key not matched above, including H6, lands on RamWebdet6.
			Intent intent = new Intent(act, RamWebdet6.class);
			intent.putExtra("stateId", position);
			intent.putExtra("lang", "H");
			act.startActivity(intent);
		}
	}
}
