package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

// Listener for Kiskindhakhand Sarg button
final class OpenKiskindhakhandListener implements View.OnClickListener {
    final RamKiskindakhand act;

    OpenKiskindhakhandListener(RamKiskindakhand act) {
        this.act = act;
    }

    @Override
    public final void onClick(View v) {
        // Any value other than "H" opens the English list. language must not be null.
        if (act.language.equals("H")) {
            Intent i = new Intent(act, RamListActivityH2.class);
            // Suffix 3 matches Kiskindhakhand's position 3 in the khand click listeners.
            i.putExtra("ChapterH", "H3");
            act.startActivity(i);
        } else {
            Intent i = new Intent(act, RamListActivityE2.class);
            i.putExtra("ChapterE", "E3");
            act.startActivity(i);
        }
    }
}
