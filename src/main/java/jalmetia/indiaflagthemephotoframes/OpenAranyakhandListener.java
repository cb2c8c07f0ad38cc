package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

// Listener for Aranyakhand Sarg button
final class OpenAranyakhandListener implements View.OnClickListener {
    final RamAranykhand act;

    OpenAranyakhandListener(RamAranykhand act) {
        this.act = act;
    }

    @Override
    public final void onClick(View v) {
        // Any value other than "H" opens the English list. language must not be null.
        if (act.language.equals("H")) {
            Intent i = new Intent(act, RamListActivityH2.class);
            // Suffix 2 matches Aranyakhand's position 2 in the khand click listeners.
            i.putExtra("ChapterH", "H2");
            act.startActivity(i);
        } else {
            Intent i = new Intent(act, RamListActivityE2.class);
            i.putExtra("ChapterE", "E2");
            act.startActivity(i);
        }
    }
}
