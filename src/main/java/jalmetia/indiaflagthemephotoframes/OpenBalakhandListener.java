package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

// Listener for Balakhand Sarg button
final class OpenBalakhandListener implements View.OnClickListener {
    final RamBalakhand act;

    OpenBalakhandListener(RamBalakhand act) {
        this.act = act;
    }

    @Override
    public final void onClick(View v) {
        // Any value other than "H" opens the English list. language must not be null.
        if (act.language.equals("H")) {
            Intent i = new Intent(act, RamListActivityH2.class);
            // Suffix 0 matches Balakhand's position 0 in the khand click listeners.
            i.putExtra("ChapterH", "H0");
            act.startActivity(i);
        } else {
            Intent i = new Intent(act, RamListActivityE2.class);
            i.putExtra("ChapterE", "E0");
            act.startActivity(i);
        }
    }
}
