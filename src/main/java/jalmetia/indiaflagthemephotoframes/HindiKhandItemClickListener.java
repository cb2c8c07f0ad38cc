/*
 * Starts a chapter screen for the tapped row of RamListActivityH. Positions 0 to 5 map to
 * RamBalakhand through RamLankakhand, and anything later maps to RamUtterkhand. Every intent
 * carries "button" set to "H".
 */
package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

// Sarg list selection listener
final class HindiKhandItemClickListener implements AdapterView.OnItemClickListener {
    final RamListActivityH act;

    HindiKhandItemClickListener(RamListActivityH act) {
        this.act = act;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This order must match chapterNamesHindi in the adapter, or a tap opens the wrong
        // chapter. For example, position 1 opens RamAyodhyakhand.
        if (position == 0) {
            Intent i = new Intent(act, RamBalakhand.class);
            // "H" marks the Hindi side, while EnglishKhandItemClickListener sends "E" to the same
            // screens.
            i.putExtra("button", "H");
            act.startActivity(i);
        } else if (position == 1) {
            Intent i = new Intent(act, RamAyodhyakhand.class);
            i.putExtra("button", "H");
            act.startActivity(i);
        } else if (position == 2) {
            Intent i = new Intent(act, RamAranykhand.class);
            i.putExtra("button", "H");
            act.startActivity(i);
        } else if (position == 3) {
            Intent i = new Intent(act, RamKiskindakhand.class);
            i.putExtra("button", "H");
            act.startActivity(i);
        } else if (position == 4) {
            Intent i = new Intent(act, RamSunderkhand.class);
            i.putExtra("button", "H");
            act.startActivity(i);
        } else if (position == 5) {
            Intent i = new Intent(act, RamLankakhand.class);
            i.putExtra("button", "H");
            act.startActivity(i);
        } else {
            // Covers position 6 and any position beyond it.
            Intent i = new Intent(act, RamUtterkhand.class);
            i.putExtra("button", "H");
            act.startActivity(i);
        }
    }
}
