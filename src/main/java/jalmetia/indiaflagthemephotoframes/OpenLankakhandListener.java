package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

// Listener for Lankakhand Sarg button
final class OpenLankakhandListener implements View.OnClickListener {
    final RamLankakhand act;

    OpenLankakhandListener(RamLankakhand act) {
        this.act = act;
    }

    @Override
    public final void onClick(View v) {
        // Any value other than "H" opens the English list. language must not be null.
        if (act.language.equals("H")) {
            Intent i = new Intent(act, RamListActivityH2.class);
            // Suffix 5 matches Lankakhand's position 5, so the list of this khand is keyed H5.
            i.putExtra("ChapterH", "H5");
            act.startActivity(i);
        } else {
            Intent i = new Intent(act, RamListActivityE2.class);
            i.putExtra("ChapterE", "E5");
            act.startActivity(i);
        }
    }
}
