/*
 * Opens the detail screen for a tapped doha in RamListActivityE2. chapterKey chooses one of
 * RamWebdet0 to RamWebdet6, using the same key order as E2ItemAdapter. Each intent carries the row
 * position as stateId and "E" as lang.
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// Dohas list (item) selection listener
final class E2ItemClickListener implements AdapterView.OnItemClickListener {
    final RamListActivityE2 act;

    E2ItemClickListener(RamListActivityE2 act) {
        this.act = act;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // chapterKey must not be null. E0 maps to RamWebdet0, on through E5 to RamWebdet5.
        if (act.chapterKey.equals("E0")) {
            Intent intent = new Intent(act, RamWebdet0.class);
            // stateId is the zero-based row position, which is 0 to 4 with the adapter's five
            // rows. Tapping the third row under E4 starts RamWebdet4 with stateId 2.
            intent.putExtra("stateId", position);
            intent.putExtra("lang", "E");
            act.startActivity(intent);
        } else if (act.chapterKey.equals("E1")) {
            Intent intent = new Intent(act, RamWebdet1.class);
            intent.putExtra("stateId", position);
            intent.putExtra("lang", "E");
            act.startActivity(intent);
        } else if (act.chapterKey.equals("E2")) {
            Intent intent = new Intent(act, RamWebdet2.class);
            intent.putExtra("stateId", position);
            intent.putExtra("lang", "E");
            act.startActivity(intent);
        } else if (act.chapterKey.equals("E3")) {
            Intent intent = new Intent(act, RamWebdet3.class);
            intent.putExtra("stateId", position);
            intent.putExtra("lang", "E");
            act.startActivity(intent);
        } else if (act.chapterKey.equals("E4")) {
            Intent intent = new Intent(act, RamWebdet4.class);
            intent.putExtra("stateId", position);
            intent.putExtra("lang", "E");
            act.startActivity(intent);
        } else if (act.chapterKey.equals("E5")) {
            Intent intent = new Intent(act, RamWebdet5.class);
            intent.putExtra("stateId", position);
            intent.putExtra("lang", "E");
            act.startActivity(intent);
        } else {
            // Every key not matched above, including E6, opens RamWebdet6.
            Intent intent = new Intent(act, RamWebdet6.class);
            intent.putExtra("stateId", position);
            intent.putExtra("lang", "E");
            act.startActivity(intent);
        }
    }
}
