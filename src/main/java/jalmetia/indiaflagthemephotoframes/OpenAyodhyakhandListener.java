package jalmetia.indiaflagthemephotoframes;

import android.content.Intent;
import android.view.View;

// Listener for Ayodyakhand Sarg button
final class OpenAyodhyakhandListener implements View.OnClickListener {
    final RamAyodhyakhand act;

    OpenAyodhyakhandListener(RamAyodhyakhand act) {
        this.act = act;
    }

    @Override
    public final void onClick(View v) {
        // Any value other than "H" opens the English list. language must not be null.
        if (act.language.equals("H")) {
            Intent i = new Intent(act, RamListActivityH2.class);
            // Suffix 1 matches Ayodhyakhand's position 1 in the khand click listeners.
            i.putExtra("ChapterH", "H1");
            act.startActivity(i);
        } else {
            Intent i = new Intent(act, RamListActivityE2.class);
            i.putExtra("ChapterE", "E1");
            act.startActivity(i);
        }
    }
}
